/*
 * Wraps a flow so each collection passes every emitted page through TrailingSeparatorsCollector
 * before it reaches the caller's collector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrailingSeparatorsFlow<T>(
    private val upstream: Flow<T>,
    private val model: ConversationViewModel
) : Flow<PagingData<UIConversationEntry>> {
    override suspend fun collect(collector: FlowCollector<PagingData<UIConversationEntry>>) {
        // A new wrapper is created for each collection.
        upstream.collect(TrailingSeparatorsCollector(collector, model))
    }
}
