/*
 * Lists the user actions the payments screen reports: tapping the error message or the banner.
 */
package com.cymenex.zego.feature.payments.presentation.ui

sealed class PaymentsViewAction {
    object ErrorMessageTapped : PaymentsViewAction()
    object BannerTapped : PaymentsViewAction()
}
