/*
 * Collects a flow through a collector that is given a fresh reference holder, this scope and the
 * deferred. If collection throws, the deferred is completed exceptionally and the error is then
 * rethrown.
 */
package app.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun <T> CoroutineScope.collectDeferred(flow: Flow<T>, deferred: CompletableDeferred<T>) {
    try {
        val ref = Ref.ObjectRef<Any?>()
        flow.collect(DeferredResultCollector(ref, this, deferred))
    } catch (e: Throwable) {
        deferred.completeExceptionally(e)
        throw e
    }
}
