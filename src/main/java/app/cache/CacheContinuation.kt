@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cache

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.cache.http.CachingHttpInterceptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds b's state while it is suspended, so that the call can pick up where it left off.
 */
class CacheContinuation(
    private val interceptor: CachingHttpInterceptor,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedInterceptor: CachingHttpInterceptor? = null
    var savedRequest: HttpRequest? = null
    var savedKey: String? = null
    // the value the coroutine is resumed with
    var result: Any? = null
    // the coroutine's current label; the sign bit marks a resumption
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit makes the re-entered b use the stored label instead of starting over.
        label = label or Int.MIN_VALUE
        val companion = CachingHttpInterceptor.Companion
        // re-enters b, which restores its arguments from this continuation
        val resume: suspend (CachingHttpInterceptor, HttpRequest, String) -> Any? = interceptor::b
        // Nulls are passed because the resumed body reads its arguments from the saved fields.
        return (resume as (CachingHttpInterceptor?, HttpRequest?, String?, Continuation<Any?>) -> Any?)(null, null, null, this)
    }
}
