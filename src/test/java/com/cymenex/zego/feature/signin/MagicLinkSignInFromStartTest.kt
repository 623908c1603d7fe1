package com.cymenex.zego.feature.signin

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity
import com.cymenex.zego.feature.startup.launch
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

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
        val client = component.sessionProvider.get()
        offMain { client.sendMagicLinkViaEmail(DRIVER) }
        return backend.store.outbox.getValue(DRIVER).link
    }

    private fun open(link: String) = app.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun job5_theLinksCodeSignsInAndAWrongCodeIsRefused() {
        asInstalled()
        val wrong = requestLink().replace(Regex("code=(\\d+)")) { "code=" + ((it.groupValues[1].toInt() + 1) % 1_000_000).toString().padStart(6, '0') }
        val refused = open(wrong)
        assertEquals(SignInActivity::class.java.name, refused.component?.className)
        assertEquals(SignInErrorModel.Generic, refused.getParcelableExtra<SignInErrorModel>(SignInErrorModel.PARCELABLE_KEY))

        val next = open(requestLink())
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertFalse(backend.store.outbox.containsKey(DRIVER)) // the code is spent
    }
}
