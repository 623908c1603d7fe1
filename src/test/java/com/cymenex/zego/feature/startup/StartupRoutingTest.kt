/*
 * Runs the launcher for a signed-out user. The app's own launch intent goes through the launch
 * helper, the activity it starts next must be SignInActivity, and that activity is then created
 * from the returned intent so its composed text can be read. The texts found are printed and must
 * not be empty.
 */
package com.cymenex.zego.feature.startup

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.signin.SignInActivity
import com.cymenex.zego.feature.signin.StartCompose
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 1 from the program's start: the manifest's application and launcher route a signed-out user to sign-in. */
@RunWith(AndroidJUnit4::class)
class StartupRoutingTest {
    @get:Rule val compose = StartCompose()

    @Test
    fun signedOutUserLandsOnSignIn() {
        // Called only for its effect; the returned server is not used here.
        BackendServer.shared()
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is ZegoApp)
        // launch returns the intent of the next activity that StartupActivity starts, and throws
        // AssertionError if none starts in time.
        val next = app.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(SignInActivity::class.java.name, next.component?.className)
        // the start command's output: what the first screen shows
        Robolectric.buildActivity(SignInActivity::class.java, next).setup()
        compose.waitForIdle()
        // Matches every semantics node that has a Text property and flattens each node's text
        // list, so one node holding several text parts gives several entries.
        val texts = compose.onAllNodes(SemanticsMatcher("shows text") { SemanticsProperties.Text in it.config })
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("First screen: ${SignInActivity::class.java.simpleName} shows ${texts.joinToString(" | ")}")
        assertTrue(texts.isNotEmpty())
    }
}
