/*
 * Builds one RemoteConfigApi implementation bound to a single base URL. Requests pass through the
 * OkHttp client set up here, and responses are parsed with the Moshi instance from getMoshi().
 */
package com.salesforce.android.smi.network.internal.api.config

import com.salesforce.android.smi.network.internal.api.AbstractHttpService
import com.salesforce.android.smi.network.internal.api.rest.interceptors.RetryInterceptor
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.URL

internal class RemoteConfigService private constructor(url: URL) : AbstractHttpService() {

    /**
     * Built once at construction. OkHttp runs application interceptors in the order they are
     * added, so the header interceptor wraps the retry interceptor and headers are set once,
     * before any retries.
     */
    val api: RemoteConfigApi = let {
        val retryInterceptor = RetryInterceptor.create()
        val client: OkHttpClient = clientBuilder
            .addInterceptor(headerInterceptor)
            .addInterceptor(retryInterceptor)
            .build()

        val retrofit = retrofitBuilder
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
            .client(client)
            .build()

        retrofit.create(RemoteConfigApi::class.java)
    }

    companion object {
        /**
         * Builder function for api services.
         * @param baseUrl base URL of the remote configuration service
         */
        fun create(baseUrl: URL) = RemoteConfigService(baseUrl)
    }
}
