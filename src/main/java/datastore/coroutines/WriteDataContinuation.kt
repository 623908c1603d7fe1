// ContinuationImpl, Result and writeData are not public API of their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.coroutines

import androidx.datastore.core.SingleProcessDataStore
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [SingleProcessDataStore.writeData].
 */
class WriteDataContinuation(
    @JvmField val store: SingleProcessDataStore,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * Null when the object is made; invokeSuspend does not touch it.
     */
    @JvmField var savedStore: SingleProcessDataStore? = null

    @JvmField var value: Any? = null

    @JvmField var tmpFile: File? = null

    @JvmField var tmpFos: FileOutputStream? = null

    @JvmField var outputStream: FileOutputStream? = null

    /**
     * Only the sign bit is set by invokeSuspend; the lower bits keep whatever state they held.
     */
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw Result value before writeData runs again; a failure is kept as the
        // wrapped failure object and is not thrown here.
        this.value = result.value
        // Example: label 3 becomes Int.MIN_VALUE + 3, and the lower 31 bits still read 3.
        this.label = this.label or Int.MIN_VALUE
        // Passes null as the first argument, so the resumed call relies on this continuation's
        // fields for its data.
        return store.writeData(null, this)
    }
}
