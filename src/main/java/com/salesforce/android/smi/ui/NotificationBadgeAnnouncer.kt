/*
 * Collects notification badge states and passes each one, with no filtering, to the fragment's
 * announceForAccessibility.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationBadgeAnnouncer(
    private val fragment: ConversationFragment
) : FlowCollector<NotificationBadgeState> {

    override suspend fun emit(state: NotificationBadgeState) {
        fragment.announceForAccessibility(state)
    }
}
