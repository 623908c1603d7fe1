/*
 * Builds the BFF Apollo GraphQL client and two OkHttp clients, each registered with Hilt under its
 * own qualifier. The @BffOkHttpClient client carries the Apollo client, which adds a disk HTTP
 * cache on top. The @SenseBffOkHttpClient client feeds the Retrofit API in SenseBffApiModule. Both
 * use the same kinds of interceptor but stack them in different orders, and the order decides
 * which interceptor wraps which.
 */
package com.cymenex.zego.network.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.cymenex.zego.network.interceptors.AuthInterceptor
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor
import com.cymenex.zego.network.interceptors.VersioningInterceptor
import com.cymenex.zego.network.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class BffModule {

    @BffApolloClient
    @Provides
    fun provideBffApolloClient(
        @ApplicationContext context: Context,
        @BffOkHttpClient okHttpClient: OkHttpClient,
    ): ApolloClient {
        return ApolloClient.Builder().httpCache(
            directory = File(context.cacheDir, "apollo_bff_cache"),
            maxSize = CACHE_MAX_SIZE,
        )
            .httpExpireTimeout(1.minutes.inWholeMilliseconds)
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .serverUrl(BFF_ENDPOINT)
            .okHttpClient(okHttpClient)
            .build()
    }

    @BffOkHttpClient
    @Provides
    fun provideBffOkHttpClient(
        authInterceptor: AuthInterceptor,
        retryInterceptor: RetryInterceptor,
        noConnectionInterceptor: NoConnectionInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, with the first one
        // outermost. Here retry wraps noConnection, auth and logging, and the 30 s call timeout
        // covers the whole call, including any repeated attempts.
        return OkHttpClient.Builder()
            .addInterceptor(retryInterceptor)
            .addInterceptor(noConnectionInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @SenseBffOkHttpClient
    @Provides
    fun provideSenseBffOkHttpClient(
        authInterceptor: AuthInterceptor,
        senseBffErrorInterceptor: SenseBffErrorInterceptor,
        retryInterceptor: RetryInterceptor,
        noConnectionInterceptor: NoConnectionInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        versioningInterceptor: VersioningInterceptor,
    ): OkHttpClient {
        // The error interceptor is outermost, so it sees each response last, after auth, retry and
        // the rest. Versioning is innermost, so logging runs before it and does not show any
        // change it makes to the request.
        return OkHttpClient.Builder()
            .addInterceptor(senseBffErrorInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(retryInterceptor)
            .addInterceptor(noConnectionInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(versioningInterceptor)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}

/**
 * This is plain string concatenation, so BFF_API_BASE_URL must end with a slash for graphql to
 * become its own path segment.
 */
private val BFF_ENDPOINT = BuildConfig.BFF_API_BASE_URL + "graphql"
