/*
 * Routes authentication calls: it reports Cognito as its provider, sends code login and magic-link
 * requests only to the Cognito client, and logs out of Cognito and then Auth0.
 */
package com.cymenex.zego.auth

import com.cymenex.zego.auth0.Auth0AuthClient
import com.cymenex.zego.cognito.CognitoAuthClient

import java.util.concurrent.CancellationException

import javax.inject.Inject

class UniversalAuthClient @Inject internal constructor(
    private val auth0Client: Auth0AuthClient,
    private val cognitoClient: CognitoAuthClient,
) : ZegoAuthClient {

    override val provider: AuthProvider
        get() = AuthProvider.COGNITO

    override suspend fun logOut() {
        // Each logout has its own try, so a Cognito failure still lets the Auth0 logout run.
        // CancellationException is rethrown so coroutine cancellation still propagates.
        try {
            cognitoClient.logOut()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // a failed logout is ignored
        }
        try {
            auth0Client.logOut()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // a failed logout is ignored
        }
    }

    override suspend fun loginWithCode(email: String?, code: String) {
        cognitoClient.loginWithCode(email, code)
    }

    override suspend fun sendMagicLinkViaEmail(email: String) {
        cognitoClient.sendMagicLinkViaEmail(email)
    }
}
