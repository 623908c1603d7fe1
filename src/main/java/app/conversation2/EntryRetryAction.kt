/*
 * Binds a view model to one conversation entry so that the entry can later be retried through the
 * messaging conversation client.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class EntryRetryAction(
  private val model: ConversationViewModel,
  private val entry: ConversationEntry
) {

  suspend fun retry() = model.messagingConversationClient.retryEntry(entry)
}
