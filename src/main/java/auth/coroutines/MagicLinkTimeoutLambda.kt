/*
 * Sets up Amplify, then sends the sign-in link, cancelling with TimeoutCancellationException after
 * one minute.
 */
package auth.coroutines

import com.cymenex.zego.cognito.CognitoAuthClient
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.minutes

internal suspend fun magicLinkTimeoutLambda(client: CognitoAuthClient, email: String) {
    client.ensureAmplifyInitialized()
    withTimeout(1.minutes) { sendMagicLinkLambda(client, email) }
}
