/*
 * Starts a passwordless custom-auth sign-in for an email through Amplify Auth and only logs the
 * outcome. It does not set up Amplify itself, so magicLinkTimeoutLambda does that before calling
 * it.
 */
package auth.coroutines

import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import com.cymenex.zego.cognito.CognitoAuthClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal suspend fun sendMagicLinkLambda(client: CognitoAuthClient, email: String) {
    client.logger.trace("CognitoAuthClient", "Sending link to $email")

    // With CUSTOM_AUTH the user pool drives the challenges, so the password passed below is null.
    val options = AWSCognitoAuthSignInOptions.builder()
        .authFlowType(AuthFlowType.CUSTOM_AUTH)
        .build()

    val result = suspendCoroutine<AuthSignInResult> { continuation ->
        Amplify.Auth.signIn(email, null, options, continuation::resume, continuation::resumeWithException)
    }

    // An incomplete result is not an error: its next step is logged, and confirmSignInCodeLambda
    // can complete sign-in later.
    if (result.isSignInComplete) {
        client.logger.trace("CognitoAuthClient", "User signed in successfully")
    } else {
        client.logger.trace("CognitoAuthClient", "User not signed in. ${result.nextStep}")
    }
}
