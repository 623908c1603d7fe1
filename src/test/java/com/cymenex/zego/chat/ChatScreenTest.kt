package com.cymenex.zego.chat

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.chat.inapp.RalneVikConfigProvider
import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper
import com.cymenex.zego.chat.inapp.RalneVikManager
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.stubs.chat.ChatServer
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 39 from the chat manager: the conversation screen opens, a message typed and sent there reaches the messaging service and shows in the list, and the agent's answer follows. */
@RunWith(AndroidJUnit4::class)
class ChatScreenTest {
    private val server = ChatServer()
    private val config = ChatSystem.RalneVik(url = server.start(), developerName = "Zego_Chat", organizationId = "00D000000000001")
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        CoreClient.factory.destroy(app)
        server.shutdown()
    }

    @Test
    fun conversationScreenSendsAMessageAndShowsTheAgentReply() {
        val manager = RalneVikManager(app, object : RalneVikConfigProvider { override val config = this@ChatScreenTest.config }, Taqueria(emptyArray()), RalneVikCoreConfigurationMapper())
        runBlocking { manager.createChat(ChatCustomer(email = "a@b.c", firstName = "Ann", lastName = null)) }
        // Opened from a screen, as the help and account screens do.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        manager.launchChatClient(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(MessagingInappActivity::class.java, intent).setup().get()
        val fragment = waitFor { (activity.supportFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? ConversationFragment }

        fragment.conversationViewModel.messageInputText.value = "Where is my policy?"
        activity.findViewById<View>(R.id.chat_send_message_button)!!.performClick()

        val sent = waitFor { fragment.conversationAdapter?.snapshot()?.items?.filterIsInstance<UIConversationEntry.OutboundMessage>()?.firstOrNull() }
        val text = ((sent.payload as EntryPayload.MessagePayload).abstractMessage.content as StaticContentFormat.TextFormat).text
        assertEquals("Where is my policy?", text)
        assertTrue(server.entries(sent.conversationId.toString()).any { it.json.toString().contains("Where is my policy?") })

        val reply = waitFor { fragment.conversationAdapter?.snapshot()?.items?.firstOrNull { it is UIConversationEntry.InboundMessage && it !is UIConversationEntry.TypingIndicator } }
        val answer = ((reply.payload as EntryPayload.MessagePayload).abstractMessage.content as StaticContentFormat.TextFormat).text
        assertTrue(answer, answer.contains("Where is my policy?"))
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(50)
        }
        return read() ?: throw AssertionError("timed out")
    }
}
