package com.cymenex.zego.network.interceptors

import okhttp3.Interceptor

/**
 * Adds the monolith token to monolith GraphQL requests. Bound in the DI root (NetworkAuthModule).
 */
interface MonolithAuthInterceptor : Interceptor
