/*
 * Resumes an HttpUriFetcher call by storing the outcome, flagging label and calling fetcher.a
 * again.
 */
package app.fetch.http

import coil.fetch.HttpUriFetcher
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class HttpFetchContinuation(
    val fetcher: HttpUriFetcher,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Holds the boxed Result from the latest resume.
     */
    var result: Any? = null

    var label: Int = 0

    @Throws(IOException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR adds the sign bit, and repeated resumes leave label unchanged once it is set.
        label = label or Int.MIN_VALUE
        return fetcher.a(null, this)
    }
}
