package com.cymenex.zego.chat

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.help.HelpAction
import com.cymenex.zego.feature.help.HelpFragment
import com.cymenex.zego.feature.help.HelpViewModel
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.stubs.chat.ChatServer
import com.google.android.material.textfield.TextInputLayout
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.PreChatFragment
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 39 from the program's start: the signed-in user opens help from the home screen's toolbar and its chat button; the
 * deployment's pre-chat form comes first and its answer reaches the messaging service; send with nothing typed sends
 * nothing; a message and a photo sent from the conversation screen reach the service and show in the list, the agent's
 * typing indicator shows, and the agent's answer follows.
 */
@RunWith(AndroidJUnit4::class)
class ChatScreenFromStartTest {
    @get:Rule
    val chat = ChatRule(ChatServer(preChatForm = listOf(ChatServer.FormField("Subject", "What is it about?", required = true))))
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun chatFromHelpSendsAMessageAndShowsTheAgentReply() {
        (app as ZegoApp).signedIn() // before the start builds the back end's client
        chat.start()
        val home = startHome(monolithTokens = true).get() // the signed-in user's home, as StartupActivity opens it, with the tokens StartupViewModel fetches
        runBlocking { component.userInfoRepository().getUserInfo() } // the rest of the signed-in start: AddUserIdOnInstabugJob's user
        home.onHelpClicked() // the toolbar's help
        val help = waitFor { screen(home, com.cymenex.zego.R.id.home_navigation_host_fragment) as? HelpFragment }
        // the help screen's chat button
        ViewModelProvider(help)[HelpViewModel::class.java].emitAction(HelpAction.OpenChatClicked)
        val intent = waitFor { shadowOf(home).nextStartedActivity }
        val activity = Robolectric.buildActivity(MessagingInappActivity::class.java, intent).setup().get()

        waitFor { screen(activity, R.id.nav_container) as? PreChatFragment }
        waitFor { activity.findViewById<EditText>(R.id.pre_chat_text_input_edit) }.setText("Policy question")
        assertEquals("What is it about? (required)", activity.findViewById<TextInputLayout>(R.id.pre_chat_text_field_layout)!!.hint.toString()) // the required field names its label
        activity.findViewById<View>(R.id.pre_chat_button)!!.performClick()
        val fragment = waitFor { screen(activity, R.id.nav_container) as? ConversationFragment }

        val send = activity.findViewById<View>(R.id.chat_send_message_button)!!
        send.performClick() // nothing typed: no message
        val photo = java.io.File.createTempFile("licence", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        fragment.conversationViewModel.addImageToPreview(photo) // what the gallery's result hands the screen
        fragment.conversationViewModel.messageInputText.value = "Where is my policy?"
        val shown = mutableListOf<List<String>>() // who the list showed typing, on each update
        fragment.conversationAdapter!!.addOnPagesUpdatedListener {
            shown += fragment.conversationAdapter!!.snapshot().items.filterIsInstance<UIConversationEntry.TypingIndicator>().map { it.participants.values.toList() }
        }
        send.performClick()
        assertEquals(listOf("Support Agent"), waitFor { shown.firstOrNull() })

        val sent = waitFor { fragment.conversationAdapter?.snapshot()?.items?.filterIsInstance<UIConversationEntry.OutboundMessage>()
            ?.firstOrNull { (it.payload as EntryPayload.MessagePayload).abstractMessage.content is StaticContentFormat.TextFormat } }
        val text = ((sent.payload as EntryPayload.MessagePayload).abstractMessage.content as StaticContentFormat.TextFormat).text
        assertEquals("Where is my policy?", text)
        assertTrue(chat.server.entries(sent.conversationId.toString()).any { it.json.toString().contains("Where is my policy?") })
        assertEquals(photo.name, waitFor { fragment.conversationAdapter?.snapshot()?.items?.filterIsInstance<UIConversationEntry.OutboundAttachment>()?.firstOrNull() }.fileAssets.single().name)
        assertEquals(3, waitFor { chat.server.file(sent.conversationId.toString(), photo.name) }.size)
        assertEquals("Policy question", chat.server.routingAttributes(sent.conversationId.toString())["Subject"])
        assertEquals(listOf("Where is my policy?"), fragment.conversationAdapter!!.snapshot().items.filterIsInstance<UIConversationEntry.OutboundMessage>()
            .mapNotNull { ((it.payload as EntryPayload.MessagePayload).abstractMessage.content as? StaticContentFormat.TextFormat)?.text }) // the empty send left nothing

        // the agent's answer to the question (its answer to the photo may come first)
        waitFor { fragment.conversationAdapter?.snapshot()?.items?.filter { it is UIConversationEntry.InboundMessage && it !is UIConversationEntry.TypingIndicator }
            ?.map { ((it.payload as EntryPayload.MessagePayload).abstractMessage.content as StaticContentFormat.TextFormat).text }?.firstOrNull { it.contains("Where is my policy?") } }
    }

    @Test
    fun galleryPickedOnceDoesNotOpenAgainWhenTheScreenIsRecreated() {
        (app as ZegoApp).signedIn()
        chat.start()
        val home = startHome(monolithTokens = true).get()
        runBlocking { component.userInfoRepository().getUserInfo() }
        home.onHelpClicked()
        val help = waitFor { screen(home, com.cymenex.zego.R.id.home_navigation_host_fragment) as? HelpFragment }
        ViewModelProvider(help)[HelpViewModel::class.java].emitAction(HelpAction.OpenChatClicked)
        val controller = Robolectric.buildActivity(MessagingInappActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup()
        val activity = controller.get()
        waitFor { screen(activity, R.id.nav_container) as? PreChatFragment }
        waitFor { activity.findViewById<EditText>(R.id.pre_chat_text_input_edit) }.setText("Policy question")
        activity.findViewById<View>(R.id.pre_chat_button)!!.performClick()
        val fragment = waitFor { screen(activity, R.id.nav_container) as? ConversationFragment }

        activity.findViewById<View>(R.id.chat_add_button)!!.performClick() // the chat box's add button: the action menu
        val menu = waitFor { fragment.childFragmentManager.findFragmentByTag("smi_action_menu")?.view }
        menu.findViewById<View>(R.id.btn_add_attach_photo)!!.performClick() // its gallery item
        assertEquals("image/*", waitFor { shadowOf(activity).nextStartedActivityForResult }.intent.type)

        controller.recreate() // e.g. the device turned
        waitFor { screen(controller.get(), R.id.nav_container) as? ConversationFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val started = generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }.map { it.intent.type }.toList()
        assertFalse(started.contains("image/*")) // the gallery stays closed
    }
}
