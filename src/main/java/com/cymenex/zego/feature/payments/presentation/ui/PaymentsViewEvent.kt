/*
 * Defines events the payments screen reacts to: showing an error message with an optional numeric
 * code, dismissing it, or showing a popover.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import com.cymenex.zego.coreui.component.StringSpecification

sealed class PaymentsViewEvent {
    data class ShowErrorMessage(val message: StringSpecification, val errorCode: Int?) : PaymentsViewEvent()
    object DismissErrorMessage : PaymentsViewEvent()
    object ShowSenseExplanationPopover : PaymentsViewEvent()
}
