package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity
import androidx.room.Index
import java.util.UUID

/**
 * This entity is a Cross Reference, needed to solve the Many To Many relationship
 * between [com.salesforce.android.smi.network.data.domain.common.ConversationParticipant]
 * and [com.salesforce.android.smi.network.data.domain.common.Conversation]
 */
@Entity(
    primaryKeys = ["identifier", "subject"],
    indices = [Index("subject"), Index("identifier")]
)
/**
 * Each identifier/subject pair is stored once; with no foreign keys, deleting a conversation or
 * participant leaves these rows in place.
 */
internal data class DatabaseConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String
)
