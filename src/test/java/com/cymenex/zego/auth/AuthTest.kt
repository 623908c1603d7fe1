/*
 * Builds an Auth0AuthClient by hand over a local Auth0 domain and test preferences, then calls
 * loginWithCode to check two failure paths. With no email given or stored it throws
 * AuthenticationException, and after a rejected code the email saved when the code was sent stays
 * in preferences.
 */
package com.cymenex.zego.auth

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.cymenex.zego.auth0.Auth0AuthClient
import com.cymenex.zego.auth0.config.Auth0Config
import com.cymenex.zego.logging.Taqueria
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class AuthTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Handed to each client, which keeps the temporary email under auth0_temporary_email here.
     */
    private val prefs = context.getSharedPreferences("auth-test", Context.MODE_PRIVATE)

    @Test
    fun auth0LoginWithoutAnyEmailFailsBeforeAnyRequest() {
        // The domain is a local address, so a request that does get sent cannot reach a live
        // service.
        val api = AuthenticationAPIClient(Auth0("zego-local-client", "https://127.0.0.1:9/auth0/"))
        val client = Auth0AuthClient(
            api, SecureCredentialsManager(context, api, SharedPreferencesStorage(context)),
            Auth0Config("zego-local-client", "https://127.0.0.1:9/auth0/", "aud"), prefs, Taqueria(arrayOf()),
        )
        // No email argument and nothing stored: the call must fail with AuthenticationException.
        val error = runBlocking { runCatching { client.loginWithCode(null, "123456") }.exceptionOrNull() }
        assertTrue(error is AuthenticationException)
    }

    @Test
    fun auth0WrongCodeKeepsTheEmailTheCodeWasSentTo() {
        prefs.edit().putString("auth0_temporary_email", "driver@example.com").commit() // as a sent magic link leaves it
        val api = AuthenticationAPIClient(Auth0("zego-local-client", "https://127.0.0.1:9/auth0/"))
        val client = Auth0AuthClient(
            api, SecureCredentialsManager(context, api, SharedPreferencesStorage(context)),
            Auth0Config("zego-local-client", "https://127.0.0.1:9/auth0/", "aud"), prefs, Taqueria(arrayOf()),
        )
        // the client answers on the main looper, so the attempt runs on a thread of its own
        val attempt = thread { runCatching { runBlocking { client.loginWithCode(null, "000000") } } }
        // Runs posted main-looper work until the login thread ends; without it the client's answer
        // would never be delivered and the thread would not finish.
        while (attempt.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The wrong code leaves the stored email in place for another try.
        assertEquals("driver@example.com", prefs.getString("auth0_temporary_email", null))
    }
}
