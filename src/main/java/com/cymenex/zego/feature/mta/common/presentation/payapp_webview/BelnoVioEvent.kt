/*
 * One-off outcomes of the payment web view: the transaction was cancelled or completed.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

sealed class BelnoVioEvent {
    object TransactionCancelled : BelnoVioEvent()
    object TransactionComplete : BelnoVioEvent()
}
