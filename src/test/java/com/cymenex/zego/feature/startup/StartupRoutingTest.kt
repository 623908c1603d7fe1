package com.cymenex.zego.feature.startup

import android.Manifest
import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.signin.SignInActivity
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 1 from the program's start: the manifest's application and launcher route a signed-out user to sign-in. */
@RunWith(AndroidJUnit4::class)
class StartupRoutingTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun signedOutUserLandsOnSignIn() {
        BackendServer.shared()
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is ZegoApp)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // granted at install on a device
        localSegment(app) // Segment (read by the flag client) goes to the stand-in (FetchUserStatusTest.kt)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(StartupActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the host's media engine has the splash video ready
        shadowOf(activity.window.decorView.find<VideoView>()).onPreparedListener.onPrepared(MediaPlayer())
        val next = nextStarted(app)
        assertEquals(SignInActivity::class.java.name, next.component?.className)
        // the start command's output: what the first screen shows
        Robolectric.buildActivity(SignInActivity::class.java, next).setup()
        compose.waitForIdle()
        val texts = compose.onAllNodes(SemanticsMatcher("shows text") { SemanticsProperties.Text in it.config })
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("First screen: ${SignInActivity::class.java.simpleName} shows ${texts.joinToString(" | ")}")
        assertTrue(texts.isNotEmpty())
    }

    private inline fun <reified T : View> View.find(): T = findIn(this, T::class.java)!!

    private fun <T : View> findIn(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn(g.getChildAt(it), type) } }

    // the splash stays for its minimum time on a background dispatcher: wait for the route, at most 10 s
    private fun nextStarted(app: Application): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no screen started")
    }
}
