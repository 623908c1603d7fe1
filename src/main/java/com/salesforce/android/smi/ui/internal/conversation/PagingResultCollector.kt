/*
 * Filters a stream of paged conversation entry results down to Result.Success, so downstream only
 * ever sees successful PagingData.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.FlowCollector

class PagingResultCollector(
    private val downstream: FlowCollector<Result<PagingData<ConversationEntry>>>
) : FlowCollector<Result<PagingData<ConversationEntry>>> {

    override suspend fun emit(value: Result<PagingData<ConversationEntry>>) {
        // No type arguments are written here because the parameter type already fixes them.
        // Non-success results are discarded silently.
        if (value is Result.Success) {
            downstream.emit(value)
        }
    }
}
