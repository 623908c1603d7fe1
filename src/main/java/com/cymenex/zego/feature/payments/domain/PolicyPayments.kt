/*
 * Sealed base for payment results, extended here by PaymentsList and NoPayments.
 */
package com.cymenex.zego.feature.payments.domain

sealed class PolicyPayments
