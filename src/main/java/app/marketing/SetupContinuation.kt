/*
 * Holds the suspended state of a call to useCase.setup. When resumed, it records the result and
 * calls setup again with itself as the continuation.
 */
package app.marketing

import com.cymenex.zego.feature.home.domain.SetupMarketingCloudUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("detekt")
internal final class SetupContinuation(
    private val useCase: SetupMarketingCloudUseCase,
    completionBlock: Continuation<Any?>?,
) : ContinuationImpl(completionBlock) {
    var result: Any? = null
    var label: Int = 0
    var currentUseCase: SetupMarketingCloudUseCase? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit in label tells setup that this continuation is resuming, so it is reused
        // rather than replaced.
        this.label = this.label or Int.MIN_VALUE
        return this.useCase.setup(this)
    }
}
