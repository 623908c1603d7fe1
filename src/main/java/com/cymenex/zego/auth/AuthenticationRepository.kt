package com.cymenex.zego.auth

interface AuthenticationRepository : ZegoCredentialsProvider {

    /**
     * Checks if Zego tokens exist in the storage.
     */
    suspend fun hasZegoTokens(): Boolean

    /**
     * Clears all the Zego tokens from the storage.
     */
    suspend fun clearTokens()

    /**
     * Checks if user is logged-in / can get the non-null credentials / the app stored the tokens.
     */
    suspend fun isUserLoggedIn(): Boolean =
            if (hasZegoTokens().not()) false
            else {
                // Reached only when stored tokens exist, so isAuthenticated is skipped without
                // tokens.
                isAuthenticated()
            }
}
