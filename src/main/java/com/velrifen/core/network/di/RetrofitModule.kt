/*
 * Builds three named Retrofit instances. Two target the API base URL, with 10- and 30-second read
 * and connect timeouts, and one targets the maps base URL. Each gets a Moshi converter built from
 * the multibound JsonAdapter set and an OkHttp client carrying a header interceptor. The
 * long-timeout instance reuses the Velrifen interceptor. The provider methods have no scope, so
 * every injection rebuilds the converter, the client and the Retrofit.
 */
package com.velrifen.core.network.di

import androidx.annotation.Keep

import com.velrifen.core.logger.AbstractLogEventTree
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoSet

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@dagger.Module
interface RetrofitModule {

    @Binds
    @IntoSet
    fun bindDataClassAdapter(adapter: DateAdapter): JsonAdapter<*>

    @Keep
    companion object {

        // In seconds: read and connect limit for the standard clients.
        private const val DEFAULT_TIMEOUT = 10L
        // In seconds: read and connect limit for the long-timeout client.
        private const val DEFAULT_BIG_TIMEOUT = 30L
        // In seconds: write limit used by both builders, so only read and connect differ between
        // them.
        private const val WRITE_TIMEOUT = 30L

        // Builds a logging interceptor whose lines go to the log tree at info level under tag
        // NetworkLogs, also written to file.
        private fun createLoggingInterceptor(logTree: AbstractLogEventTree): HttpLoggingInterceptor {
            val logger = HttpLoggingInterceptor.Logger {
                logTree.i(tag = "NetworkLogs", message = it, logToFile = true)
            }
            val interceptor = HttpLoggingInterceptor(logger)
            // BODY level emits request and response lines, headers and full bodies.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            return interceptor
        }

        // Registers the injected adapters with add, then KotlinJsonAdapterFactory with addLast.
        // Moshi tries addLast factories after all others, so DateAdapter wins over reflection for
        // Date.
        private fun createMoshi(deserializers: Set<JsonAdapter<*>>): MoshiConverterFactory {
            val moshiBuilder = Moshi.Builder()
            deserializers.forEach { moshiBuilder.add(it) }
            moshiBuilder.addLast(KotlinJsonAdapterFactory())
            return MoshiConverterFactory.create(moshiBuilder.build())
        }

        // Client for the standard API and Google instances: 10-second read and connect, 30-second
        // write, with the header interceptor added as an application interceptor.
        private fun createOkHttpClient(
            httpLoggingInterceptor: HttpLoggingInterceptor,
            headerInterceptor: Interceptor,
        ): OkHttpClient =
            OkHttpClient
                .Builder()
                .readTimeout(timeout = DEFAULT_TIMEOUT, unit = TimeUnit.SECONDS)
                .connectTimeout(timeout = DEFAULT_TIMEOUT, unit = TimeUnit.SECONDS)
                .writeTimeout(timeout = WRITE_TIMEOUT, unit = TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .build()

        // Same as createOkHttpClient except that read and connect allow 30 seconds.
        private fun createOkHttpClientWithBigTimeout(
            httpLoggingInterceptor: HttpLoggingInterceptor,
            headerInterceptor: Interceptor,
        ): OkHttpClient =
            OkHttpClient
                .Builder()
                .readTimeout(timeout = DEFAULT_BIG_TIMEOUT, unit = TimeUnit.SECONDS)
                .connectTimeout(timeout = DEFAULT_BIG_TIMEOUT, unit = TimeUnit.SECONDS)
                .writeTimeout(timeout = WRITE_TIMEOUT, unit = TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .build()

        // Standard API instance. BuildConfig.apiUrl() supplies the base URL, and Retrofit's
        // baseUrl rejects a URL whose path does not end in a slash.
        @Provides
        @Named(NetworkNames.Velrifen)
        fun provideVelrifenRetrofit(
            deserializers: Set<JsonAdapter<*>>,
            @Named(NetworkNames.Velrifen)
            headerInterceptor: Interceptor,
            logTree: AbstractLogEventTree,
        ): Retrofit =
            Retrofit.Builder()
                .baseUrl(com.velrifen.core.network.BuildConfig.apiUrl())
                .addConverterFactory(createMoshi(deserializers = deserializers))
                .client(createOkHttpClient(createLoggingInterceptor(logTree), headerInterceptor))
                .build()

        // Same base URL and converter as the standard instance; only the client's read and connect
        // timeouts differ. Its requests carry the same header interceptor.
        @Provides
        @Named(NetworkNames.VelrifenBigTimeout)
        fun provideVelrifenRetrofitWithBigTimeout(
            deserializers: Set<JsonAdapter<*>>,
            @Named(NetworkNames.Velrifen)
            headerInterceptor: Interceptor,
            logTree: AbstractLogEventTree,
        ): Retrofit =
            Retrofit.Builder()
                .baseUrl(com.velrifen.core.network.BuildConfig.apiUrl())
                .addConverterFactory(createMoshi(deserializers = deserializers))
                .client(createOkHttpClientWithBigTimeout(createLoggingInterceptor(logTree), headerInterceptor))
                .build()


        // Maps instance: base URL from BuildConfig.mapsUrl(), the Google-named header interceptor,
        // and standard timeouts.
        @Provides
        @Named(NetworkNames.Google)
        fun provideGoogleRetrofit(
            deserializers: Set<JsonAdapter<*>>,
            @Named(NetworkNames.Google)
            headerInterceptor: Interceptor,
            logTree: AbstractLogEventTree,
        ): Retrofit =
            Retrofit.Builder()
                .baseUrl(com.velrifen.core.network.BuildConfig.mapsUrl())
                .addConverterFactory(createMoshi(deserializers = deserializers))
                .client(createOkHttpClient(createLoggingInterceptor(logTree), headerInterceptor))
                .build()
    }
}
