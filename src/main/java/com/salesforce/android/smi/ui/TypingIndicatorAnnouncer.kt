/*
 * Collects typing-indicator entries, including null ones, and passes each one unchanged to the
 * fragment's announceForAccessibility.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlinx.coroutines.flow.FlowCollector

internal class TypingIndicatorAnnouncer(
    private val fragment: ConversationFragment
) : FlowCollector<UIConversationEntry.TypingIndicator?> {

    override suspend fun emit(ti: UIConversationEntry.TypingIndicator?) {
        fragment.announceForAccessibility(ti)
    }
}
