/*
 * A Flow adapter that hands downstream only successful PagingData results, by collecting upstream
 * through a PagingResultCollector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagingResultFlow(
    private val upstream: Flow<Result<PagingData<ConversationEntry>>>
) : Flow<Result<PagingData<ConversationEntry>>> {

    override suspend fun collect(collector: FlowCollector<Result<PagingData<ConversationEntry>>>) {
        // The downstream emit suspends inside upstream's emit, so a slow collector holds back
        // upstream. Exceptions thrown downstream propagate out of this collect.
        upstream.collect(PagingResultCollector(collector))
    }
}
