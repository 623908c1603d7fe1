/*
 * Inserts separators into each emitted page of UI entries, using a merge function built from the
 * view model and 0, then forwards the result.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import app.conversation2.EntryMergeFunction

import kotlinx.coroutines.flow.FlowCollector

class LeadingSeparatorsCollector<T>(
    private val downstream: FlowCollector<PagingData<UIConversationEntry>>,
    private val model: ConversationViewModel
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Because of erasure, this cast checks only the PagingData type, not its elements.
        val data = value as PagingData<UIConversationEntry>
        val withSeparators = ConversationSeparators.insertSeparators(data, EntryMergeFunction(model, 0))
        downstream.emit(withSeparators)
    }
}
