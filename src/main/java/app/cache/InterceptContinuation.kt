@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cache

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.cache.http.CachingHttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds intercept's state while it is suspended, so that the call can pick up where it left off.
 */
class InterceptContinuation(
    private val interceptor: CachingHttpInterceptor,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedObject: Any? = null
    var savedRequest: HttpRequest? = null
    var savedKey: String? = null
    // the value the coroutine is resumed with
    var result: Any? = null
    // the coroutine's current label; the sign bit marks a resumption
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit makes the re-entered intercept use the stored label instead of
        // starting a fresh call.
        label = label or Int.MIN_VALUE
        // re-enters intercept, which restores its arguments from this continuation
        val intercept: suspend (HttpRequest, HttpInterceptorChain) -> HttpResponse = interceptor::intercept
        // Nulls are passed because the resumed body takes its inputs from the saved fields.
        return (intercept as (HttpRequest?, HttpInterceptorChain?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
