/*
 * Turns a tap on a payments list item into a BannerTapped action for the view model, and ignores
 * any item that is not an UpcomingPaymentItem.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel

class BannerTapHandler(private val viewModel: PaymentsViewModel) : (PaymentViewItem) -> Unit {
    override fun invoke(item: PaymentViewItem) {
        if (item is UpcomingPaymentItem) {
            viewModel.emitAction(PaymentsViewAction.BannerTapped)
        }
    }
}
