package com.cymenex.zego.feature.reauthentication

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.feature.signin.offMain
import com.cymenex.zego.feature.startup.launch
import com.cymenex.zego.feature.startup.launchSignedIn
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Job 7 from the program's start: a user from before the move to Cognito, signed in through the DI root's Auth0 client
 * (passwordless, at the stand-in's https Auth0 endpoints), reaches home; home asks them to confirm it's them; the code
 * the Cognito stand-in mails comes back as the `…/reauth` link through the launcher, and the session is Cognito's.
 */
@RunWith(AndroidJUnit4::class)
class ReauthenticationFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer.shared()
    private val app = ApplicationProvider.getApplicationContext<ZegoApp>()
    private val provider get() = offMain { component.bffApolloClientProvider.get().getCredentials() }?.provider

    private fun waitFor(id: Int) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(app.getString(id))).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun job7_anAuth0UserConfirmsItsEmailFromHomeThroughTheMailedLink() {
        val next = app.launchSignedIn(onboarded = true) {
            val auth0 = component.documentsMapperProvider.get() // the DI root's Auth0AuthClient
            offMain { auth0.sendMagicLinkViaEmail(DRIVER) }
            offMain { auth0.loginWithCode(DRIVER, backend.store.outbox.getValue(DRIVER).code) }
        }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(AuthProvider.AUTH0, provider) // what IsReAuthenticationRequiredUseCase asks to re-authenticate
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        waitFor(R.string.reauthentication_confirm_title)
        compose.onNodeWithText(app.getString(R.string.reauthentication_confirm_action_primary)).performClick()
        waitFor(R.string.reauthentication_check_title)
        val link = backend.store.outbox.getValue(DRIVER).link
        assertTrue(link, link.contains("/reauth?"))
        assertEquals(HomeActivity::class.java.name, app.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link))).component?.className)
        assertEquals(AuthProvider.COGNITO, provider)
        home.pause().resume() // back from the mail app
        waitFor(R.string.reauthentication_confirmed_title)
        compose.onNodeWithText(app.getString(R.string.reauthentication_action_finish)).performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(app.getString(R.string.reauthentication_confirmed_title))).fetchSemanticsNodes().isEmpty() }
    }
}
