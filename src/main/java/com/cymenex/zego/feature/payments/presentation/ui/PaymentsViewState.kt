/*
 * Models the payments screen as loading, empty or showing payments. By default only the empty
 * state carries a bottom message resource, while the payments state defaults to Null.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

sealed interface PaymentsViewState {
    object Loading : PaymentsViewState
    data class Empty(
        val bottomMessage: StringSpecification = StringSpecification.Resource(R.string.payments_empty_list_message)
    ) : PaymentsViewState
    data class PaymentsAvailable(
        val payments: List<PaymentViewItem>,
        val bottomMessage: StringSpecification = StringSpecification.Null
    ) : PaymentsViewState
}
