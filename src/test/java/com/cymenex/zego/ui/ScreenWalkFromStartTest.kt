package com.cymenex.zego.ui

import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.VideoView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.chat.ChatRule
import com.cymenex.zego.chat.screen
import com.cymenex.zego.chat.waitFor
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.feature.signin.SignInActivity
import com.cymenex.zego.feature.signin.StartCompose
import com.cymenex.zego.feature.signin.fetchAppTokens
import com.cymenex.zego.feature.signin.text
import com.cymenex.zego.feature.startup.find
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.stubs.chat.ChatServer
import com.cymenex.zego.stubs.velrifen.VelrifenBackend
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.MessagingInappActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import com.salesforce.android.smi.ui.R as ChatR

/**
 * The screens within three touches of the program's start on a phone of 360 by 740 dp, drawn by the native renderer:
 * each control the walk uses is on the screen and not 0 px, and a finger's tap at its centre, sent to the top window
 * as the device sends it, reaches it (the screen it opens follows). Signed out: sign-in and its e-mail sheet. Signed in:
 * home, its Policies tab, the toolbar's help and its chat button, the chat's pre-chat form, the conversation's input
 * and its add menu.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkFromStartTest {
    @get:Rule val compose = StartCompose()
    @get:Rule val chat = ChatRule(ChatServer(preChatForm = listOf(ChatServer.FormField("Subject", "What is it about?", required = true))))
    private val app = ApplicationProvider.getApplicationContext<ZegoApp>()
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    private val display get() = app.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }

    @Test
    fun signedOutTheSignInScreenAndItsSheetTakeTouches() {
        Robolectric.buildActivity(SignInActivity::class.java, launch(launcher)).setup()
        tap(text(R.string.login_sign_in)) // the sign-in sheet opens
        val field = compose.onAllNodes(hasSetTextAction()).onFirst()
        check("the e-mail field", field.fetchSemanticsNode().boundsOnScreen())
        field.performTextInput(DRIVER)
        tap(text(R.string.send))
        idleUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() } // the sheet moves on from the address
    }

    @Test
    fun signedInHomeItsTabsHelpAndTheChatTakeTouches() {
        chat.flagOn()
        // signed in and onboarded, the next start opens home; its start-up jobs log the user into the telematics SDK's back end
        app.signedIn()
        runBlocking { fetchAppTokens() }
        component.userProviderSource.get().onboardingCompleted = true
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val sdkBackend = VelrifenBackend().start().apply { addAccount(component.tokensProvider.get().zegoTokens!!.telematicsToken) }
        val home = try { Robolectric.buildActivity(HomeActivity::class.java, launch(launcher)).setup().get() } finally { sdkBackend.shutdown() }
        idleUntil { home.findViewById<View>(R.id.home_loading_view)!!.visibility == View.GONE }
        tap(text(R.string.title_policies))
        tap(text(R.string.title_dashboard))
        tap(text(R.string.help_chat)) // help
        tap(text(R.string.help_swipe_to_chat_to_a_live_agent))
        val messaging = Robolectric.buildActivity(MessagingInappActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        waitFor { messaging.findViewById<EditText>(ChatR.id.pre_chat_text_input_edit) }.setText("Policy question")
        tap(messaging.findViewById(ChatR.id.pre_chat_button)!!)
        val input = waitFor { messaging.findViewById<View>(ChatR.id.send_message_text_field)?.takeIf { it.isShown } }
        check("the message field", input.boundsOnScreen())
        check("the send button", messaging.findViewById<View>(ChatR.id.chat_send_message_button)!!.boundsOnScreen())
        tap(messaging.findViewById(ChatR.id.chat_add_button)!!)
        val menu = waitFor { (screen(messaging, ChatR.id.nav_container) as ConversationFragment).childFragmentManager.findFragmentByTag("smi_action_menu")?.view }
        tap(waitFor { menu.findViewById<View>(ChatR.id.btn_add_attach_photo)?.takeIf { it.isShown } })
        assertTrue(waitFor { shadowOf(messaging).nextStartedActivityForResult }.intent.type == "image/*") // the gallery
    }

    /** StartupActivity opened with [intent]: its splash holds each frame until the video is ready, so frames run as the clock moves; the screen it starts next. */
    private fun launch(intent: Intent): Intent {
        ShadowChoreographer.setPaused(true)
        try {
            val start = Robolectric.buildActivity(StartupActivity::class.java, intent).setup().get()
            shadowOf(waitFor { start.window.decorView.find(VideoView::class.java) }).onPreparedListener.onPrepared(MediaPlayer())
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shadowOf(app).nextStartedActivity?.let { return it }
                Thread.sleep(100)
            }
            throw AssertionError("no screen started")
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** Taps the first node showing [label] once it shows. */
    private fun tap(label: String) {
        val node = hasText(label).let { matcher -> idleUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }; compose.onAllNodes(matcher).onFirst() }
        tap(label, node.fetchSemanticsNode().boundsOnScreen())
    }

    private fun tap(view: View) = tap(view.resources.getResourceEntryName(view.id), view.boundsOnScreen())

    /** A finger's tap at the centre of [control]'s [bounds], once they are checked, through the top window. */
    private fun tap(control: String, bounds: Rect) {
        check(control, bounds)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time + 50, action, bounds.exactCenterX(), bounds.exactCenterY(), 0)
            InstrumentationRegistry.getInstrumentation().uiAutomation.injectInputEvent(event, true)
        }
        idleUntil { true }
    }

    private fun check(control: String, bounds: Rect) {
        assertTrue("$control is 0 px: $bounds", bounds.width() > 0 && bounds.height() > 0)
        assertTrue("$control is off the screen: $bounds", display.contains(bounds))
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.boundsOnScreen() =
        positionOnScreen.let { Rect(it.x.toInt(), it.y.toInt(), it.x.toInt() + size.width, it.y.toInt() + size.height) }

    private fun View.boundsOnScreen() = IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** Runs the main looper, recomposing, until [done] holds (at most ~10 s). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            if (done()) return
        }
        throw AssertionError("timed out")
    }
}
