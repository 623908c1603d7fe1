package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage

/**
 * Database representation of an [Attachment]
 *
 * @property id Corresponds to [Attachment]'s [Attachment.id]
 * @property name Corresponds to [Attachment]'s [Attachment.name]
 * @property mimeType Corresponds to [Attachment]'s [Attachment.mimeType]
 * @property url Corresponds to [Attachment]'s [Attachment.url]
 * @property parentEntryId Corresponds to [DatabaseMessage]'s [DatabaseMessage.entryId]
 */
@Entity(
    primaryKeys = ["id", "parentEntryId"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("parentEntryId")],
)
/**
 * The composite key lets one attachment id appear under several messages, but only once per
 * message. Rows are deleted or re-keyed along with their DatabaseMessage. The parentEntryId index
 * serves those cascades and the relation lookup.
 */
data class DatabaseAttachment(
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    val parentEntryId: String,
)
