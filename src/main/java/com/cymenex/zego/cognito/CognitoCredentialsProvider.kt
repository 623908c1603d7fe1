/*
 * Reads the current Cognito session from Amplify and converts its user pool tokens into an
 * AuthTokensConfiguration. getCredentials moves to the IO context, ensures Amplify is configured,
 * and awaits fetchAuthSession through suspendCoroutine. It throws if the session holds no user
 * pool tokens. The expiry comes from the id token's JWT claims rather than from the session
 * itself.
 */
package com.cymenex.zego.cognito

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.AWSCognitoUserPoolTokens
import com.amplifyframework.core.Amplify
import com.auth0.jwt.JWT
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.AuthTokensConfiguration
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.logging.Taqueria
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

internal class CognitoCredentialsProvider @Inject constructor(
    private val ensureAmplifyInitialized: EnsureAmplifyInitialized,
    @IoCoroutineContext private val ioContext: CoroutineContext,
    private val logger: Taqueria,
) : ZegoCredentialsProvider {
    override suspend fun getCredentials(minTtl: Int) = withContext(ioContext) {
        ensureAmplifyInitialized()
        // The cast relies on the session coming from the AWSCognitoAuthPlugin registered by
        // EnsureAmplifyInitialized.
        val session = suspendCoroutine<AWSCognitoAuthSession> { continuation ->
            Amplify.Auth.fetchAuthSession(
                { continuation.resume(it as AWSCognitoAuthSession) },
                { error -> continuation.resumeWithException(error) },
            )
        }
        val userPoolTokens = session.userPoolTokens
        val tokens = userPoolTokens.value
        if (tokens == null) {
            // Amplify's own error is preferred, and the IllegalStateException covers the case
            // where it gives none, so the caller always gets a throwable.
            val error = userPoolTokens.error ?: IllegalStateException("Missing Cognito user pool tokens")
            logger.error("CognitoCredentialsProvider", "Failed to get credentials", error)
            throw error
        }
        toZegoAuthToken(tokens)
    }

    /**
     * JWT.decode only parses the token and does not verify its signature. A null id token or a
     * missing exp claim throws inside runCatching, so it yields EPOCH, which any caller comparing
     * against now treats as already expired.
     */
    private fun toZegoAuthToken(tokens: AWSCognitoUserPoolTokens): AuthTokensConfiguration {
        // Falls back to the epoch when the id token's expiry cannot be decoded
        val expiresAt = runCatching { JWT.decode(tokens.idToken).expiresAt.toInstant() }
            .getOrDefault(Instant.EPOCH)
        return AuthTokensConfiguration(
            AuthProvider.COGNITO,
            tokens.idToken ?: "",
            tokens.refreshToken,
            expiresAt,
        )
    }
}
