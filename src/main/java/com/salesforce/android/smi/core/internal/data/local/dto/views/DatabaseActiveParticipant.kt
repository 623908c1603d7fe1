/*
 * Defines a Room view listing, per conversation, the participant subjects whose latest
 * ParticipantChanged entry was an add, with each row mapped into this two-field class.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.views

import androidx.room.DatabaseView
import java.util.UUID

/**
 * SQLite takes the bare operation column from the row holding MAX(transcriptedTimestamp), so
 * HAVING tests only each subject's most recent change.
 */
@DatabaseView(
    """
       SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef
      ${" "}
        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId
           ${" "}
            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = "ParticipantChanged"

        GROUP BY conversationId, subject
        HAVING operation = "Add"
        ORDER BY transcriptedTimestamp ASC
    """,
)
internal data class DatabaseActiveParticipant(
    val conversationId: UUID,
    val subject: String,
)
