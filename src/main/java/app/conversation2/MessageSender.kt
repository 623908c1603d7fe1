/*
 * Sends the given text as a message through the view model's messaging conversation client.
 */
package app.conversation2

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal suspend fun MessageSender(
    viewModel: ConversationViewModel,
    text: String
) {
    viewModel.messagingConversationClient.sendMessage(text)
}
