/*
 * Supplies the current Auth0 credentials as an AuthTokensConfiguration, working on the injected IO
 * coroutine context. Each call first runs the migration, so tokens saved in the older preference
 * store reach the SecureCredentialsManager before it is queried. It then awaits credentials that
 * must stay valid for at least minTtl, which lets the manager renew them when needed. The result
 * is converted into the app's own token type. CredentialsManagerException failures are logged and
 * then rethrown unchanged.
 */
package com.cymenex.zego.auth0

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.result.Credentials
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.AuthTokensConfiguration
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class Auth0CredentialsProvider @Inject constructor(
    private val credentialsManager: SecureCredentialsManager,
    private val credentialsMigration: Auth0CredentialsMigration,
    @IoCoroutineContext private val ioContext: CoroutineContext,
    private val logger: Taqueria,
) : ZegoCredentialsProvider {

    override suspend fun getCredentials(minTtl: Int): AuthTokensConfiguration {
        return withContext(ioContext) {
            credentialsMigration()
            try {
                // Passing a null scope requests the credentials without asking for a different
                // scope.
                toZegoAuthToken(credentialsManager.awaitCredentials(null, minTtl))
            } catch (e: CredentialsManagerException) {
                logger.error("Auth0CredentialsProvider", "getCredentials. Error while getting credentials", e)
                // The original exception is rethrown, so callers can still catch
                // CredentialsManagerException itself.
                throw e
            }
        }
    }

    private fun toZegoAuthToken(credentials: Credentials): AuthTokensConfiguration {
        return AuthTokensConfiguration(
            provider = AuthProvider.AUTH0,
            accessToken = credentials.accessToken,
            refreshToken = credentials.refreshToken,
            expireAt = credentials.expiresAt.toInstant(),
        )
    }
}
