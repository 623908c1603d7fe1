/*
 * Supplies the logging and retry interceptors that every OkHttp client here takes. The providers
 * are unscoped, so each injection gets a new instance.
 */
package com.cymenex.zego.network.di

import com.cymenex.zego.network.interceptors.RetryInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class NetworkInterceptorsModule {

    /**
     * Level NONE makes these interceptors log nothing.
     */
    @Provides
    fun providesLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    @Provides
    fun providesRetryInterceptor(): RetryInterceptor {
        return RetryInterceptor()
    }
}
