package com.cymenex.zego.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.cymenex.zego.auth.tokens.ZegoTokens
import com.cymenex.zego.auth0.Auth0AuthClient
import com.cymenex.zego.auth0.config.Auth0Config
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class AuthTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("auth-test", Context.MODE_PRIVATE)
    private val backend = BackendServer.shared()

    /** Signs in at the stand-in sign-in service with the code from the link. */
    private inner class StandInAuthClient : ZegoAuthClient {
        var signedIn: Pair<String, String>? = null
        override val provider = AuthProvider.COGNITO
        override suspend fun logOut() {}
        override suspend fun sendMagicLinkViaEmail(email: String) {
            backend.store.sendCode(email, "insurerapp")
        }
        override suspend fun loginWithCode(email: String?, code: String) {
            signedIn = backend.store.redeemCode(email.orEmpty(), code)
        }
    }

    @Test
    fun theCodeInTheMagicLinkSignsInOnlyItsOwnAddress() = runBlocking {
        val client = StandInAuthClient()
        val processor = ZegoAuthChallengeIntentProcessor(client)
        client.sendMagicLinkViaEmail("Sam.Driver@example.com")
        val link = backend.store.outbox.getValue("sam.driver@example.com").link

        val forOther = Intent(Intent.ACTION_VIEW, Uri.parse(link.replace("sam.driver", "flex.user")))
        assertTrue(processor.isAuthChallengeIntent(forOther))
        processor.confirmAuthChallenge(forOther)
        assertNull(client.signedIn)

        processor.confirmAuthChallenge(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertNotNull(backend.store.userForAccessToken(client.signedIn!!.first))
        assertFalse(processor.isAuthChallengeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("insurerapp://login?email=a@b.c"))))
    }

    @Test
    fun auth0LoginWithoutAnyEmailFailsBeforeAnyRequest() {
        val api = AuthenticationAPIClient(Auth0("zego-local-client", "https://127.0.0.1:9/auth0/"))
        val client = Auth0AuthClient(
            api, SecureCredentialsManager(context, api, SharedPreferencesStorage(context)),
            Auth0Config("zego-local-client", "https://127.0.0.1:9/auth0/", "aud"), prefs, Taqueria(arrayOf()),
        )
        val error = runBlocking { runCatching { client.loginWithCode(null, "123456") }.exceptionOrNull() }
        assertTrue(error is AuthenticationException)
    }

    @Test
    fun signingOutClearsTheStoredTokens() = runBlocking {
        val tokens = TokensProvider(object : ZegoCredentialsProvider {
            override suspend fun getCredentials(minTtl: Int): AuthTokensConfiguration? = null
        }, prefs)
        tokens.zegoTokens = ZegoTokens(monolithToken = "mt-1", telematicsToken = "")
        assertTrue(tokens.hasZegoTokens())
        assertEquals("mt-1", tokens.zegoTokens!!.monolithToken)
        tokens.clearTokens()
        assertFalse(tokens.hasZegoTokens())
        assertTrue(prefs.all.isEmpty())
    }
}
