/*
 * Records participant change events as Room rows linked to a conversation entry by entryId; one
 * entry can own several rows, each holding an operation and display name.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

/**
 * The entryId index backs lookups by entry and the cascades, which delete or re-key these rows
 * when their entry changes.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entryId"],
            childColumns = ["entryId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index("entryId")]
)
/**
 * A unitId of 0 lets Room assign the key on insert; DatabaseEntriesWithRelated joins participants
 * through this generated id.
 */
internal class DatabaseEntries(
    val entryId: String, // Foreign Key for DatabaseConversationEntry::class
    val operation: ParticipantChangedOperation,
    val displayName: String,
    @PrimaryKey(autoGenerate = true)
    val unitId: Long = 0
)
