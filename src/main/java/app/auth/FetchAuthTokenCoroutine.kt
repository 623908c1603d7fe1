package app.auth

import com.cymenex.zego.base.authentication.ZegoAuthInterceptor

/**
 * Returns the access token from [interceptor]'s credentials provider, or null
 * when the provider returns no credentials.
 */
suspend fun fetchAuthToken(interceptor: ZegoAuthInterceptor): String? =
    interceptor.credentialsProvider.getCredentials(30)?.accessToken
