/*
 * Exposes an upstream entry stream as a Flow that delivers only Message-payload entries, by
 * routing every upstream emission through EntryMessageCollector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntryMessageFlow(
    private val upstream: Flow<CoreEvent.ConversationEvent.Entry>
) : Flow<CoreEvent.ConversationEvent.Entry> {

    override suspend fun collect(collector: FlowCollector<CoreEvent.ConversationEvent.Entry>) {
        // A new filter is built for each collect call, so every collector runs its own upstream
        // collection.
        upstream.collect(EntryMessageCollector(collector))
    }
}
