/*
 * Wraps a flow of successful results so collecting it yields the conversations they carry, one for
 * each upstream value.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.network.data.domain.conversation.Conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessDataFlow<T>(
    private val upstream: Flow<T>
) : Flow<Conversation> {
    override suspend fun collect(collector: FlowCollector<Conversation>) {
        upstream.collect(SuccessDataCollector(collector))
    }
}
