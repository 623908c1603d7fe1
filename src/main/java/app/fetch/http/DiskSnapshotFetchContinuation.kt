/*
 * Continuation object that holds fetch state for HttpUriFetcher and re-enters its fetch method on
 * resume.
 */
package app.fetch.http

import coil.disk.DiskCache
import coil.fetch.HttpUriFetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DiskSnapshotFetchContinuation(
    val owner: HttpUriFetcher,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * The fetcher, snapshot and cachedFile slots are mutable and nullable, so they start empty.
     */
    var fetcher: HttpUriFetcher? = null
    var snapshot: DiskCache.Snapshot? = null
    var cachedFile: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The parameter shadows the field, so this. is needed to store the Result.
        this.result = result
        // Sets the sign bit and keeps the low bits, e.g. label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return owner.fetch(this)
    }
}
