/*
 * Builds the Retrofit API for the BFF REST endpoints on the @SenseBffOkHttpClient client, and
 * provides the error interceptor as a singleton.
 */
package com.cymenex.zego.network.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor
import com.cymenex.zego.network.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SenseBffApiModule {

    @Singleton
    @Provides
    fun provideSenseBffApi(@SenseBffOkHttpClient client: OkHttpClient, json: Json): SenseBffApi {
        // The base here is the raw BFF URL without graphql, so API paths resolve against its root.
        // Retrofit requires it to end in a slash.
        return Retrofit.Builder()
            .baseUrl(SENSE_BFF_ENDPOINT)
            .addConverterFactory(json.asConverterFactory(contentType = MEDIA_TYPE_JSON))
            .client(client)
            .build()
            .create(SenseBffApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSenseBffErrorInterceptor(json: Json, logger: Taqueria): Interceptor {
        return SenseBffErrorInterceptor(json, logger)
    }
}

private val SENSE_BFF_ENDPOINT = BuildConfig.BFF_API_BASE_URL
