package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity
import androidx.room.Index

/**
 * This entity is a Cross Reference, needed to solve the Many To Many relationship
 * between [com.salesforce.android.smi.network.data.domain.common.ConversationParticipant]
 * and [com.salesforce.android.smi.network.data.domain.event.ConversationEntry]
 */
@Entity(
    primaryKeys = ["entryId", "subject"],
    indices = [Index("subject"), Index("entryId")]
)
/**
 * Each entryId/subject pair is stored once; with no foreign keys, deleting an entry or participant
 * leaves these rows in place.
 */
internal data class DatabaseConversationEntryParticipantCrossRef(
    val entryId: String,
    val subject: String
)
