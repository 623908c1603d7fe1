// Stand-in for the in-app messaging SDK's EntryPayload (part of the SDK that no registry serves): what a
// conversation entry carries, one subclass per entry type; the checked-in EntryPayload_*JsonAdapter classes read
// and write them, setting entryType after construction.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonClass

sealed class EntryPayload(initialType: ConversationEntryType) {
    abstract val id: String
    var entryType: ConversationEntryType = initialType

    data class MessagePayload(
        override val id: String,
        val abstractMessage: Message,
        val messageReason: MessageReason? = null,
    ) : EntryPayload(ConversationEntryType.Message)

    @JsonClass(generateAdapter = true)
    data class ParticipantChangedPayload(
        override val id: String,
        val entries: List<ParticipantChangedEntry>,
    ) : EntryPayload(ConversationEntryType.ParticipantChanged)

    @JsonClass(generateAdapter = true)
    data class RoutingResultPayload(
        override val id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String,
        val estimatedWaitTime: EstimatedWaitTime,
    ) : EntryPayload(ConversationEntryType.RoutingResult) {
        var isEwtAvailable: Boolean = false
    }

    @JsonClass(generateAdapter = true)
    data class RoutingWorkResultPayload(
        override val id: String,
        val workType: RoutingWorkType,
    ) : EntryPayload(ConversationEntryType.RoutingWorkResult)

    @JsonClass(generateAdapter = true)
    data class AcknowledgeDeliveryPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload(ConversationEntryType.DeliveryAcknowledgement)

    @JsonClass(generateAdapter = true)
    data class AcknowledgeReadPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload(ConversationEntryType.ReadAcknowledgement)

    @JsonClass(generateAdapter = true)
    data class TypingIndicatorPayload(
        override val id: String,
        val startedTimestamp: Long,
    ) : EntryPayload(ConversationEntryType.TypingIndicator)

    @JsonClass(generateAdapter = true)
    data class TypingStartedIndicatorPayload(
        override val id: String,
        val timestamp: Long,
    ) : EntryPayload(ConversationEntryType.TypingStartedIndicator)

    @JsonClass(generateAdapter = true)
    data class TypingStoppedIndicatorPayload(
        override val id: String,
        val timestamp: Long,
    ) : EntryPayload(ConversationEntryType.TypingStoppedIndicator)
}
