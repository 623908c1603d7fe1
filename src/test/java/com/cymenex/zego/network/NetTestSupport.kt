package com.cymenex.zego.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.di.BffModule
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.interceptors.AuthInterceptor
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.stubs.backend.BackendServer
import okhttp3.Interceptor
import okhttp3.Response

/** Signs [email] in on the stand-in the way the passwordless flow does: code sent, code redeemed. */
fun BackendServer.signIn(email: String): Pair<String, String> =
    store.redeemCode(email, store.sendCode(email, linkScheme).code)!!

/** Hands out the tokens in [tokens] one per request (the last one stays), counting requests. */
class QueuedTokenAuth(private vararg val tokens: String) : AuthInterceptor {
    var asked = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokens[minOf(asked++, tokens.size - 1)]
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}

val app: Application get() = ApplicationProvider.getApplicationContext()

/** The BFF Apollo client as the DI root builds it, with [auth] in place of the app's token interceptor. */
fun bffApollo(auth: AuthInterceptor): ApolloClient {
    val module = BffModule()
    val client = module.provideBffOkHttpClient(
        auth, RetryInterceptor(), NoConnectionInterceptor(app), NetworkInterceptorsModule().providesLoggingInterceptor(),
    )
    return module.provideBffApolloClient(app, client)
}

fun bffService(auth: AuthInterceptor) = BffService(bffApollo(auth))
