/*
 * Signs users in through Auth0 passwordless email and keeps the resulting credentials in the
 * SecureCredentialsManager. sendMagicLinkViaEmail asks Auth0 to send a link to an address, and
 * loginWithCode then exchanges a code for credentials. Each Auth0 request reports back through a
 * callback, so suspendCoroutine is used to make the caller suspend until onSuccess or onFailure
 * resumes it. The email address is state shared between the two calls. It is kept both in memory
 * and in the injected preferences: it is set on a successful send and on a failed login, and
 * cleared on a successful login. logOut only clears the stored credentials.
 */
package com.cymenex.zego.auth0

import android.content.SharedPreferences
import androidx.core.content.edit
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.PasswordlessType
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.auth.di.ESPreferences
import com.cymenex.zego.auth0.config.Auth0Config
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class Auth0AuthClient @Inject constructor(
    private val authenticationClient: AuthenticationAPIClient,
    private val credentialsManager: SecureCredentialsManager,
    private val auth0Config: Auth0Config,
    @ESPreferences private val sharedPreferences: SharedPreferences,
    private val logger: Taqueria,
) : ZegoAuthClient {

    private val tag: String = "Auth0AuthClient"

    /**
     * An empty value means the address is not loaded yet or none is saved, and loginWithCode then
     * reads the preferences.
     */
    private var temporaryEmail: String = ""

    override val provider: AuthProvider = AuthProvider.AUTH0

    override suspend fun logOut() {
        credentialsManager.clearCredentials()
    }

    override suspend fun loginWithCode(email: String?, code: String) = suspendCoroutine<Unit> { continuation ->
        val resolvedEmail = email.takeUnless { it.isNullOrEmpty() } ?: run {
            if (temporaryEmail.isEmpty()) {
                temporaryEmail = sharedPreferences.getString(AUTH0_TEMPORARY_EMAIL_KEY, null).orEmpty()
            }
            temporaryEmail
        }

        // For example, loginWithCode(null, code) with nothing saved fails right away with an
        // AuthenticationException and makes no network request.
        if (resolvedEmail.isEmpty()) {
            logger.error(tag, "loginWithCode. Email is empty")
            continuation.resumeWithException(AuthenticationException("Email is empty"))
        } else {
            // The scope includes offline_access so that Auth0 returns a refresh token, and the
            // audience comes from Auth0Config.
            authenticationClient.loginWithEmail(resolvedEmail, code)
                .setScope("openid offline_access")
                .addParameter("audience", auth0Config.audience)
                .start(object : Callback<Credentials, AuthenticationException> {

                    override fun onSuccess(result: Credentials) {
                        logger.trace(tag, "loginWithCode. Login successful")
                        credentialsManager.saveCredentials(result)

                        // The saved email is cleared on success only. A failed attempt keeps it, so
                        // a retry that passes no email still uses the address the code was sent
                        // to.
                        temporaryEmail = ""
                        sharedPreferences.edit {
                            putString(AUTH0_TEMPORARY_EMAIL_KEY, "")
                        }

                        continuation.resume(Unit)
                    }

                    override fun onFailure(error: AuthenticationException) {
                        logger.debug(tag, "loginWithCode. Got error=${error.stackTraceToString()}")
                        logger.error(tag, "loginWithCode. Error while trying to authenticate", error)

                        // The saved address is the one actually tried, which may be the argument
                        // rather than the cached value.
                        temporaryEmail = resolvedEmail
                        sharedPreferences.edit {
                            putString(AUTH0_TEMPORARY_EMAIL_KEY, resolvedEmail)
                        }

                        continuation.resumeWithException(error)
                    }
                })
        }
    }

    override suspend fun sendMagicLinkViaEmail(email: String) {
        auth0PasswordlessAuth(email, PasswordlessType.ANDROID_LINK)
    }

    /**
     * Only one of the two callbacks fires, so the continuation is resumed exactly once.
     */
    private suspend fun auth0PasswordlessAuth(email: String, type: PasswordlessType) = suspendCoroutine<Unit> { continuation ->
        authenticationClient.passwordlessWithEmail(email, type)
            .start(object : Callback<Void?, AuthenticationException> {
                override fun onSuccess(result: Void?) {
                    logger.trace(tag, "auth0PasswordlessAuth. ${type.name} sent successfully")

                    // The address is persisted here so that a later loginWithCode without an email
                    // still works, even after the in-memory field is lost.
                    temporaryEmail = email
                    sharedPreferences.edit {
                        putString(AUTH0_TEMPORARY_EMAIL_KEY, email)
                    }

                    continuation.resume(Unit)
                }

                override fun onFailure(error: AuthenticationException) {
                    logger.debug(tag, "auth0PasswordlessAuth. Got error=${error.stackTraceToString()}")
                    logger.error(tag, "auth0PasswordlessAuth. Error while trying to authenticate", error)

                    continuation.resumeWithException(error)
                }
            })
    }
}
