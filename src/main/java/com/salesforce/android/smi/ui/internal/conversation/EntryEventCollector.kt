/*
 * Forwards to the wrapped collector only values that are conversation entry events; every other
 * value is silently dropped.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.core.events.CoreEvent

import kotlinx.coroutines.flow.FlowCollector

class EntryEventCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is CoreEvent.ConversationEvent.Entry) {
            downstream.emit(value)
        }
    }
}
