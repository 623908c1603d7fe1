/*
 * Converts a message payload into the one database row that stores it, choosing the row's message
 * type and subtype from the runtime class of the payload's content. In every branch the entry id
 * becomes the message id, and the reply target and message reason are carried over unchanged, so
 * content kinds differ only in the type pair and the text.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.ChoicesFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.StaticContentFormatType

/**
 * The when is the expression body and has no else branch, so the compiler requires it to cover
 * every subtype of the content's declared type, and a new content subtype needs a branch here.
 */
internal fun mapToDatabaseMessage(entryId: String, input: EntryPayload.MessagePayload) =
    when (val message = input.abstractMessage.content) {
        is StaticContentFormat.TextFormat -> {
            // Plain text is stored as a static content message of subtype Text, keeping its text.
            DatabaseMessage(
                messageId = entryId,
                messageType = Message.ConversationEntryMessageType.StaticContentMessage,
                staticContentType = StaticContentFormatType.Text,
                text = message.text,
                inReplyToMessageId = input.abstractMessage.inReplyToMessageId,
                messageReason = input.messageReason
            )
        }
        is ChoicesFormat.DisplayableOptionsFormat -> {
            // Displayable options become a choices message, with the Buttons choice type placed in
            // the staticContentType field and the prompt text kept.
            DatabaseMessage(
                messageId = entryId,
                messageType = Message.ConversationEntryMessageType.ChoicesMessage,
                staticContentType = ChoicesFormatType.Buttons,
                text = message.text,
                inReplyToMessageId = input.abstractMessage.inReplyToMessageId,
                messageReason = input.messageReason
            )
        }
        is ChoicesFormat.QuickRepliesFormat -> {
            // This differs from the options branch only in the QuickReplies choice type, so the
            // two kinds are told apart solely by staticContentType.
            DatabaseMessage(
                messageId = entryId,
                messageType = Message.ConversationEntryMessageType.ChoicesMessage,
                staticContentType = ChoicesFormatType.QuickReplies,
                text = message.text,
                inReplyToMessageId = input.abstractMessage.inReplyToMessageId,
                messageReason = input.messageReason
            )
        }
        is StaticContentFormat.RichLinkFormat -> {
            // Rich links store an empty string as text, and none of their link data is written to
            // this row.
            DatabaseMessage(
                messageId = entryId,
                messageType = Message.ConversationEntryMessageType.StaticContentMessage,
                staticContentType = StaticContentFormatType.RichLink,
                text = "",
                inReplyToMessageId = input.abstractMessage.inReplyToMessageId,
                messageReason = input.messageReason
            )
        }
        is StaticContentFormat.AttachmentsFormat -> {
            // Attachments keep the message's accompanying text, but the attachment items
            // themselves are not copied into this row.
            DatabaseMessage(
                messageId = entryId,
                messageType = Message.ConversationEntryMessageType.StaticContentMessage,
                staticContentType = StaticContentFormatType.Attachments,
                text = message.text,
                inReplyToMessageId = input.abstractMessage.inReplyToMessageId,
                messageReason = input.messageReason
            )
        }
        is StaticContentFormat.WebViewFormat -> {
            // Web views, like rich links, store an empty string for text.
            DatabaseMessage(
                messageId = entryId,
                messageType = Message.ConversationEntryMessageType.StaticContentMessage,
                staticContentType = StaticContentFormatType.WebView,
                text = "",
                inReplyToMessageId = input.abstractMessage.inReplyToMessageId,
                messageReason = input.messageReason
            )
        }
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
            // Choice selections are the only kind whose text is null, so code reading these rows
            // must allow a null text.
            DatabaseMessage(
                messageId = entryId,
                messageType = Message.ConversationEntryMessageType.ChoicesResponseMessage,
                staticContentType = ChoicesResponseFormatType.Selections,
                text = null,
                inReplyToMessageId = input.abstractMessage.inReplyToMessageId,
                messageReason = input.messageReason
            )
        }
    }
