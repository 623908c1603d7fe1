/*
 * Holds the five display strings for one payment row, as a PaymentViewItem subtype. PaymentCard
 * hides monthHeader and dueInDate when either is StringSpecification.Null.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import com.cymenex.zego.coreui.component.StringSpecification

data class PaymentHistoryItem(
  val monthHeader: StringSpecification,
  val policyName: StringSpecification,
  val paymentDate: StringSpecification,
  val dueInDate: StringSpecification,
  val amount: StringSpecification,
): PaymentViewItem()
