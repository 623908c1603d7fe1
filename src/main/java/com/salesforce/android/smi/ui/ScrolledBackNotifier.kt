package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType

internal suspend fun ConversationFragment.notifyIfScrolledBack(entry: CoreEvent.ConversationEvent.Entry) {
    // Ensure the list is scrolled back and the new item entry is an unread message from a remote sender.
    if (conversationViewModel!!.isScrolledBack.value == true
        && !entry.conversationEntry.sender.isLocal
        && entry.conversationEntry.status != ConversationEntryStatus.Read
        && entry.conversationEntry.payload.entryType == ConversationEntryType.Message
    ) {
        // A null isScrolledBack value counts as not scrolled back. This only ever turns
        // notifications on and never clears them.
        conversationViewModel!!.updateNotifications(true)
    }
}
