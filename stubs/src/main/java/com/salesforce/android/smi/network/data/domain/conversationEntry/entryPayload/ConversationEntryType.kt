// Stand-in for the in-app messaging SDK's ConversationEntryType (part of the SDK that no registry serves): the kinds of conversation entry the server sends.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class ConversationEntryType {
    Message, ParticipantChanged, RoutingResult, RoutingWorkResult, DeliveryAcknowledgement, ReadAcknowledgement,
    TypingIndicator, TypingStartedIndicator, TypingStoppedIndicator
}
