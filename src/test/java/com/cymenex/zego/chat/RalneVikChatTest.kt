/*
 * Each test stands alone: one puts RalneVikManager in front of a ChatServer that does not know a
 * stored conversation id, one steps a FibonacciBackoff, two parse routing results through the
 * SDK's Moshi adapter with missing or null fields, and one binds an answered quick reply to a
 * Button. The messaging clients and the server are torn down after every test.
 */
package com.cymenex.zego.chat

import android.content.Context
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.chat.inapp.RalneVikConfigProvider
import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper
import com.cymenex.zego.chat.inapp.RalneVikManager
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.stubs.chat.ChatServer
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload_RoutingResultPayloadJsonAdapter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.FibonacciBackoff
import com.salesforce.android.smi.ui.internal.conversation.choices.ChoicesBindingAdapters.setOptionButton
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/**
 * Job 39's error paths: the app's chat manager against the messaging service stand-in on 127.0.0.1, the SDK's reconnect
 * backoff, its reading of a routing result that did not fail or has no wait time, and the buttons of an answered choice.
 */
@RunWith(AndroidJUnit4::class)
class RalneVikChatTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, started while config
     * is built.
     */
    private val server = ChatServer()
    /**
     * The config points the chat at the value server.start() returns.
     */
    private val config = ChatSystem.RalneVik(url = server.start(), developerName = "Zego_Chat", organizationId = "00D000000000001")
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        // Destroys the messaging clients before the server goes away.
        CoreClient.factory.destroy(context)
        server.shutdown()
    }

    @Test
    fun storedConversationThatTheServiceRefusesIsReplacedByANewOne() = runBlocking<Unit> {
        val prefs = context.getSharedPreferences("in_app_chat.xml", Context.MODE_PRIVATE)
        val old = UUID.randomUUID().toString()
        // commit writes synchronously, so the id is stored before the manager reads it.
        prefs.edit().putString("last_conversation_id", old).commit()
        // The config provider returns this test's config.
        val manager = RalneVikManager(context, object : RalneVikConfigProvider { override val config = this@RalneVikChatTest.config }, Taqueria(emptyArray()), RalneVikCoreConfigurationMapper())

        // The stored id is random, so the server has no such conversation and the manager must
        // open a new one.
        manager.createChat(ChatCustomer(email = "a@b.c", firstName = "Ann", lastName = null))

        val now = prefs.getString("last_conversation_id", null)
        // A new id has replaced the stored one.
        assertNotEquals(old, now)
        // Throws if the stored value is not a UUID, so this line is an assertion too.
        UUID.fromString(now)
    }

    @Test
    fun backoffStopsGrowingAtTheCeilingAndRetriesRunOut() {
        val backoff = FibonacciBackoff(maxRetry = 3, ceiling = 2)
        // Reads the wait before each increment, three times.
        val waits = (0 until 3).map { backoff.currentBackoff().also { backoff.increment() } }
        // The test expects the wait to start at 0, reach 1,000 ms after one step and stay there
        // once the ceiling of 2 is hit.
        assertEquals(listOf(0L, 1000L, 1000L), waits)
        // Three increments use up maxRetry 3.
        assertFalse(backoff.shouldRetry())
        // With maxRetry -1, retries never run out, even after ten increments.
        assertTrue(FibonacciBackoff(maxRetry = -1).apply { repeat(10) { increment() } }.shouldRetry())
    }

    @Test
    fun routingResultThatDidNotFailReadsWithAnEmptyReason() {
        val adapter = EntryPayload_RoutingResultPayloadJsonAdapter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        // The JSON is left open so each case can add its own fields and close it.
        val json = """{"id":"r1","recordId":"0Mw1","failureType":"None","routingType":"Initial","estimatedWaitTime":{}"""
        // failureReason missing, then explicitly null: both read as an empty string.
        assertEquals("", adapter.fromJson("$json}")!!.failureReason)
        assertEquals("", adapter.fromJson("""$json,"failureReason":null}""")!!.failureReason)
    }

    @Test
    fun routingResultWithoutAWaitTimeReadsWithAnEmptyOne() {
        val adapter = EntryPayload_RoutingResultPayloadJsonAdapter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        val json = """{"id":"r1","recordId":"0Mw1","failureType":"None","routingType":"Initial","isEwtAvailable":false"""
        // A missing or null estimatedWaitTime reads as a default EstimatedWaitTime.
        assertEquals(EstimatedWaitTime(), adapter.fromJson("$json}")!!.estimatedWaitTime)
        assertEquals(EstimatedWaitTime(), adapter.fromJson("""$json,"estimatedWaitTime":null}""")!!.estimatedWaitTime)
    }

    @Test
    fun answeredQuickReplyShowsTheChosenOptionAndTakesNoMoreTaps() {
        val yes = OptionItem.TypedOptionItem.TitleOptionItem("m1", "yes", TitleItem.DefaultTitleItem("Yes"))
        val choices = Message.ChoicesMessage("m1", content = ChoicesFormat.QuickRepliesFormat(listOf(yes), "Renew?"))
        // The reply selects yes on m1, so the choice counts as answered.
        choices.reply = Message.ChoicesResponseMessage("m2", "m1", ChoicesResponseFormat.ChoicesResponseSelectionsFormat(listOf(OptionItem.SelectionsOptionItem("yes", "m1", "Yes"))))
        val entry = CoreConversationEntry("Agent", UUID.randomUUID(), CoreParticipant("agent"), EntryPayload.MessagePayload("m1", choices))
        // Wrapped as an inbound UI entry, the form the binding adapter reads.
        val message = UIConversationEntry.InboundMessage(entry, CoreConversation(entry.conversationId, "Zego_Chat"), 0L)
        val button = Button(context)

        // Binds the answered option yes to the button.
        button.setOptionButton(message, yes)

        // The chosen option shows as selected and the button takes no more taps.
        assertTrue(button.isSelected)
        assertFalse(button.isEnabled)
    }
}
