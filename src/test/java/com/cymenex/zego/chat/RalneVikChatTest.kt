package com.cymenex.zego.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.chat.inapp.RalneVikConfigProvider
import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper
import com.cymenex.zego.chat.inapp.RalneVikManager
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.stubs.chat.ChatServer
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.UIConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/** Job 39 through the app's chat manager and the SDK's core client, against the messaging service stand-in on 127.0.0.1. */
@RunWith(AndroidJUnit4::class)
class RalneVikChatTest {
    private val server = ChatServer()
    private val config = ChatSystem.RalneVik(url = server.start(), developerName = "Zego_Chat", organizationId = "00D000000000001")
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        CoreClient.factory.destroy(context)
        server.shutdown()
    }

    @Test
    fun sentMessageShowsTypingThenTheAgentReply() = runBlocking<Unit> {
        val id = UUID.randomUUID()
        val core = CoreClient.factory.create(context, UIConfiguration(RalneVikCoreConfigurationMapper()(config), id))
        core.start(scope)
        val client = core.conversationClient(id)
        val typing = scope.async(start = CoroutineStart.UNDISPATCHED) { client.events.filterIsInstance<CoreEvent.ConversationEvent.TypingIndicator>().first() }
        val reply = scope.async(start = CoroutineStart.UNDISPATCHED) { client.events.filterIsInstance<CoreEvent.ConversationEvent.Entry>().first { !it.conversationEntry.sender.isLocal } }

        assertTrue(client.sendMessage("Where is my policy?") is Result.Success)

        withTimeout(10_000) {
            assertEquals("Support Agent", typing.await().conversationEntry.senderDisplayName)
            val text = ((reply.await().conversationEntry.payload as EntryPayload.MessagePayload).abstractMessage.content as StaticContentFormat.TextFormat).text
            assertTrue(text, text.contains("Where is my policy?"))
        }
    }

    @Test
    fun storedConversationThatTheServiceRefusesIsReplacedByANewOne() = runBlocking<Unit> {
        val prefs = context.getSharedPreferences("in_app_chat.xml", Context.MODE_PRIVATE)
        val old = UUID.randomUUID().toString()
        prefs.edit().putString("last_conversation_id", old).commit()
        val manager = RalneVikManager(context, object : RalneVikConfigProvider { override val config = this@RalneVikChatTest.config }, Taqueria(emptyArray()), RalneVikCoreConfigurationMapper())

        manager.createChat(ChatCustomer(email = "a@b.c", firstName = "Ann", lastName = null))

        val now = prefs.getString("last_conversation_id", null)
        assertNotEquals(old, now)
        UUID.fromString(now)
    }
}
