package com.cymenex.zego.network.interceptors

import okhttp3.Interceptor

/**
 * Stamps the API version and user agent on Sense BFF requests. Bound in the DI root
 * (NetworkAuthModule).
 */
interface VersioningInterceptor : Interceptor
