/*
 * Does the same for getUpcomingPayments: invokeSuspend saves the result, sets the sign bit of
 * label and calls getUpcomingPayments again, passing this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payments.continuations

import com.cymenex.zego.feature.payments.domain.PaymentsUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [PaymentsUseCase.getUpcomingPayments].
 */
class UpcomingPaymentsContinuation(
    val useCase: PaymentsUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before the call below, which gets this object and can read the field.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.getUpcomingPayments(this)
    }
}
