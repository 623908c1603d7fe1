// ContinuationImpl and Result internals are not public API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.coroutines

import androidx.datastore.core.SingleProcessDataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [SingleProcessDataStore.g].
 */
class EditContinuation(
    @JvmField val store: SingleProcessDataStore,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField var savedStore: SingleProcessDataStore? = null

    /**
     * Overwritten on every invokeSuspend with the Result's raw value, so a failed resume stores
     * the wrapped failure object here instead of throwing.
     */
    @JvmField var value: Any? = null

    @JvmField var tmp: Any? = null

    @JvmField var states: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        // ORing in Int.MIN_VALUE sets only the sign bit and keeps the low bits: label 2 becomes
        // Int.MIN_VALUE + 2, and a second OR changes nothing.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters g with null for both of its other arguments, passing this object so g gets the
        // store, the saved fields and the new value.
        return store.g(null, null, this)
    }
}
