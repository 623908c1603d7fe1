/*
 * Forwards a tap on the error message to the view model as an ErrorMessageTapped action.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel

class ErrorMessageTapHandler(private val viewModel: PaymentsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(PaymentsViewAction.ErrorMessageTapped)
    }
}
