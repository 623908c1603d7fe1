package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage

/**
 * Database representation of a [RichLink]
 *
 * @property imageId Corresponds to [RichLink]'s [RichLink.id]
 * @property title Corresponds to [RichLink]'s [RichLink.title]
 * @property url Corresponds to [RichLink]'s [RichLink.url]
 * @property assetUrl Corresponds to [RichLink]'s [RichLink.assetUrl]
 * @property mimeType Corresponds to [RichLink]'s [RichLink.mimeType]
 * @property name Corresponds to [RichLink]'s [RichLink.name]
 * @property description Corresponds to [RichLink]'s [RichLink.description]
 * @property parentEntryId Corresponds to [DatabaseMessage]'s [DatabaseMessage.entryId]
 */
@Entity(
    primaryKeys = ["imageId"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("parentEntryId", unique = false),
        Index(value = ["parentEntryId", "imageId"], unique = true)
    ]
)
/**
 * The unique index on (parentEntryId, imageId) allows several rich links per message, each with a
 * different imageId. A second row with the same pair breaks the constraint. Rows are deleted or
 * re-keyed with their DatabaseMessage.
 */
data class DatabaseRichLink(
    val imageId: String,
    val title: String,
    val url: String,
    val assetUrl: String,
    val mimeType: String,
    val description: String?,
    val name: String,
    val parentEntryId: String
)
