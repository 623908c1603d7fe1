/*
 * Sealed base type for payment list rows, such as PaymentHistoryItem.
 */
package com.cymenex.zego.feature.payments.presentation.ui

sealed class PaymentViewItem
