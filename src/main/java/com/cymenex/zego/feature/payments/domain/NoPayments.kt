/*
 * Empty payments result, optionally carrying a PaymentsError from a failed fetch.
 */
package com.cymenex.zego.feature.payments.domain

data class NoPayments(val error: PaymentsError? = null) : PolicyPayments()
