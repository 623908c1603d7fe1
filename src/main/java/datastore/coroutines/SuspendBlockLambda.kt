// SuspendLambda and Result internals are not public API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Suspend lambda that calls [block] with [scope] and returns its result.
 */
class SuspendBlockLambda(
    completion: Continuation<Any?>?,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val scope: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Zero until the first run; invokeSuspend sets it to 1, and any value other than 0 or 1 makes
     * a resume throw.
     */
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            outcome = result.value
        } else {
            result.throwOnFailure()
            // Label is set before block runs, so if block suspends, the later resume goes to the
            // label 1 branch and block is not called again.
            label = 1
            outcome = block.invoke(scope, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

    /**
     * Builds a fresh instance that shares block and scope but starts with label 0; the value
     * argument is ignored.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SuspendBlockLambda(completion as Continuation<Any?>, block, scope)
    }

    /**
     * The receiver is only cast, so anything but a CoroutineScope fails here, null included; block
     * still receives the scope field. The call then starts at once with a successful Unit result.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver as CoroutineScope, completion as Continuation<*>) as SuspendBlockLambda)
            .invokeSuspend(Result.success(Unit))
}
