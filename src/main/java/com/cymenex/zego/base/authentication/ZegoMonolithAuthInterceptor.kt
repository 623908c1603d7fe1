/*
 * Copies each outgoing OkHttp request, attaching the monolith token as a Bearer Authorization
 * header whenever tokens are present, and then proceeds with it.
 */
package com.cymenex.zego.base.authentication

import com.cymenex.zego.auth.TokensProvider
import com.cymenex.zego.network.interceptors.MonolithAuthInterceptor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ZegoMonolithAuthInterceptor @Inject constructor(
    private val tokensProvider: TokensProvider,
) : MonolithAuthInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain
        .request()
        .newBuilder()
        .apply {
            tokensProvider.zegoTokens?.let {
                // addHeader appends rather than replaces, so any existing Authorization value
                // stays alongside this one.
                addHeader("Authorization", "Bearer ${it.monolithToken}")
            }
        }
        .build()
        .let { chain.proceed(it) }
}
