package com.cymenex.zego.feature.reauthentication

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.feature.signin.asInstalled
import com.cymenex.zego.feature.signin.fetchAppTokens
import com.cymenex.zego.feature.signin.offMain
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 7's start, from the program's start: a user from before the move to Cognito signs in through the DI root's Auth0
 * client (passwordless, at the stand-in's https Auth0 endpoints); the DI root then serves Auth0 credentials (the ones
 * IsReAuthenticationRequiredUseCase asks to re-authenticate) and the app's tokens are fetched with them. Not yet run:
 * StartupActivity routing such a user to home (it routes nowhere within 30 s), so the re-authentication sheet.
 */
@RunWith(AndroidJUnit4::class)
class ReauthenticationFromStartTest {
    private val backend = BackendServer.shared()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun job7_anAuth0UsersSessionIsServedOverHttpsAndIsNotCognitos() {
        asInstalled()
        val auth0 = component.documentsMapperProvider.get() // the DI root's Auth0AuthClient
        offMain { auth0.sendMagicLinkViaEmail(DRIVER) }
        offMain { auth0.loginWithCode(DRIVER, backend.store.outbox.getValue(DRIVER).code) }
        assertFalse(backend.store.outbox.containsKey(DRIVER)) // the code is spent
        // the DI root's credentials: Cognito has no session, so the Auth0 ones (the kind the app asks to re-authenticate)
        assertEquals(AuthProvider.AUTH0, offMain { component.bffApolloClientProvider.get().getCredentials() }?.provider)
        // and, as the start does after a sign-in (StartupViewModel.startLogin), the app's own tokens (DI root's wiring)
        offMain { fetchAppTokens() }
    }
}
