/*
 * Unwraps each emitted result into its paging data and forwards it, skipping results whose data is
 * null.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import kotlinx.coroutines.flow.FlowCollector

class NonNullDataCollector<T>(
    private val downstream: FlowCollector<PagingData<ConversationEntry>>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A value that is not a Result throws ClassCastException here, which ends the collection.
        val data = (value as Result<PagingData<ConversationEntry>>).data
        if (data != null) {
            downstream.emit(data)
        }
    }
}
