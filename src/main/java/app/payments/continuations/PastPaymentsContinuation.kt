/*
 * Holds the resume state of a suspended getPastPayments call: each resume stores the incoming
 * result, sets the sign bit of label and calls getPastPayments again with this object. The
 * suppression lets it extend ContinuationImpl, which the standard library marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payments.continuations

import com.cymenex.zego.feature.payments.domain.PaymentsUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [PaymentsUseCase.getPastPayments].
 */
class PastPaymentsContinuation(
    val useCase: PaymentsUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so a label of 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return useCase.getPastPayments(this)
    }

    var pendingUseCase: PaymentsUseCase? = null
}
