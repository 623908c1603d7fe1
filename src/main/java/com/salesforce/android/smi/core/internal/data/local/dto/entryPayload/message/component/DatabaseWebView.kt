/*
 * Room entity that stores one web view component of a message: a title, a base url, query and path
 * parameter maps, and an optional formattedUrl. Each row is linked through parentEntryId to the
 * entryId of a DatabaseMessage row, so components are queried and unique per parent message.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.TypeConverters
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import java.net.URL

/**
 * Room cannot store URL or Map columns directly, so these converters turn url, formattedUrl and
 * both parameter maps into storable column values.
 */
@TypeConverters(MapConverter::class, UrlConverter::class)
@Entity(
    primaryKeys = ["id"],
    indices = [
        // Allow query against the parentEntryId.
        Index("parentEntryId"),

        // Enforce that each parentEntryId:component ID pair is unique.
        Index("parentEntryId", "id", unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * Rows belong to a DatabaseMessage: deleting it removes them, and changing its entryId updates
 * parentEntryId.
 */
internal data class DatabaseWebView(

    val id: String,

    val title: String,
    val url: URL,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,

    val parentEntryId: String,

    val formattedUrl: URL? = null
) {
    companion object {
        /**
         * Must stay equal to the parentEntryId property name, which Room uses as the column name
         * in the index and foreign key above.
         */
        const val SQL_COLUMN_PARENT_ENTRY_ID = "parentEntryId"
    }
}
