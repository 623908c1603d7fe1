/*
 * Sits in the OkHttp chain and rethrows failed responses as typed exceptions. Successful responses
 * pass through untouched, and a 401 closes the response and throws. For any other failure, up to
 * 64 KiB of the body is peeked and decoded as ErrorResponse, and its code picks the exception. A
 * body that cannot be decoded is logged, and the response is returned as it is.
 */
package com.cymenex.zego.network.interceptors

import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.ErrorResponse
import com.cymenex.zego.network.exceptions.FlexPolicyNotSupportedException
import com.cymenex.zego.network.exceptions.PolicyGenericErrorException
import com.cymenex.zego.network.exceptions.PolicyNotSupportedException
import com.cymenex.zego.network.exceptions.UnauthorizedException
import javax.inject.Inject
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the Sense BFF's error answers into the exceptions its callers catch: 401 gives
 * [UnauthorizedException]; an error body with a [PolicyErrorCode] gives the policy exception for
 * that code. Any other failure is handed back unchanged.
 */
class SenseBffErrorInterceptor @Inject constructor(
    private val json: Json,
    private val logger: Taqueria,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) return response
        if (response.code == HTTP_UNAUTHORIZED) {
            response.close()
            throw UnauthorizedException("Unauthorized: ${chain.request().url.encodedPath}")
        }
        // peekBody copies the first MAX_ERROR_BODY bytes without consuming the body, so a response
        // returned below still has its full body.
        val error = runCatching {
            json.decodeFromString(ErrorResponse.serializer(), response.peekBody(MAX_ERROR_BODY).string())
        }.onFailure {
            logger.error(TAG, "Unreadable error body, status ${response.code}", it)
        }.getOrNull()
        val exception = when (error?.code) {
            // A null code, as after a decode failure, hands the response back to the caller.
            null -> return response
            PolicyErrorCode.FLEX_POLICY_NOT_SUPPORTED -> FlexPolicyNotSupportedException(error.message)
            PolicyErrorCode.POLICY_NOT_SUPPORTED -> PolicyNotSupportedException(error.message)
            PolicyErrorCode.UNKNOWN -> PolicyGenericErrorException(error.message)
        }
        // Closed before throwing, since the caller never receives this response.
        response.close()
        throw exception
    }

    private companion object {
        const val TAG = "SenseBffErrorInterceptor"
        const val HTTP_UNAUTHORIZED = 401
        /**
         * 64 × 1024 = 65,536 bytes.
         */
        const val MAX_ERROR_BODY = 64 * 1024L
    }
}
