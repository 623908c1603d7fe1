/*
 * Reads the current Amplify session and turns its user pool tokens into an AuthToken, returning
 * null for a session that isn't Cognito's or a signed-out user, while fetch errors propagate.
 */
package auth.coroutines

import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import com.cymenex.zego.cognito.CognitoCredentialsProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal suspend fun fetchAuthTokensLambda(provider: CognitoCredentialsProvider): AuthToken? {
    provider.ensureAmplifyInitialized()

    val authSession = suspendCoroutine<AuthSession> { continuation ->
        Amplify.Auth.fetchAuthSession(continuation::resume, continuation::resumeWithException)
    } as? AWSCognitoAuthSession ?: return null

    if (!authSession.isSignedIn) {
        provider.logger.trace("CognitoCredentialsProvider", "User is not signed in")
        return null
    }

    // A signed-in session is expected to hold tokens; when it holds none, requireNotNull throws
    // IllegalArgumentException.
    val tokens = requireNotNull(authSession.userPoolTokens.value)

    return provider.toZegoAuthToken(tokens)
}
