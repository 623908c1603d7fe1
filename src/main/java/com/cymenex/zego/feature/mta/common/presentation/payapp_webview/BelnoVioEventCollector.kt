/*
 * Flow collector that turns each BelnoVioEvent into a call to the matching callback, either
 * transaction complete or transaction cancelled.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

import kotlinx.coroutines.flow.FlowCollector

class BelnoVioEventCollector(
    val onTransactionComplete: () -> Unit,
    val onTransactionCancelled: () -> Unit,
) : FlowCollector<BelnoVioEvent> {

    override suspend fun emit(value: BelnoVioEvent) {
        when (value) {
            BelnoVioEvent.TransactionComplete -> onTransactionComplete()
            BelnoVioEvent.TransactionCancelled -> onTransactionCancelled()
        }
    }
}
