// ContinuationImpl and Result internals are not public API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.coroutines

import androidx.datastore.core.SingleProcessDataStore
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [SingleProcessDataStore.e].
 */
class ReadContinuation(
    @JvmField val store: SingleProcessDataStore,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField var savedStore: SingleProcessDataStore? = null

    @JvmField var result: Any? = null

    @JvmField var tmpInputStream: FileInputStream? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Takes the raw Result value on every resume; for a failure this is the wrapped failure
        // object, since nothing here calls throwOnFailure.
        this.result = result.value
        // Sets the sign bit while keeping the lower 31 bits intact, for example label 1 becomes
        // Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        // Hands this continuation back to e, which has no other parameters, so every piece of
        // resumed state travels in these fields.
        return store.e(this)
    }
}
