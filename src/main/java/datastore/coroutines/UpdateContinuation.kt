// ContinuationImpl and Result internals are not public API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.coroutines

import androidx.datastore.core.SingleProcessDataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [SingleProcessDataStore.f].
 */
class UpdateContinuation(
    @JvmField val store: SingleProcessDataStore,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField var value: Any? = null

    @JvmField var tmp: Any? = null

    @JvmField var mutex: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Failures are stored as is and handled by f, not thrown here.
        this.value = result.value
        // Setting the sign bit marks this call to f as a resume; the low bits keeping the
        // suspension point stay intact.
        this.label = this.label or Int.MIN_VALUE
        return store.f(this)
    }
}
