/*
 * Backs the authentication repository: Zego tokens are read and written through a delegate over
 * the encrypted preferences, while credential requests go straight to the injected credentials
 * provider.
 */
package com.cymenex.zego.auth

import android.content.SharedPreferences

import com.cymenex.zego.auth.di.ESPreferences
import com.cymenex.zego.auth.storage.ZegoTokensDelegate
import com.cymenex.zego.auth.tokens.ZegoTokens

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokensProvider @Inject constructor(
    private val credentialsProvider: ZegoCredentialsProvider,
    @ESPreferences private val encryptedSharedPreferences: SharedPreferences,
) : AuthenticationRepository {

    private val tokensDelegate = ZegoTokensDelegate(encryptedSharedPreferences)
    var zegoTokens: ZegoTokens? by tokensDelegate

    override suspend fun clearTokens() {
        // Wipes every key in these preferences, not only the tokens, and writes asynchronously
        // through apply.
        encryptedSharedPreferences.edit()?.clear()?.apply()
        zegoTokens = null
    }

    override suspend fun hasZegoTokens() =
        (zegoTokens != null)

    override suspend fun getCredentials(minTtl: Int) =
        credentialsProvider.getCredentials(minTtl)
}
