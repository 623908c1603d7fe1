package com.cymenex.zego.chat

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper
import com.cymenex.zego.chat.inapp.RalneVikManager
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.di.ChatModule
import com.cymenex.zego.domain.featureflag.AmplitudeFeatureFlagImp
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeClientWrapper
import com.cymenex.zego.feature.help.HelpAction
import com.cymenex.zego.feature.help.HelpEvent
import com.cymenex.zego.feature.help.HelpEventCollector
import com.cymenex.zego.feature.help.HelpStateHandler
import com.cymenex.zego.feature.help.HelpViewModel
import com.cymenex.zego.feature.help.SalesforceChatManager
import com.cymenex.zego.feature.help.analytics.HelpAnalyticsHandler
import com.cymenex.zego.feature.startup.localSegment
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.stubs.chat.ChatServer
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.PreChatFragment
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 39 from the help screen (chat flag on): the deployment's pre-chat form comes first and its answer reaches the service; then the conversation screen opens, a message typed and a photo attached there reach the messaging service and shows in the list, and the agent's answer follows. */
@RunWith(AndroidJUnit4::class)
class ChatScreenTest {
    private val server = ChatServer(preChatForm = listOf(ChatServer.FormField("Subject", "What is it about?", required = true)))
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        Experiment.assignments.clear()
        CoreClient.factory.destroy(app)
        server.shutdown()
    }

    @Test
    fun conversationScreenSendsAMessageAndShowsTheAgentReply() {
        val logger = Taqueria(emptyArray())
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        localSegment(app)
        Experiment.assignments[RemoteFlag.IN_APP_SUPPORT_CHAT.value] =
            Variant("on", """{"url":"${server.start()}","developerName":"Zego_Chat","organizationId":"00D000000000001"}""")
        val flags = AmplitudeFeatureFlagImp(AmplitudeClientWrapper(app, logger).apply { fetch() }, logger)
        val store = UserDataStore(app, Json, logger)
        runBlocking { store.updateUserInfo(User(email = "ann@example.com", givenNames = "Ann", lastName = "Lee")) }
        val chat = SalesforceChatManager(RalneVikManager(app, ChatModule.provideRalneVikConfig(flags), logger, RalneVikCoreConfigurationMapper()), flags)
        val analytics = object : AnalyticsManager {
            override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) = Unit
            override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) = Unit
            override fun identity() = Unit
            override fun flush() = Unit
        }
        val help = HelpViewModel(HelpAnalyticsHandler(analytics), HelpStateHandler(), chat, UserProvider(app.getSharedPreferences("p", Context.MODE_PRIVATE), store, logger), Dispatchers.IO)

        // The help screen's chat button; its event collector opens the chat from the screen.
        help.emitAction(HelpAction.OpenChatClicked)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val event = waitFor { runBlocking { withTimeoutOrNull(100) { help.viewEvents.first() } } }
        runBlocking { HelpEventCollector(help, host) {}.emit(event) }
        assertTrue(event is HelpEvent.OpenChat)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(MessagingInappActivity::class.java, intent).setup().get()
        val screen = { (activity.supportFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        waitFor { screen() as? PreChatFragment }
        waitFor { activity.findViewById<EditText>(R.id.pre_chat_text_input_edit) }.setText("Policy question")
        activity.findViewById<View>(R.id.pre_chat_button)!!.performClick()
        val fragment = waitFor { screen() as? ConversationFragment }

        val photo = java.io.File.createTempFile("licence", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        fragment.conversationViewModel.addImageToPreview(photo) // what the gallery's result hands the screen
        fragment.conversationViewModel.messageInputText.value = "Where is my policy?"
        activity.findViewById<View>(R.id.chat_send_message_button)!!.performClick()

        val sent = waitFor { fragment.conversationAdapter?.snapshot()?.items?.filterIsInstance<UIConversationEntry.OutboundMessage>()
            ?.firstOrNull { (it.payload as EntryPayload.MessagePayload).abstractMessage.content is StaticContentFormat.TextFormat } }
        val text = ((sent.payload as EntryPayload.MessagePayload).abstractMessage.content as StaticContentFormat.TextFormat).text
        assertEquals("Where is my policy?", text)
        assertTrue(server.entries(sent.conversationId.toString()).any { it.json.toString().contains("Where is my policy?") })
        assertEquals(photo.name, waitFor { fragment.conversationAdapter?.snapshot()?.items?.filterIsInstance<UIConversationEntry.OutboundAttachment>()?.firstOrNull() }.fileAssets.single().name)
        assertEquals(3, waitFor { server.file(sent.conversationId.toString(), photo.name) }.size)
        assertEquals("Policy question", server.routingAttributes(sent.conversationId.toString())["Subject"])

        // the agent's answer to the question (its answer to the photo may come first)
        waitFor { fragment.conversationAdapter?.snapshot()?.items?.filter { it is UIConversationEntry.InboundMessage && it !is UIConversationEntry.TypingIndicator }
            ?.map { ((it.payload as EntryPayload.MessagePayload).abstractMessage.content as StaticContentFormat.TextFormat).text }?.firstOrNull { it.contains("Where is my policy?") } }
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
