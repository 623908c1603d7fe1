/*
 * Stores one Room row per participant subject, so each participant has at most one client menu
 * row.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant

/**
 * Cascades both ways: deleting a participant removes its menu row, and changing its subject
 * rewrites this key.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseParticipant::class,
            parentColumns = ["subject"],
            childColumns = ["subject"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
internal class DatabaseClientMenu(
    @PrimaryKey
    val subject: String
) {
}
