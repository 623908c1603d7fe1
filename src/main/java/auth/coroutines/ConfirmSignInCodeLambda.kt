/*
 * Confirms a custom sign-in challenge by sending the user's code to Amplify Auth and suspending
 * until its callback fires, failing when sign-in is still incomplete.
 */
package auth.coroutines

import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import com.cymenex.zego.auth.exceptions.InvalidChallengeAnswerException
import com.cymenex.zego.cognito.CognitoAuthClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal suspend fun confirmSignInCodeLambda(client: CognitoAuthClient, code: String, email: String) {
    client.ensureAmplifyInitialized()

    client.logger.trace("CognitoAuthClient", "Trying to log in with the code. Email = $email")

    val result = suspendCoroutine<AuthSignInResult> { continuation ->
        Amplify.Auth.confirmSignIn(code, continuation::resume, continuation::resumeWithException)
    }

    // An accepted call can still leave further steps pending; that case counts as a wrong answer,
    // so a normal return means the user is fully signed in.
    if (!result.isSignInComplete) {
        throw InvalidChallengeAnswerException()
    }

    client.logger.trace("CognitoAuthClient", "User signed in successfully")
}
