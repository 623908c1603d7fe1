package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant

/**
 * The participant is reached from this row's entryId through the DatabaseEntries table, matched
 * against DatabaseParticipant.subject.
 */
internal data class DatabaseEntriesWithRelated(
    @Embedded
    val base: DatabaseEntries,
    @Relation(
        entity = DatabaseParticipant::class,
        parentColumn = "entryId",
        entityColumn = "subject",
        associateBy = Junction(
            value = DatabaseEntries::class,
            parentColumn = "entryId",
            entityColumn = "entryId"
        )
    )
    val participant: DatabaseParticipant
)
