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
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class MonolithModule {
    @MonolithApolloClient
    @Provides
    fun provideApolloClient(
        @ApplicationContext context: Context,
        @MonolithOkHttpClient okHttpClient: OkHttpClient,
    ): ApolloClient {
        // No fetch policy is set, so Apollo's default applies. The cache settings are the same as
        // the BFF client's: CACHE_MAX_SIZE bytes, with a 1-minute expiry.
        return ApolloClient.Builder()
            .httpCache(
                directory = context.cacheDir,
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
        // The connectivity check is outermost. Retry is innermost, so attempts it repeats happen
        // below the auth and logging interceptors and do not pass through them again.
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
 * Shares cacheDir with the BFF client, because both clients take context.cacheDir.
 */
private val monolithUrl = BuildConfig.API_BASE_URL + "graphql"
