package com.velrifen.core.network.interceptors

import com.velrifen.core.monitor.Velrifen
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The Google client's interceptor: every Google API call carries the SDK's Google API key as its
 * "key" parameter (as AddressLookup builds its geocoding URL); without a key the call goes as is.
 */
class GoogleHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val key = Velrifen.settings.googleApiKey ?: return chain.proceed(chain.request())
        val url = chain.request().url.newBuilder().setQueryParameter("key", key).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
