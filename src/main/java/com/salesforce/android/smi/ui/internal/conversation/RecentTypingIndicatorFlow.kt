/*
 * Delivers only the typing indicator events that pass RecentTypingIndicatorCollector's timestamp
 * check, wrapping each downstream collector and collecting upstream through it.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentTypingIndicatorFlow(
    private val upstream: Flow<CoreEvent.ConversationEvent.TypingIndicator>
) : Flow<CoreEvent.ConversationEvent.TypingIndicator> {

    override suspend fun collect(collector: FlowCollector<CoreEvent.ConversationEvent.TypingIndicator>) {
        // A fresh wrapper for each collect call keeps concurrent collectors independent of one
        // another.
        upstream.collect(RecentTypingIndicatorCollector(collector))
    }
}
