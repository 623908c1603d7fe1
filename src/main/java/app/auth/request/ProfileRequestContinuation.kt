/*
 * Holds suspended state for await on a ProfileRequest; on resume, invokeSuspend saves the result,
 * flags label and runs request.await again with itself as the continuation.
 */
package app.auth.request

import com.auth0.android.request.ProfileRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProfileRequestContinuation(
    val request: ProfileRequest,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var state: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the top bit and keeps the lower bits, so label 1 becomes Int.MIN_VALUE or 1.
        this.label = label or Int.MIN_VALUE
        // resumes await with this continuation
        return request::await.startCoroutineUninterceptedOrReturn(this)
    }
}
