package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity
import androidx.room.Index

/**
 * This entity is a Cross Reference, needed to solve the *One* to *Many* relationship
 * between [com.salesforce.android.smi.core.internal.data.local.dto.entry.DatabaseParticipantEntry]
 * and [com.salesforce.android.smi.core.internal.data.local.dto.entry.DatabaseConversationEntry]
 */
@Entity(
    primaryKeys = ["unitId", "subject"],
    indices = [Index("subject")]
)
/**
 * Only subject gets a separate index, because the primary key leads with unitId and already serves
 * lookups by unitId.
 */
internal data class DatabaseEntriesParticipantCrossRef(
    val unitId: Long,
    val subject: String
)
