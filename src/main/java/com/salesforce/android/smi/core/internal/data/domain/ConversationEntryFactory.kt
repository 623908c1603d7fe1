/*
 * Builds outgoing conversation entries for three message kinds: a choice selection, an attachment
 * and a plain text message. Each public builder draws a fresh random id, wraps its payload in a
 * Message carrying the optional reply-to id and the channelId fixed at construction, then passes
 * it to createEntry. createEntry wraps the message in a Message-type entry for the conversation
 * and sender.
 */
package com.salesforce.android.smi.core.internal.data.domain

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

import java.util.UUID

/**
 * channelId defaults to null and is copied into every message this instance builds, so one factory
 * serves one channel.
 */
internal class ConversationEntryFactory(private val channelId: String? = null) {
    fun createChoicesResponse(
        conversationId: UUID,
        sender: CoreParticipant,
        optionItem: OptionItem,
        inReplyToMessageId: String? = null
    ): CoreConversationEntry {
        val messageId = generateRequestId()
        // Only the chosen option's optionId and parentEntryId are carried over, as the single item
        // of a selections list.
        val messagePayload = with(optionItem) {
            ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                listOf(
                    OptionItem.SelectionsOptionItem(
                        optionId = optionId,
                        parentEntryId = parentEntryId,
                        title = (optionItem as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title ?: ""
                    )
                )
            )
        }
        val message = Message.ChoicesResponseMessage(
            messageId,
            inReplyToMessageId,
            messagePayload,
            null,
            channelId
        )
        return createEntry(message.id, conversationId, sender, message)
    }

    fun createAttachment(
        conversationId: UUID,
        sender: CoreParticipant,
        messageFormat: StaticContentFormat,
        inReplyToMessageId: String? = null
    ): CoreConversationEntry {
        val messageId = generateRequestId()
        val message = Message.StaticContentMessage(
            messageId,
            inReplyToMessageId,
            messageFormat,
            null,
            channelId
        )
        return createEntry(message.id, conversationId, sender, message)
    }

    fun createStaticContentTextMessage(
        conversationId: UUID,
        sender: CoreParticipant,
        text: String,
        inReplyToMessageId: String? = null,
        routingAttributes: Map<String, Any>? = null
    ): CoreConversationEntry {
        val messageId = generateRequestId()
        val message = Message.StaticContentMessage(
            messageId,
            inReplyToMessageId,
            StaticContentFormat.TextFormat(text = text),
            null,
            channelId,
            routingAttributes
        )
        return createEntry(message.id, conversationId, sender, message)
    }

    companion object {
        /**
         * A random UUID string, so ids from separate calls are unique in practice and need no
         * shared counter.
         */
        private fun generateRequestId(): String = UUID.randomUUID().toString()

        /**
         * The given entryId is used both as the payload's entry id and as the entry's identifier,
         * so payload and entry share one id; entryType is always Message.
         */
        fun createEntry(
            entryId: String,
            conversationId: UUID,
            sender: CoreParticipant,
            message: Message
        ) = CoreConversationEntry(
            "Guest",
            conversationId = conversationId,
            sender = sender,
            payload = EntryPayload.MessagePayload(entryId, message),
            entryType = ConversationEntryType.Message,
            identifier = entryId
        )
    }
}
