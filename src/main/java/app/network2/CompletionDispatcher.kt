@file:JvmName("CompletionDispatcher")

package app.network2

import android.os.Handler
import android.os.Looper
import app.camera.DispatchRunnable
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse

fun ApiJsonOperationCallback.dispatchCompletion(isUiCall: Boolean, result: JsonElement?,
                                                failure: Exception?, response: ServiceFilterResponse?)
{
    // UI calls are posted to the main looper so the callback runs on the main thread; otherwise it
    // runs on the caller's thread.
    if (isUiCall)
    {
        Handler(Looper.getMainLooper()).post(DispatchRunnable(20, this, result, failure, response))
    }
    else
    {
        onCompleted(result, failure, response)
    }
}
