/*
 * Adapts the app's ZegoAuthClient contract to Amplify's Cognito auth API. Each operation first
 * awaits EnsureAmplifyInitialized, then turns Amplify's success and error callbacks into a
 * suspending call with suspendCoroutine. sendMagicLinkViaEmail starts a sign-in for the
 * transformed email, and loginWithCode then answers that pending sign-in with confirmSignIn.
 * Failures are logged and rethrown to the caller.
 */
package com.cymenex.zego.cognito

import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignOutOptions
import com.amplifyframework.core.Amplify
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.MagicEmailTransformUseCase
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.core.extensions.suspendRunCatching
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

private const val TAG = "CognitoAuthClient"

@Singleton
internal class CognitoAuthClient @Inject constructor(
    private val transformEmail: MagicEmailTransformUseCase,
    private val logger: Taqueria,
    private val ensureAmplifyInitialized: EnsureAmplifyInitialized,
) : ZegoAuthClient {
    override val provider: AuthProvider
        get() = AuthProvider.COGNITO

    override suspend fun logOut() {
        // Amplify must be configured before Amplify.Auth is touched, so this runs before the
        // callback bridge.
        ensureAmplifyInitialized()
        suspendCoroutine<Unit> { continuation ->
            val options = AWSCognitoAuthSignOutOptions.builder()
                .globalSignOut(false)
                .build()

            // With globalSignOut(false), Cognito signs out only this device's session and leaves
            // tokens on other devices valid.
            Amplify.Auth.signOut(
                options,
                { continuation.resume(Unit) },
                { error ->
                    logger.error(TAG, "Failed to sign out", error)
                    // logOut is not wrapped in suspendRunCatching, so it logs here and then throws
                    // the error straight to the caller.
                    continuation.resumeWithException(error)
                },
            )
        }
    }

    /**
     * suspendRunCatching captures any failure so onFailure can log it, and getOrThrow then
     * rethrows it, giving Unit on success.
     */
    override suspend fun loginWithCode(email: String?, code: String) = suspendRunCatching {
        ensureAmplifyInitialized()
        suspendCoroutine<Unit> { continuation ->
            Amplify.Auth.confirmSignIn(
                code,
                { continuation.resume(Unit) },
                { error -> continuation.resumeWithException(error) },
            )
        }
    }
        .onFailure {
            logger.error(TAG, "Failed to  confirm sign in with code", it)
        }
        .getOrThrow()

    override suspend fun sendMagicLinkViaEmail(email: String) {
        // The transform runs outside suspendRunCatching, so a failure in it is neither logged nor
        // wrapped here.
        val cognitoSafeEmail = transformEmail(email)
        suspendRunCatching {
            ensureAmplifyInitialized()
            // The password is null, which matches the CUSTOM_AUTH flow set in
            // EnsureAmplifyInitialized's configuration.
            suspendCoroutine<Unit> { continuation ->
                Amplify.Auth.signIn(
                    cognitoSafeEmail,
                    null,
                    { continuation.resume(Unit) },
                    { error -> continuation.resumeWithException(error) },
                )
            }
        }
            .onFailure {
                logger.error(TAG, "Failed to send magic link to $cognitoSafeEmail", it)
            }
            .getOrThrow()
    }
}
