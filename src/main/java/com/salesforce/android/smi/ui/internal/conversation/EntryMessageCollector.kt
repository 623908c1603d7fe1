/*
 * Passes on only conversation entry events whose payload is a Message. EntryMessageFlow wraps each
 * downstream collector in one of these.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import kotlinx.coroutines.flow.FlowCollector

class EntryMessageCollector(
    private val downstream: FlowCollector<CoreEvent.ConversationEvent.Entry>
) : FlowCollector<CoreEvent.ConversationEvent.Entry> {

    override suspend fun emit(value: CoreEvent.ConversationEvent.Entry) {
        // Entries with any other payload kind are dropped with no signal to the caller.
        if (value.conversationEntry.payload is Message) {
            downstream.emit(value)
        }
    }
}
