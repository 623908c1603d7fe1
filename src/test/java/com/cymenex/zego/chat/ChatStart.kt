package com.cymenex.zego.chat

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.signin.asInstalled
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.network.app
import com.cymenex.zego.stubs.backend.BackendServer
import com.cymenex.zego.stubs.chat.ChatServer
import com.salesforce.android.smi.core.CoreClient
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The chat stand-in [server] for one test. [start] is the program's start with in-app chat on: this test's own flag
 * assignment points the chat at the server; the launcher's StartupActivity runs the before-login jobs, which fetch the
 * flags. After the test the assignment, the messaging client and the server are done with.
 */
class ChatRule(val server: ChatServer = ChatServer()) : ExternalResource() {
    fun start() {
        flagOn()
        Robolectric.buildActivity(StartupActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitFor { component.featureFlag().supportChat as? ChatSystem.RalneVik }
    }

    /** This test's own flag assignment points the chat at the started [server]; the start's flag fetch reads it. */
    fun flagOn() {
        BackendServer.shared()
        asInstalled()
        Experiment.assignments[RemoteFlag.IN_APP_SUPPORT_CHAT.value] =
            Variant("on", """{"url":"${server.start()}","developerName":"Zego_Chat","organizationId":"00D000000000001"}""")
    }

    override fun after() {
        Experiment.assignments.clear()
        CoreClient.factory.destroy(app)
        server.shutdown()
    }
}

/** The screen shown in [activity]'s navigation host [hostId]. */
fun screen(activity: FragmentActivity, hostId: Int) =
    (activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** Runs the main looper until [read] gives a value (at most ~15 s). */
fun <T : Any> waitFor(read: () -> T?): T {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        read()?.let { return it }
        Thread.sleep(50)
    }
    return read() ?: throw AssertionError("timed out")
}
