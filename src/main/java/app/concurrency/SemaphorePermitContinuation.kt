/*
 * Keeps the semaphore, action, result and label of a suspended withPermit call. On resume, label's
 * sign bit is set and withPermit is re-entered with nulls, relying on these saved fields.
 */
package app.concurrency

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.SemaphoreKt
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SemaphorePermitContinuation protected constructor() : ContinuationImpl(null) {
    @JvmField var semaphore: Semaphore? = null
    @JvmField var action: Function0<*>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return SemaphoreKt.withPermit(null, null, this)
    }
}
