/*
 * Bridges a coroutine to a CompletableFuture. A normal result completes the future, and
 * cancellation or failure completes it exceptionally with the cause.
 */
package futures

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class CompletableFutureCoroutine<T> (
    context: CoroutineContext,
    @JvmField val future: CompletableFuture<T>
) : AbstractCoroutine<T>(context, true, true), BiFunction<Any?, Throwable?, Unit> {

    override fun onCompleted(value: T) {
        future.complete(value)
    }

    override fun apply(result: Any?, exception: Throwable?) {
        // Ignores both arguments, and has no effect if the coroutine has already finished.
        cancel()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }
}
