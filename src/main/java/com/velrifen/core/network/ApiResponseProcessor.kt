/*
 * Turns the raw result of an Azure Mobile Services API call into a completion for the caller's
 * ApiJsonOperationCallback. processResponseAsync moves the work onto the IO dispatcher. There,
 * processResponse first logs the outcome through logResponse and then checks cases in a fixed
 * order: missing response, 403, 401/302 with a signed-in user, 404, a transport exception, and
 * finally JSON parsing of the body. Each path that has a callback hands a result or an error to
 * dispatchCompletion, together with prep.isOnUi.
 */
package com.velrifen.core.network

import android.content.Context
import androidx.annotation.WorkerThread
import com.velrifen.core.VelrifenUser
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.ApiRequest.PreparedRequest
import com.velrifen.core.trips.TripService
import com.velrifen.core.utils.VelrifenException
import com.velrifen.core.utils.ExcludeGenerated
import com.google.gson.JsonParser
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse
import app.network2.dispatchCompletion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ExcludeGenerated
class ApiResponseProcessor(private val context: Context) {

    val shouldRetry: Boolean get() = false

    /**
     * Concrete subclass, so that an OperationResult<String> instance can be passed to
     * ServerManager.refreshToken below.
     */
    class StringOperationResult : OperationResult<String>()

    internal fun processResponseAsync(
        prep: PreparedRequest,
        exception: Exception?,
        response: ServiceFilterResponse?,
        callback: ApiJsonOperationCallback?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            processResponse(prep, exception, response, callback)
        }
    }

    @WorkerThread
    private fun processResponse(
        prep: PreparedRequest,
        exception: Exception?,
        response: ServiceFilterResponse?,
        callback: ApiJsonOperationCallback?
    ) {
        val now = System.currentTimeMillis()
        val requestAge = now - prep.timestamp
        val user: VelrifenUser? = VelrifenUser.getUser(context, true)
        logResponse(exception, prep, response)

        // With no response at all, the caller gets whatever exception arrived, which may itself be
        // null, and no status-based handling runs.
        if (response == null) {
            if (callback != null) {
                dispatchCompletion(callback, prep.isOnUi, null, exception, null)
            }
            return
        }

        val status = response.status
        // A 403 is reported as a VelrifenException naming the key and applicationId; this replaces
        // any transport exception, and the body is not parsed.
        if (status.code == 403) {
            if (callback != null) {
                val error = VelrifenException(
                    "The Velrifen API KEY you configured has not been authorized for the current " +
                        "applicationId; API KEY: ${prep.apiKey}; applicationId: ${prep.applicationId}"
                )
                dispatchCompletion(callback, prep.isOnUi, null, error, null)
            }
            return
        }

        if (status.code == 401 || status.code == 302) {
            Timberish.i(
                "ApiResponseProcessor",
                "code 401 or 302, exception: " + exception?.cause?.message
            )
        }

        // A 401 or 302 with a signed-in user always ends in an error. When TripService.initialized
        // is true, no refresh is started; otherwise refreshToken is fired and the caller is told a
        // token fetch began. Without a user, these codes fall through to the exception and JSON
        // steps below.
        if ((status.code == 401 || status.code == 302) && user != null) {
            Timberish.i("ND", "Service status code!:${status.code}, from ${prep.finalApiName}", logToFile = true)

            if (TripService.initialized) {
                if (callback != null) {
                    dispatchCompletion(callback, prep.isOnUi, null, Exception("Already getting Token..."), null)
                }
                Timberish.i("ApiResponseProcessor", "1. call to ${prep.finalApiName} failed")
                return
            }

            ServerManager.refreshToken(context, user, "http error", StringOperationResult())
            if (callback != null) {
                dispatchCompletion(callback, prep.isOnUi, null, Exception("Starting GetToken..."), null)
            }
            Timberish.i("ApiResponseProcessor", "2. call to ${prep.finalApiName} failed")
            return
        }

        // A 404 is only logged and reported; processing continues, so the caller still gets the
        // exception or the parsed body.
        if (status.code == 404) {
            Timberish.w("ApiResponseProcessor", "Serviço não encontrado!")
            sendOneLog(context, 161, "Serviço não encontrado:${prep.finalApiName}")
        }

        if (exception != null) {
            if (callback != null) {
                dispatchCompletion(callback, prep.isOnUi, null, exception, null)
            }
            return
        }

        if (callback == null) return

        // A body that is not valid JSON is passed on as the parse exception, together with the
        // response, so the caller can still inspect it.
        try {
            val json = JsonParser.parseString(response.content)
            dispatchCompletion(callback, prep.isOnUi, json, null, response)
        } catch (e: Exception) {
            Timberish.w(e, "Bad Json String:${response.content}", logToFile = true)
            dispatchCompletion(callback, prep.isOnUi, null, e, response)
        }
    }

    private fun logResponse(exception: Exception?, prep: PreparedRequest, response: ServiceFilterResponse?) {
        // A null response or status is logged as "(null code)" instead of failing.
        val responseCode = response?.status?.code?.toString() ?: "(null code)"
        if (exception == null) {
            Timberish.i("ApiResponseProcessor", "Received response from ${prep.finalApiName}, responseCode = $responseCode", logToFile = true)
            return
        }
        Timberish.i("ApiResponseProcessor", "Exception was thrown after calling ${prep.finalApiName}, \n<br/>cause: $exception, \n<br/>responseCode = $responseCode", logToFile = true)
        Timberish.d("ApiResponseProcessor", "Exception was thrown after calling ${prep.finalApiName}, \n<br/>headers of the call: ${prep.headers}\n<br/>parameters of the call: ${prep.parameters}", logToFile = false)
        Timberish.d(exception, logToFile = false)
    }
}
