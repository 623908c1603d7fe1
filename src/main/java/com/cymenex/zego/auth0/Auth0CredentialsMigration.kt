/*
 * Copies tokens saved through AuthTokensDelegate into Auth0's SecureCredentialsManager, but only
 * while the manager holds no valid credentials. Auth0CredentialsProvider runs it before every
 * credentials read. The synchronized block keeps concurrent calls from migrating twice.
 */
package com.cymenex.zego.auth0

import android.content.SharedPreferences
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.result.Credentials
import com.cymenex.zego.auth.AuthTokensConfiguration
import com.cymenex.zego.auth.di.ESPreferences
import com.cymenex.zego.auth.storage.AuthTokensDelegate
import java.util.Date
import javax.inject.Inject

class Auth0CredentialsMigration @Inject constructor(
    private val credentialsManager: SecureCredentialsManager,
    @ESPreferences encryptedSharedPreferences: SharedPreferences,
) {

    private val tokensDelegate = AuthTokensDelegate(encryptedSharedPreferences)
    private var storedCredentials: AuthTokensConfiguration? by tokensDelegate

    operator fun invoke() {
        synchronized(this) {
            // A minimum TTL of 0 means any unexpired stored credentials count as valid, and in
            // that case the old tokens are left alone.
            if (!credentialsManager.hasValidCredentials(0L)) {
                val credentials = storedCredentials ?: return
                val accessToken = credentials.accessToken
                val refreshToken = credentials.refreshToken
                val expiresAt = Date.from(credentials.expireAt)
                // The old access token fills both of the first two constructor slots, and the
                // scope matches the one loginWithCode requests.
                val credentialsNew = Credentials(
                    accessToken,
                    accessToken,
                    "Bearer",
                    refreshToken,
                    expiresAt,
                    "openid offline_access",
                )
                credentialsManager.saveCredentials(credentialsNew)
                // Clearing the old entry makes later calls return early at the null check, even if
                // the manager's credentials later expire.
                storedCredentials = null
            }
        }
    }
}
