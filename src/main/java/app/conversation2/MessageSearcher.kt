/*
 * Builds the message search list by reading the current conversation's entries and storing the
 * filtered, wrapped result on the search view model.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Loads the [conversationEntries] that pass [isMessageText] and maps them
 * to [UIConversationEntry.MessageSearch] entries.
 */
internal suspend fun MessageSearcher(
    viewModel: MessageSearchViewModel,
) {
    // With no current conversation the function returns early and leaves conversationEntries
    // unchanged.
    val currentConversation = viewModel.messagingConversationClient.currentConversation() ?: return
    // When getData yields null, the safe-call chain skips the assignment, so the previous list is
    // kept.
    viewModel.messagingConversationClient.conversationEntries().getData()?.filter {
        viewModel.isMessageText(it)
    }?.map {
        UIConversationEntry.MessageSearch(
            conversationEntry = it,
            conversation = currentConversation,
            openedTimestamp = viewModel.openedTimestamp
        )
    }?.let {
        viewModel.conversationEntries = it
    }
}
