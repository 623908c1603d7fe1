/*
 * Holds the upcoming-payment message for a payments list row, and tapping that row reports
 * BannerTapped.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import com.cymenex.zego.coreui.component.StringSpecification

data class UpcomingPaymentItem(val message: StringSpecification) : PaymentViewItem()
