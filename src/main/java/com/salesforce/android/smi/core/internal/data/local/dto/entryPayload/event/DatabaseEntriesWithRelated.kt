package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef

/**
 * The participant is reached from this row's unitId through the DatabaseEntriesParticipantCrossRef
 * table, matched against DatabaseParticipant.subject.
 */
internal data class DatabaseEntriesWithRelated(
    @Embedded
    val base: DatabaseEntries,
    @Relation(
        entity = DatabaseParticipant::class,
        parentColumn = "unitId",
        entityColumn = "subject",
        associateBy = Junction(
            value = DatabaseEntriesParticipantCrossRef::class,
            parentColumn = "unitId",
            entityColumn = "subject"
        )
    )
    val participant: DatabaseParticipant
)
