package com.cymenex.zego.auth

interface ZegoCredentialsProvider {
    /**
     * Authenticated means stored credentials exist and their access token is non-empty.
     */
    suspend fun isAuthenticated(): Boolean {
        return getCredentials()?.accessToken.isNullOrEmpty().not()
    }

    suspend fun getCredentials(minTtl: Int = 0): AuthTokensConfiguration?

    /** The credentials each sign-in provider last returned, if any (a provider that caches none: null). */
    val cachedAuth0Credentials: AuthTokensConfiguration? get() = null
    val cachedIdentityCredentials: AuthTokensConfiguration? get() = null

    /**
     * The access token to send with a request, renewed first when it expires within
     * [AUTH_TOKEN_MIN_TTL] seconds; null when signed out.
     */
    suspend fun fetchAuthToken(): String? = getCredentials(AUTH_TOKEN_MIN_TTL)?.accessToken

    companion object {
        const val AUTH_TOKEN_MIN_TTL = 30
    }
}
