/*
 * Keeps the suspended state of reportWhenComplete between resumptions, storing the resume result
 * and re-entering that function with itself as the continuation.
 */
package androidx.activity

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [reportWhenComplete]. */
class l_2 protected constructor() :
    ContinuationImpl(null) {
    var reporter: FullyDrawnReporter? = null

    /**
     * Stores the result, sets the highest bit of stateCompleteNowFlags while keeping its lower
     * bits, then calls reportWhenComplete with null arguments and this object.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateCompleteNowFlags = stateCompleteNowFlags or Int.MIN_VALUE
        return FullyDrawnReporterKt.reportWhenComplete(null, null, this)
    }

    var result: Any? = null

    var stateCompleteNowFlags: Int = 0
}
