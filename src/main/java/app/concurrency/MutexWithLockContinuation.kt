/*
 * Holds the locals of a suspended withLock call. invokeSuspend saves the result and sets the sign
 * bit of label to mark a resumption. It then re-enters withLock with null arguments, because the
 * state lives in these fields.
 */
package app.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexKt
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MutexWithLockContinuation protected constructor() : ContinuationImpl(null) {
    @JvmField var mutex: Mutex? = null
    @JvmField var owner: Any? = null
    @JvmField var action: Function0<*>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return MutexKt.withLock(null, null, null, this)
    }
}
