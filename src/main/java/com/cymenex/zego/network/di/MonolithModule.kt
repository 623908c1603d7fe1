/*
 * Builds the monolith Apollo GraphQL client and the OkHttp client it runs on, linked through the
 * @MonolithOkHttpClient qualifier. Its HTTP cache sits in its own directory, separate from the BFF
 * cache, and is capped by CACHE_MAX_SIZE.
 */
package com.cymenex.zego.network.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.network.okHttpClient
import com.cymenex.zego.network.interceptors.MonolithAuthInterceptor
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.network.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class MonolithModule {
    /**
     * The singleton scope means one client and one cache serve the whole app. No httpFetchPolicy
     * is set, so Apollo's default policy applies here rather than the NetworkFirst used by the BFF
     * client.
     */
    @MonolithApolloClient
    @Provides
    @Singleton
    fun provideApolloClient(
        @ApplicationContext context: Context,
        @MonolithOkHttpClient okHttpClient: OkHttpClient,
    ): ApolloClient {
        return ApolloClient.Builder()
            .httpCache(
                directory = File(context.cacheDir, "apollo_monolith_cache"),
                maxSize = CACHE_MAX_SIZE,
            )
            .httpExpireTimeout(1.minutes.inWholeMilliseconds)
            .serverUrl(monolithUrl)
            .okHttpClient(okHttpClient)
            .build()
    }

    @MonolithOkHttpClient
    @Provides
    fun provideOkHttpClient(
        authInterceptor: MonolithAuthInterceptor,
        retryInterceptor: RetryInterceptor,
        noConnectionInterceptor: NoConnectionInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // From outermost to innermost the order is noConnection, MonolithAuthInterceptor, logging,
        // retry. Retry is innermost, so it wraps only the network step and sees requests after
        // auth and logging have handled them.
        return OkHttpClient.Builder()
            .addInterceptor(noConnectionInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(retryInterceptor)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}

/**
 * The monolith client keeps its HTTP cache in its own subdirectory of cacheDir, apart from the BFF client.
 */
private val monolithUrl = BuildConfig.API_BASE_URL + "graphql"
