package com.cymenex.zego.feature

import com.cymenex.zego.auth.TokensProvider
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.startup.data.TokensMapper
import com.cymenex.zego.feature.startup.data.TokensRepository
import com.cymenex.zego.feature.startup.domain.FetchTokensUseCase
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.error.ApolloErrorParser
import kotlin.coroutines.CoroutineContext
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.MonolithService
import com.cymenex.zego.network.api.SenseBffApi
import com.cymenex.zego.network.di.BffModule
import com.cymenex.zego.network.di.SenseBffApiModule
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.app
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.di.MonolithModule
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.interceptors.MonolithAuthInterceptor
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor
import com.cymenex.zego.network.interceptors.VersioningInterceptor
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** The Monolith OkHttp client as the DI root builds it, signed in as [email] on the back-end stand-in. */
fun monolithClient(email: String = "sam.driver@example.com"): OkHttpClient {
    val token = runBlocking {
        bffService(QueuedTokenAuth(BackendServer.shared().signIn(email).first)).getToken().data!!.createTegoUserTokens.monolithToken
    }
    val auth = object : MonolithAuthInterceptor {
        override fun intercept(chain: Interceptor.Chain) =
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $token").build())
    }
    return MonolithModule().provideOkHttpClient(auth, RetryInterceptor(), NoConnectionInterceptor(app), NetworkInterceptorsModule().providesLoggingInterceptor())
}

fun monolithService(client: OkHttpClient) = MonolithService(MonolithModule().provideApolloClient(app, client))

/** The Sense BFF REST API as the DI root builds it, signed in as [email] on the back-end stand-in. */
fun senseBffApi(email: String = "sam.driver@example.com"): SenseBffApi {
    val json = SerializationModule().provideJson()
    val client = BffModule().provideSenseBffOkHttpClient(
        QueuedTokenAuth(BackendServer.shared().signIn(email).first), SenseBffErrorInterceptor(json, Taqueria(arrayOf())),
        RetryInterceptor(), NoConnectionInterceptor(app), NetworkInterceptorsModule().providesLoggingInterceptor(),
        object : VersioningInterceptor {
            override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        },
    )
    return SenseBffApiModule().provideSenseBffApi(client, json)
}

/** StartupViewModel.startLogin's step after the sign-in (startHome() does not run it): the monolith token (createTegoUserTokens) is fetched and kept. */
fun fetchMonolithTokens() = runBlocking {
    component.run {
        FetchTokensUseCase(TokensRepository(coroutineContextProvider.get() as CoroutineContext, bffService(), ApolloErrorParser(),
            tokensProvider.get() as TokensProvider, TokensMapper(), loggerProvider.get() as Taqueria), loggerProvider.get() as Taqueria,
            coroutineContextProvider.get() as CoroutineContext)().getOrThrow()
    }
}
