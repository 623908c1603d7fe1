package com.cymenex.zego.chat

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.ZegoSingletonComponent
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.feature.startup.localSegment
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.stubs.backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The program's start with in-app chat on: this test's own flag assignment points the chat at [chatUrl]; the
 * launcher's StartupActivity runs the before-login jobs, which fetch the flags. Returns the DI root.
 */
fun startWithChat(app: Application, chatUrl: String): ZegoSingletonComponent {
    BackendServer.shared()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // granted at install on a device
    localSegment(app)
    Experiment.assignments[RemoteFlag.IN_APP_SUPPORT_CHAT.value] =
        Variant("on", """{"url":"$chatUrl","developerName":"Zego_Chat","organizationId":"00D000000000001"}""")
    Robolectric.buildActivity(StartupActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    val component = (app as ZegoApp).generatedComponent() as ZegoSingletonComponent
    waitFor { component.featureFlag().supportChat as? ChatSystem.RalneVik }
    return component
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
