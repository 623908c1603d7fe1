/*
 * Sends a typing event through the view model's messaging conversation client as a suspending
 * call.
 */
package app.conversation2

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class TypingEventSender(
  private val model: ConversationViewModel
) {

  suspend fun send() =
    model.messagingConversationClient.sendTypingEvent()
}
