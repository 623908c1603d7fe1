/*
 * Registers a select clause that locks a MutexImpl, exposed as a three-argument reference to
 * onLockRegFunction. A non-null owner that already holds the lock completes the select at once
 * with MutexKt.b. Any other owner, or null, gets a MutexLockWaiter that is either granted
 * immediately or handed to mutex.b, retrying until one of them succeeds.
 */
package app.concurrency

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.selects.SelectInstanceInternal
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.MutexKt
import kotlinx.coroutines.sync.SemaphoreImpl

object MutexLockRegistrar : FunctionReferenceImpl(
    3,
    MutexImpl::class.java,
    "onLockRegFunction",
    "onLockRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0,
), Function3<MutexImpl, SelectInstance<*>, Any?, Unit> {
    override operator fun invoke(
        mutex: MutexImpl,
        select: SelectInstance<*>,
        owner: Any?,
    ) {
        if (owner != null) {
            if (mutex.holdsLock(owner)) {
                select.selectInRegistrationPhase(MutexKt.b)
                return
            }
        }
        val waiter = MutexLockWaiter(
            mutex,
            select as SelectInstanceInternal<*>,
            owner,
        )
        do {
            var available: Int
            // Take a permit, retrying while the count is above the permit limit.
            do {
                // getAndDecrement yields the value before the decrement. With mutex.a at 1, a
                // previous value of 1 leaves the inner loop and grants the waiter, while 0 falls
                // through to mutex.b(waiter).
                available = SemaphoreImpl.g.getAndDecrement(mutex)
            } while (available > mutex.a)
            if (available > 0) {
                waiter.selectInRegistrationPhase(Unit)
                break
            }
        } while (!mutex.b(waiter))
    }
}
