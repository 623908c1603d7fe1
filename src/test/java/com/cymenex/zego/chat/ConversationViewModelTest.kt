package com.cymenex.zego.chat

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper
import com.cymenex.zego.stubs.chat.ChatServer
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/** Job 39 through the conversation screen's view model: typed text is sent, the agent stand-in types and answers. */
@RunWith(AndroidJUnit4::class)
@OptIn(ExperimentalCoroutinesApi::class)
class ConversationViewModelTest {
    private val server = ChatServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store = ViewModelStore()

    @After
    fun stop() {
        store.clear()
        scope.cancel()
        CoreClient.factory.destroy(app)
        server.shutdown()
    }

    @Test
    fun typedMessageIsSentAndTheAgentTypesThenAnswers() {
        val config = ChatSystem.RalneVik(url = server.start(), developerName = "Zego_Chat", organizationId = "00D000000000001")
        val ui = UIConfiguration(RalneVikCoreConfigurationMapper()(config), UUID.randomUUID())
        val client = CoreClient.factory.create(app, ui)
        val viewModel = ViewModelProvider(store, ViewModelFactory(client, ui.conversationId))[ConversationViewModel::class.java]
        viewModel.start()
        val reply = scope.async(start = CoroutineStart.UNDISPATCHED) { viewModel.latestMessage.first() }

        viewModel.messageInputText.value = "Where is my policy?"
        viewModel.sendMessage()

        assertEquals("", viewModel.messageInputText.value)
        val typing = waitFor { viewModel.typingIndicator.value?.takeIf { it.isActive } }
        assertEquals(listOf("Support Agent"), typing.participants.values.toList())
        val entry = waitFor { if (reply.isCompleted) reply.getCompleted() else null }.conversationEntry
        val text = ((entry.payload as EntryPayload.MessagePayload).abstractMessage.content as StaticContentFormat.TextFormat).text
        assertTrue(text, text.contains("Where is my policy?"))
    }
}
