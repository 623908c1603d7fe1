/*
 * Carries the state of a suspended requestMotionPermission call across resumption: the saved use
 * case, the handler, the last result and the label.
 */
package app.nearby

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation used by the coroutine when calling suspend `requestMotionPermission(handler)`.
 */
class MotionPermissionContinuation(
    @JvmField val useCase: NearbyPermissionUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var savedUseCase: NearbyPermissionUseCase? = null
    @JvmField var handler: VelrifenHandler? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        // The handler is passed as null because, with label's sign bit just set, the resumed call
        // takes its state from this object's fields.
        return useCase.requestMotionPermission(null, this)
    }
}
