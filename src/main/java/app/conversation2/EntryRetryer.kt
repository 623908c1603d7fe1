/*
 * Resends a conversation entry through the messaging conversation client, passing along the
 * caller's pending local metadata items and tentative words unchanged; nothing here filters or
 * checks either list.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal suspend fun EntryRetryer(
    viewModel: ConversationViewModel,
    conversationEntry: ConversationEntry,
    pendingLocalMetadataItemList: List<PendingLocalMetadataItem>,
    tentativeWords: List<String>
) {
    viewModel.messagingConversationClient.retryEntry(
        conversationEntryToRetry = conversationEntry,
        pendingLocalMetadataItemList = pendingLocalMetadataItemList,
        tentativeWords = tentativeWords,
    )
}
