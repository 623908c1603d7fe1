package com.cymenex.zego.feature.signin

import android.Manifest
import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.ZegoSingletonComponent
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity
import com.cymenex.zego.feature.startup.localSegment
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Job 5 from the program's start: the magic link the Cognito stand-in mailed opens StartupActivity (the
 * manifest's deep link); its code signs the address in and the policy check leads on; a wrong code is refused.
 */
@RunWith(AndroidJUnit4::class)
class MagicLinkSignInFromStartTest {
    private val backend = BackendServer.shared()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Asks for a link as the sign-in screen does, through the DI root's auth client. */
    private fun requestLink(): String {
        val client = ((app as ZegoApp).generatedComponent() as ZegoSingletonComponent).sessionProvider.get()
        offMain { client.sendMagicLinkViaEmail(DRIVER) }
        return backend.store.outbox.getValue(DRIVER).link
    }

    private fun open(link: String): Intent {
        val activity = Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity.window.decorView.find<VideoView>()).onPreparedListener.onPrepared(MediaPlayer())
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no screen started")
    }

    @Test
    fun job5_theLinksCodeSignsInAndAWrongCodeIsRefused() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        localSegment(app)
        val wrong = requestLink().replace(Regex("code=(\\d+)")) { "code=" + ((it.groupValues[1].toInt() + 1) % 1_000_000).toString().padStart(6, '0') }
        val refused = open(wrong)
        assertEquals(SignInActivity::class.java.name, refused.component?.className)
        assertEquals(SignInErrorModel.Generic, refused.getParcelableExtra<SignInErrorModel>(SignInErrorModel.PARCELABLE_KEY))

        val next = open(requestLink())
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertFalse(backend.store.outbox.containsKey(DRIVER)) // the code is spent
    }

    private inline fun <reified T : View> View.find(): T = findIn(this, T::class.java)!!

    private fun <T : View> findIn(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn(g.getChildAt(it), type) } }
}
