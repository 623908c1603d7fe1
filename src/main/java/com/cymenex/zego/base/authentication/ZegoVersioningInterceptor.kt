/*
 * Stamps every outgoing OkHttp request with a fixed Zego-Version header and a User-Agent that
 * carries the device's Android SDK level.
 */
package com.cymenex.zego.base.authentication

import android.os.Build
import com.cymenex.zego.network.interceptors.VersioningInterceptor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ZegoVersioningInterceptor @Inject constructor() : VersioningInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain
        .request()
        .newBuilder()
        .header("Zego-Version", "2023-06-01")
        .header("User-Agent", "Zego/7887 Android/${Build.VERSION.SDK_INT}")
        .build()
        .let { chain.proceed(it) }
}
