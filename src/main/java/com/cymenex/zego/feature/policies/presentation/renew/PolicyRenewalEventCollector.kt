/*
 * Passes each renewal event from a flow to one of two callbacks; any event other than
 * TransactionSuccessful or TransactionFailed is ignored.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import kotlinx.coroutines.flow.FlowCollector

class PolicyRenewalEventCollector(
    private val onTransactionSuccessful: () -> Unit,
    private val onTransactionFailed: () -> Unit
) : FlowCollector<PolicyRenewalEvent> {
    /**
     * The callbacks run on the collecting coroutine, in the order the events arrive.
     */
    override suspend fun emit(value: PolicyRenewalEvent) {
        if (value == PolicyRenewalEvent.TransactionSuccessful) {
            onTransactionSuccessful.invoke()
        } else if (value == PolicyRenewalEvent.TransactionFailed) {
            onTransactionFailed.invoke()
        }
    }
}
