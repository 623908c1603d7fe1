/*
 * Contract for recognising auth challenge intents and confirming them by suspending.
 */
package com.cymenex.zego.auth

import android.content.Intent

interface AuthChallengeIntentProcessor {
    fun isAuthChallengeIntent(intent: Intent): Boolean

    suspend fun confirmAuthChallenge(intent: Intent)
}
