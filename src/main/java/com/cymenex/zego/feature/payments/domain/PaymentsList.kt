/*
 * Payments result; the shown mapper builds it only with at least one entry.
 */
package com.cymenex.zego.feature.payments.domain

data class PaymentsList(
    val payments: List<Payment>,
) : PolicyPayments()
