// Stand-in for the in-app messaging SDK's CoreConversation (part of the SDK that no registry serves): the
// Conversation the repository and the mappers build.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String,
    override val participants: List<Participant> = emptyList(),
    override val createdAt: Long? = System.currentTimeMillis(),
    override val inboundHighWatermarkEntry: ConversationEntry? = null,
    override val outboundHighWatermarkEntry: ConversationEntry? = null,
    val unsentPreChatFields: List<PreChatField> = emptyList(),
    override val activeParticipants: List<Participant> = emptyList(),
    override val lastActivity: ConversationEntry? = null,
    override val preChatSubmissionTimestamp: Long? = null,
) : Conversation {
    val id: UUID get() = identifier
    override val preChatFields: List<PreChatField> get() = unsentPreChatFields
}
