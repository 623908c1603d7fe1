/*
 * Marks one conversation entry as read through the view model's messaging conversation client,
 * suspending until that call returns.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal suspend fun EntryReadMarker(
    viewModel: ConversationViewModel,
    it: ConversationEntry,
) {
    viewModel.messagingConversationClient.markAsRead(it)
}
