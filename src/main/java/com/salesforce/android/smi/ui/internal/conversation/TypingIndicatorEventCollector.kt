/*
 * Picks typing indicator events out of a mixed stream of any values and forwards them unchanged.
 * Downstream is still typed Any?, so receivers must cast.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.FlowCollector

class TypingIndicatorEventCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CoreEvent.ConversationEvent.TypingIndicator) {
            downstream.emit(value)
        }
    }
}
