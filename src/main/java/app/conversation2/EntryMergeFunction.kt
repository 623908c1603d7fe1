/*
 * Wraps a two-entry merge as a function selected by ordinal, and the view model receives the
 * entries in reverse order, second entry first.
 */
package app.conversation2

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class EntryMergeFunction(
  private val model: ConversationViewModel,
  private val ordinal: Int
) : (UIConversationEntry?, UIConversationEntry?) -> UIConversationEntry? {
  override operator fun invoke(
    a: UIConversationEntry?,
    b: UIConversationEntry?
  ) = when (ordinal) {
    0 -> model.handlePreChatSubmissionCard(b, a)
    else -> {
      // Any ordinal besides 0 groups the entries first, but only the date-break header result is
      // returned.
      model.conversationSeparators.groupConversationEntries(b, a)
      model.conversationSeparators.insertDateBreakHeader(b, a)
    }
  }
}
