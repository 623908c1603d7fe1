/*
 * Exposes the view model's entry processing as a suspending callable that takes a page of UI
 * entries and an optional conversation, and returns the processed page.
 */
package app.conversation2

import androidx.paging.PagingData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class ProcessEntriesReference(
  private val model: ConversationViewModel
) {

  suspend operator fun invoke(
    entries: PagingData<UIConversationEntry>,
    conversation: Conversation?
  ): PagingData<UIConversationEntry> = model.processConversationEntries(entries, conversation)
}
