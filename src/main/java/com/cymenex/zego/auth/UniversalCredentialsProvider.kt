package com.cymenex.zego.auth

import com.amplifyframework.auth.AuthException
import com.auth0.android.authentication.storage.CredentialsManagerException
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
        // (each provider throws when it has no session - Cognito signed out or its session not renewable, Auth0 with no
        // stored credentials: that is its null here)
        val cognito = try { cognitoCredentialsProvider.getCredentials(minTtl) } catch (e: AuthException) { null }
        return cognito.also { cachedIdentityCredentials = it }
            ?: try { auth0CredentialsProvider.getCredentials(minTtl) } catch (e: CredentialsManagerException) { null }.also { cachedAuth0Credentials = it }
    }
}
