/*
 * Runs on cancellation as a (Throwable) -> Unit that releases the mutex for the waiter's owner;
 * the cause is ignored, and kind decides whether MutexImpl.i is set to that owner first.
 */
package app.concurrency

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.sync.MutexImpl

class MutexUnlockOnCancel(
    @JvmField val mutex: MutexImpl,
    @JvmField val waiter: MutexContinuationWaiter,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override operator fun invoke(cause: Throwable) {
        when (kind) {
            0 -> mutex.unlock(waiter.owner)
            else -> {
                // Record the waiter as the owner, then release it.
                MutexImpl.i.set(mutex, waiter.owner)
                mutex.unlock(waiter.owner)
            }
        }
    }
}
