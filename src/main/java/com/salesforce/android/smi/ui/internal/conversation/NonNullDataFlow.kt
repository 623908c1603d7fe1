package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a [Flow] of [Result] with [PagingData] into a [Flow] of [PagingData]
 * while filtering out all entries where the [PagingData] is null.
 */
class NonNullDataFlow<T>(
    private val upstream: Flow<T>
) : Flow<PagingData<ConversationEntry>> {
    /**
     * Values whose data is null produce no emission, so collectors may see fewer items than
     * upstream sends.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ConversationEntry>>) {
        upstream.collect(NonNullDataCollector(collector))
    }
}
