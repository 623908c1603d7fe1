package com.cymenex.zego.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request again, at most [MAX_RETRIES] times, when the attempt fails with an I/O error
 * (other than having no connection), a server error (5xx), or 401. The interceptors added after it
 * run again for each attempt, so an auth interceptor among them fetches the token anew; a 401
 * that is still there after the retry is handed back to the caller.
 */
class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0
        while (true) {
            val response = try {
                chain.proceed(request)
            } catch (e: NoConnectionInterceptor.NoConnectivityException) {
                throw e
            } catch (e: IOException) {
                if (attempt++ < MAX_RETRIES) continue else throw e
            }
            if (response.code == HTTP_UNAUTHORIZED || response.code >= HTTP_SERVER_ERROR) {
                if (attempt++ < MAX_RETRIES) {
                    response.close()
                    continue
                }
            }
            return response
        }
    }

    private companion object {
        const val MAX_RETRIES = 1
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_SERVER_ERROR = 500
    }
}
