/*
 * Lets typing indicator events through only when DateUtils.isWithinFiveSeconds accepts the entry's
 * timestamp. All other events are dropped.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.ui.internal.util.DateUtils
import kotlinx.coroutines.flow.FlowCollector

class RecentTypingIndicatorCollector(
    private val downstream: FlowCollector<CoreEvent.ConversationEvent.TypingIndicator>
) : FlowCollector<CoreEvent.ConversationEvent.TypingIndicator> {

    override suspend fun emit(value: CoreEvent.ConversationEvent.TypingIndicator) {
        // The check runs once for each event as it arrives, and a rejected event is never retried
        // or buffered.
        if (DateUtils.isWithinFiveSeconds(value.conversationEntry.timestamp)) {
            downstream.emit(value)
        }
    }
}
