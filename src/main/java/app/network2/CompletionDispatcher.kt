/*
 * Hands a mobile services API result to its callback, either posted to the main looper for UI
 * callers or run at once on the current thread.
 */
@file:JvmName("CompletionDispatcher")

package app.network2

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse

fun dispatchCompletion(callback: ApiJsonOperationCallback, isUiCall: Boolean, result: JsonElement?,
                                                failure: Exception?, response: ServiceFilterResponse?)
{
    if (isUiCall)
    {
        // The post returns immediately, and the callback runs later on the main thread.
        Handler(Looper.getMainLooper()).post { callback.onCompleted(result, failure, response) }
    }
    else
    {
        callback.onCompleted(result, failure, response)
    }
}
