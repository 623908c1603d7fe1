/*
 * Fetches past and upcoming payments at the same time through the view model's use case, then
 * emits one state chosen by the past-payments result. When there are no past payments, any
 * attached error is sent as a retry snackbar event before the no-payments state is built.
 * Otherwise, the list state combines past payments with upcoming ones.
 */
package app.payments2

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.payments.domain.NoPayments
import com.cymenex.zego.feature.payments.domain.PaymentsList
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewEvent
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadPaymentsState(
    private val viewModel: PaymentsViewModel
) {
    
    suspend fun CoroutineScope.load() {
        viewModel.userProvider.isThirtyDayPrivateHire()

        // Both requests start before either is awaited, so they run concurrently inside the
        // receiver scope.
        val pastPaymentsDeferred = async { viewModel.paymentsUseCase.getPastPayments() }
        val upcomingPaymentsDeferred = async { viewModel.paymentsUseCase.getUpcomingPayments() }

        val pastPayments = pastPaymentsDeferred.await()
        val upcomingPayments = upcomingPaymentsDeferred.await()

        viewModel.emitState(
            when (pastPayments) {
                is NoPayments -> {
                    // This event is emitted before emitState runs, because the when expression is
                    // evaluated first.
                    pastPayments.error?.let {
                        viewModel.emitViewEvent(
                            PaymentsViewEvent.ShowErrorMessage(
                                StringSpecification.Resource(R.string.error_message_snackbar_retry),
                                it.errorCode
                            )
                        )
                    }
                    viewModel.stateHandler.handleNoPaymentsState()
                }
                is PaymentsList -> {
                    viewModel.stateHandler.handlePaymentsListState(
                        pastPayments.payments,
                        (upcomingPayments as? PaymentsList)?.payments ?: emptyList(),
                        viewModel.userProvider.isThirtyDayPrivateHire()
                    )
                }
            }
        )
    }
}
