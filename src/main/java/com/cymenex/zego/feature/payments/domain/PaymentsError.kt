/*
 * Holds an HTTP error code, or null when the failure had none.
 */
package com.cymenex.zego.feature.payments.domain

data class PaymentsError(
    val errorCode: Int?,
)
