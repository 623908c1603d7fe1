/*
 * Wraps another badge-state collector and passes on only NewMessages states, so the downstream
 * collector never sees any other badge state.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import kotlinx.coroutines.flow.FlowCollector

internal class NewMessagesFilterCollector(
    private val collector: FlowCollector<NotificationBadgeState>
) : FlowCollector<NotificationBadgeState> {

    override suspend fun emit(state: NotificationBadgeState) {
        if (state == NotificationBadgeState.NewMessages) {
            collector.emit(state)
        }
    }
}
