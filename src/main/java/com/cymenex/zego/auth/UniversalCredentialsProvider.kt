package com.cymenex.zego.auth

import com.amplifyframework.auth.AuthException
import com.cymenex.zego.auth0.Auth0CredentialsProvider
import com.cymenex.zego.cognito.CognitoCredentialsProvider

import javax.inject.Inject

class UniversalCredentialsProvider @Inject internal constructor(
    private val auth0CredentialsProvider: Auth0CredentialsProvider,
    private val cognitoCredentialsProvider: CognitoCredentialsProvider,
) : ZegoCredentialsProvider {

    override var cachedAuth0Credentials: AuthTokensConfiguration? = null
    override var cachedIdentityCredentials: AuthTokensConfiguration? = null

    override suspend fun getCredentials(minTtl: Int): AuthTokensConfiguration? {
        // Cognito is asked first; Auth0 only when Cognito returns null. Null if both do.
        // (a Cognito provider with no signed-in user throws SignedOutException: that is its null here)
        val cognito = try { cognitoCredentialsProvider.getCredentials(minTtl) } catch (e: AuthException.SignedOutException) { null }
        return cognito.also { cachedIdentityCredentials = it }
            ?: auth0CredentialsProvider.getCredentials(minTtl).also { cachedAuth0Credentials = it }
    }
}
