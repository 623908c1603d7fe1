package com.cymenex.zego.auth

interface ZegoCredentialsProvider {
    /**
     * Authenticated means stored credentials exist and their access token is non-empty.
     */
    suspend fun isAuthenticated(): Boolean {
        return getCredentials()?.accessToken.isNullOrEmpty().not()
    }

    suspend fun getCredentials(minTtl: Int = 0): AuthTokensConfiguration?
}
