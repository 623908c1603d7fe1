/*
 * Sends the chosen option as a reply through the messaging conversation client; the function
 * returns whatever sendReply returns.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal suspend fun ReplySender(
    viewModel: ConversationViewModel,
    option: OptionItem
) = viewModel.messagingConversationClient.sendReply(option)
