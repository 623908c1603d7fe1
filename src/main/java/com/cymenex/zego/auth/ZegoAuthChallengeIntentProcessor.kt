/*
 * Treats an intent as an auth challenge when its data URI has a code query parameter. Confirming
 * passes that code and the optional email to the auth client.
 */
package com.cymenex.zego.auth

import android.content.Intent

import javax.inject.Inject

class ZegoAuthChallengeIntentProcessor @Inject constructor(
    private val authClient: ZegoAuthClient
) : AuthChallengeIntentProcessor {

    override fun isAuthChallengeIntent(intent: Intent): Boolean {
        return intent.data?.getQueryParameter(KEY_AUTH_SIGN_IN_CODE) != null
    }

    override suspend fun confirmAuthChallenge(intent: Intent) {
        // Throws IllegalArgumentException when the code is absent, so check isAuthChallengeIntent
        // first.
        val code = requireNotNull(intent.data?.getQueryParameter(KEY_AUTH_SIGN_IN_CODE))
        val email = intent.data?.getQueryParameter(KEY_AUTH_USER_EMAIL)
        authClient.loginWithCode(email, code)
    }

    companion object {
        private const val KEY_AUTH_SIGN_IN_CODE = "code"
        private const val KEY_AUTH_USER_EMAIL = "email"
    }
}
