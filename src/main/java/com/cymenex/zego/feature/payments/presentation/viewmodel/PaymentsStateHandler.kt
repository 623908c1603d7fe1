/*
 * Maps loaded payment data to the view states the payments screen renders: loading at start, an
 * empty state with a message, or a list of view items with an optional bottom message. No state is
 * kept between calls.
 */
package com.cymenex.zego.feature.payments.presentation.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.payments.domain.Payment
import com.cymenex.zego.feature.payments.presentation.ui.PaymentViewItem
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewState
import com.cymenex.zego.feature.payments.presentation.ui.UpcomingPaymentItem
import com.cymenex.zego.feature.payments.presentation.ui.mapToViewItem
import com.cymenex.zego.infrastructure.session.UserProvider

import javax.inject.Inject

class PaymentsStateHandler @Inject constructor(userProvider: UserProvider) {
  fun handleInitialState(): PaymentsViewState {
    return PaymentsViewState.Loading
  }

  fun handleNoPaymentsState(): PaymentsViewState {
    return PaymentsViewState.Empty(
        StringSpecification.Resource(R.string.payments_empty_list_message),
    )
  }

  fun handlePaymentsListState(
      pastPayments: List<Payment>,
      upcomingPayments: List<Payment>,
      showBanner: Boolean,
  ): PaymentsViewState {
    val paymentsToDisplay = mutableListOf<PaymentViewItem>()
    // The upcoming banner is added only when there is at least one upcoming payment and the caller
    // allows it, and it always comes first.
    if (upcomingPayments.isNotEmpty() && showBanner) {
      paymentsToDisplay.add(
          UpcomingPaymentItem(StringSpecification.Resource(R.string.payments_upcoming_payment_banner)))
    }
    val paymentsList = listOf(upcomingPayments, pastPayments).flatten()
    // Upcoming payments come before past ones. Each payment is mapped with the payment before it
    // in this combined list, and the first one gets null. The banner item is not part of this
    // list.
    paymentsList.forEachIndexed { index, payment ->
      paymentsToDisplay.add(payment.mapToViewItem(paymentsList.getOrNull(index - 1)))
    }

    // This counts payments, not view items. For example, 2 upcoming and 1 past give 3, so the
    // message resource is shown, while 4 or more give Null.
    val bottomTextMessage =
        if (pastPayments.size + upcomingPayments.size <= 3) {
          StringSpecification.Resource(R.string.payments_empty_list_message)
        } else StringSpecification.Null
    return PaymentsViewState.PaymentsAvailable(
        payments = paymentsToDisplay,
        bottomMessage = bottomTextMessage,
    )
  }
}
