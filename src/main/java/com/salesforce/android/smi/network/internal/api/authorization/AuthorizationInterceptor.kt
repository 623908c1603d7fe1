/*
 * Attaches a bearer JWT from the authorization service to each outgoing request, and on a 401
 * response reauthorizes and resends the original request once with the new token. Token calls are
 * serialized on this instance and run blocking on the OkHttp thread. If authorizing fails, a
 * failureResponse is returned instead.
 */
package com.salesforce.android.smi.network.internal.api.authorization

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Handles adding JWT auth headers to the assistant requests
 */
internal class AuthorizationInterceptor(
    private val authorizationService: AuthorizationService
) : AbstractInterceptor() {

    private val logger = Logger.getLogger(TAG)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The lock keeps concurrent requests from authorizing in parallel, and runBlocking bridges
        // the suspend call into the synchronous intercept.
        val result = synchronized(this) {
            runBlocking { authorizationService.authorize() }
        }
        return if (result is Result.Success) {
            // proceed with the request, resulting in an HTTP response
            var response = chain.proceed(addAuthorizationHeader(request, result.data))
            // There is only one retry, so a second 401 is returned as is.
            if (response.code == 401) {
                // The first response is closed to release its connection before the request is
                // sent again.
                response.close()
                logger.log(Level.INFO, "Re-authorization: statusCode " + response.code)
                val reAuth = synchronized(this) {
                    runBlocking { authorizationService.reauthorize() }
                }
                response = if (reAuth is Result.Success) {
                    chain.proceed(addAuthorizationHeader(request, reAuth.data))
                } else {
                    failureResponse(result, request)
                }
            }
            response
        } else {
            failureResponse(result, request)
        }
    }

    private fun addAuthorizationHeader(request: Request, token: Auth): Request {
        // header() replaces any existing Authorization value rather than adding a second one.
        return request.newBuilder().header("Authorization", "Bearer " + token.rawJwt).build()
    }

    companion object {
        private val TAG = AuthorizationInterceptor::class.java.name
    }
}
