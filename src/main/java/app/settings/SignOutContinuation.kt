/*
 * Holds the saved use case, result and label of a suspended sign-out call, so that resumption can
 * continue from them.
 */
package app.settings

import com.cymenex.zego.feature.settings.domain.SignOutUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation used by the coroutine when calling suspend `invoke(continuation)`.
 */
class SignOutContinuation(
    @JvmField val signOutUseCase: SignOutUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var savedUseCase: SignOutUseCase? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        // Re-invokes the use case with this object as its continuation; the sign bit set on label
        // just before marks the call as a resume.
        return signOutUseCase(this)
    }
}
