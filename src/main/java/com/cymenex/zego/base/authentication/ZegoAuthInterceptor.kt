/*
 * Copies each outgoing OkHttp request, adds a Bearer Authorization header when a token is
 * available, and then proceeds with it.
 */
package com.cymenex.zego.base.authentication

import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.network.interceptors.AuthInterceptor
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class ZegoAuthInterceptor @Inject constructor(
    val credentialsProvider: ZegoCredentialsProvider,
) : AuthInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain
        .request()
        .newBuilder()
        .apply {
            // Blocks the network thread until the suspend fetch returns; a null token leaves the
            // request without the header.
            val token = runBlocking { credentialsProvider.fetchAuthToken() }
            token?.let { header("Authorization", "Bearer $it") }
        }
        .build()
        .let { chain.proceed(it) }

    companion object
}
