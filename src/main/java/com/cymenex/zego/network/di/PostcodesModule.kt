/*
 * Provides the Retrofit API for the postcode lookup service and the OkHttp client behind it. That
 * client has no auth interceptor, and the converter uses the shared Json from SerializationModule.
 */
package com.cymenex.zego.network.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.cymenex.zego.network.api.IdealPostcodeApi
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.network.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class PostcodesModule {
    @Provides
    @Singleton
    fun provideIdealPostcodeApi(
        @RetrofitOkHttpClient client: OkHttpClient,
        json: Json,
    ): IdealPostcodeApi {
        // Retrofit rejects a base URL whose path does not end in a slash, so
        // IDEAL_POSTCODES_BASE_URL must end with one or baseUrl throws.
        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.IDEAL_POSTCODES_BASE_URL)
            .addConverterFactory(
                json.asConverterFactory(
                    MEDIA_TYPE_JSON,
                ),
            )
            .client(client)
            .build()
        return retrofit.create(IdealPostcodeApi::class.java)
    }

    /**
     * This client is unscoped. NoConnection is outermost and retry wraps logging, and the 30 s
     * call timeout covers all attempts.
     */
    @Provides
    @RetrofitOkHttpClient
    fun retrofitOkHttpClient(
        retryInterceptor: RetryInterceptor,
        noConnectionInterceptor: NoConnectionInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(noConnectionInterceptor)
            .addInterceptor(retryInterceptor)
            .addInterceptor(loggingInterceptor)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()
}
