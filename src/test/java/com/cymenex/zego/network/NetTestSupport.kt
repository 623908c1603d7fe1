package com.cymenex.zego.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.AuthTokensConfiguration
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.base.authentication.ZegoAuthInterceptor
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.di.BffModule
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.interceptors.AuthInterceptor
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Instant
import okhttp3.Interceptor
import okhttp3.Response

/** Signs [email] in on the stand-in the way the passwordless flow does: code sent, code redeemed. */
fun BackendServer.signIn(email: String): Pair<String, String> =
    store.redeemCode(email, store.sendCode(email, linkScheme).code)!!

/**
 * The app's [ZegoAuthInterceptor] over credentials that hand out the tokens in [tokens] one per
 * request (the last one stays), counting requests.
 */
class QueuedTokenAuth(private vararg val tokens: String) : AuthInterceptor, ZegoCredentialsProvider {
    var asked = 0
    private val interceptor = ZegoAuthInterceptor(this)

    override suspend fun getCredentials(minTtl: Int) = AuthTokensConfiguration(
        AuthProvider.COGNITO, tokens[minOf(asked++, tokens.size - 1)], null, Instant.now().plusSeconds(3600),
    )

    override fun intercept(chain: Interceptor.Chain): Response = interceptor.intercept(chain)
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
