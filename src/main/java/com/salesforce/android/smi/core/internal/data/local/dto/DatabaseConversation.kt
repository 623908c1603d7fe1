/*
 * Room row for one conversation, keyed by its UUID and tied to a deployment through developerName.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import java.util.UUID

/**
 * Deleting a deployment deletes its conversations, and changing its developerName rewrites this
 * column; the index serves those cascaded lookups.
 */
@Entity(
    primaryKeys = ["identifier"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseDeployment::class,
            parentColumns = ["developerName"],
            childColumns = ["developerName"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("developerName")]
)
/**
 * Only identifier and developerName are required, so a row can exist before any timestamps or
 * watermarks are known.
 */
internal data class DatabaseConversation(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long? = null,
    val inboundHighWatermarkEntryId: String? = null,
    val outboundHighWatermarkEntryId: String? = null,
    val lastActivityTimestamp: Long = 0L,
    val preChatSubmissionTimestamp: Long? = null,
)
