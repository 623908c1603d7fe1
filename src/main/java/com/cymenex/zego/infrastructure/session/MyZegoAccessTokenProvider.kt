/*
 * Gets an access token for a fixed access level from the credentials provider by suspending, so
 * callers must be in a coroutine.
 */
package com.cymenex.zego.infrastructure.session

import com.cymenex.zego.auth.ZegoCredentialsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyZegoAccessTokenProvider @Inject constructor(
    private val credentialsProvider: ZegoCredentialsProvider,
) {

    suspend fun getAccessToken(): String {
        // When there are no credentials, this returns an empty string instead of null.
        return credentialsProvider.getCredentials(MY_ZEGO_REQUIRED_ACCESS_LEVEL)?.accessToken ?: ""
    }

    companion object {
        private const val MY_ZEGO_REQUIRED_ACCESS_LEVEL = 120
    }
}
