// Stand-in for the in-app messaging SDK's Conversation (part of the SDK that no registry serves): a conversation
// with its participants, the pre-chat fields not yet sent, and its read/delivery high-water marks.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

interface Conversation {
    val identifier: UUID
    val developerName: String
    val participants: List<Participant>
    val activeParticipants: List<Participant>
    val createdAt: Long?
    val inboundHighWatermarkEntry: ConversationEntry?
    val outboundHighWatermarkEntry: ConversationEntry?
    val lastActivity: ConversationEntry?
    val preChatSubmissionTimestamp: Long?
    val preChatFields: List<PreChatField>
}
