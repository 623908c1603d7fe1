// Stand-in for the in-app messaging SDK's Message (part of the SDK that no registry serves): the message an entry
// carries: static content (text, attachments, link, web view), choices offered, or the choice made. The checked-in
// Message_*JsonAdapter classes read and write it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class Message {
    abstract val id: String
    abstract val inReplyToMessageId: String?
    abstract val inReplyToMessage: Message?
    abstract val channelAddressIdentifier: String?
    abstract val routingAttributes: Map<String, Any>?
    abstract val content: MessageFormat
    abstract val messageType: ConversationEntryMessageType
    var isNewMessagingSession: Boolean? = null
    /** The answer to this message, where the conversation holds one (a choices message takes no input once answered). */
    var reply: Message? = null

    data class StaticContentMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        @Json(name = "staticContent") override val content: StaticContentFormat,
        @Transient override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message() {
        override val messageType = ConversationEntryMessageType.StaticContentMessage
    }

    @JsonClass(generateAdapter = true)
    data class ChoicesMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        @Json(name = "choices") override val content: ChoicesFormat,
        @Transient override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message() {
        override val messageType = ConversationEntryMessageType.ChoicesMessage
    }

    @JsonClass(generateAdapter = true)
    data class ChoicesResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        @Json(name = "choicesResponse") override val content: ChoicesResponseFormat,
        @Transient override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message() {
        override val messageType = ConversationEntryMessageType.ChoicesResponseMessage
    }

    enum class ConversationEntryMessageType { StaticContentMessage, ChoicesMessage, ChoicesResponseMessage }
}
