package com.cymenex.zego.network.interceptors

import okhttp3.Interceptor

/**
 * Adds the signed-in user's access token to BFF requests. The app binds its implementation in the
 * DI root (NetworkAuthModule).
 */
interface AuthInterceptor : Interceptor
