/*
 * Turns one conversation entry into the UI entry variant the conversation screen renders. It picks
 * the variant by payload type first, then by message content format, then by whether the sender is
 * local. Routing results and participant changes get their own variants. Messages split into
 * attachment, URL-preview, web-view and plain-text variants, each paired with the current
 * conversation. Mapping a message can also raise the view model's session-required flag, so the
 * call has a side effect beyond its return value.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.AttachmentsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.RichLinkFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.WebViewFormat
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal fun ConversationEntryMapper(
    conversationEntry: ConversationEntry,
    viewModel: ConversationViewModel,
    currentConversation: Conversation,
): UIConversationEntry {
    // The when yields null only for payload types not listed below, and the elvis at the end maps
    // those to InboundMessage, so the function never returns null.
    return when (val payload = conversationEntry.payload) {
        is EntryPayload.RoutingResultPayload -> {
            UIConversationEntry.SystemMessage(conversationEntry, currentConversation, viewModel.openedTimestamp)
        }
        is EntryPayload.ParticipantChangedPayload -> {
            UIConversationEntry.ParticipantChanged(conversationEntry, currentConversation, viewModel.openedTimestamp)
        }
        is EntryPayload.MessagePayload -> {
            // This only ever sets the flag to true; nothing in this function sets it back to
            // false.
            if (viewModel.isPreChatRequired(conversationEntry)) {
                viewModel._sessionRequired.value = true
            }
            // The message is split on its content format; any format other than the three listed
            // falls through to the plain-text branch.
            when (val format = payload.abstractMessage.content) {
                is AttachmentsFormat -> {
                    // A local sender means an outgoing attachment, and the entry's own id is
                    // passed as the parent id of its attachments.
                    if (conversationEntry.sender.isLocal) {
                        UIConversationEntry.OutboundAttachment(
                            conversationEntry = conversationEntry,
                            conversation = currentConversation,
                            fileAssets = (format as AttachmentsFormat).attachments,
                            parentEntryId = conversationEntry.entryId
                        )
                    } else {
                        // Unlike the outbound variant, the inbound one also carries the format's
                        // text.
                        UIConversationEntry.InboundAttachments(
                            conversationEntry = conversationEntry,
                            conversation = currentConversation,
                            fileAssets = (format as AttachmentsFormat).attachments,
                            parentEntryId = conversationEntry.entryId,
                            text = format.text
                        )
                    }
                }
                is RichLinkFormat -> {
                    // Rich links split by sender the same way, and both variants carry the link
                    // item and the image.
                    if (conversationEntry.sender.isLocal) {
                        UIConversationEntry.OutboundUrlPreview(
                            conversationEntry = conversationEntry,
                            conversation = currentConversation,
                            linkItem = (format as RichLinkFormat).linkItem,
                            richLinkImage = format.image
                        )
                    } else {
                        UIConversationEntry.InboundUrlPreview(
                            conversationEntry = conversationEntry,
                            conversation = currentConversation,
                            linkItem = (format as RichLinkFormat).linkItem,
                            richLinkImage = format.image
                        )
                    }
                }
                is WebViewFormat -> {
                    // Web views map to the inbound variant whatever the sender; formattedUrl is
                    // null when the format has no templated web view.
                    UIConversationEntry.InboundWebView(
                        conversationEntry = conversationEntry,
                        conversation = currentConversation,
                        formattedUrl = (format as WebViewFormat).templatedWebView?.formattedUrl,
                        title = format.titleItem.title
                    )
                }
                else -> {
                    if (conversationEntry.sender.isLocal) {
                        UIConversationEntry.OutboundMessage(conversationEntry, currentConversation, viewModel.openedTimestamp)
                    } else {
                        // Only remote messages reach this check. For example, a remote text entry
                        // with MessageReason.AutomatedResponse becomes a SystemMessage rather than
                        // an InboundMessage.
                        if (payload.messageReason == MessageReason.AutomatedResponse) {
                            UIConversationEntry.SystemMessage(conversationEntry, currentConversation, viewModel.openedTimestamp)
                        } else {
                            UIConversationEntry.InboundMessage(conversationEntry, currentConversation, viewModel.openedTimestamp)
                        }
                    }
                }
            }
        }
        else -> null
    } ?: UIConversationEntry.InboundMessage(
        conversationEntry = conversationEntry,
        conversation = currentConversation,
        openedTimestamp = viewModel.openedTimestamp
    )
}
