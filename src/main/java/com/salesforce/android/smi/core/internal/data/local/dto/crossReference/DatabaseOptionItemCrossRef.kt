package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity
import androidx.room.Index

/**
 * This entity is a Cross Reference, needed to solve the Many To Many relationship
 * between [com.salesforce.android.smi.network.data.domain.event.MenuItem]
 * and [com.salesforce.android.smi.core.internal.data.local.dto.entry.DatabaseConversationEntry]
 */
@Entity(
    primaryKeys = ["entryId", "optionId"],
    indices = [Index(value = ["optionId"], unique = false)]
)
/**
 * The primary key serves lookups by entryId; the optionId index is non-unique because one option
 * may link to many entries.
 */
internal data class DatabaseOptionItemCrossRef(
    val entryId: String,
    val optionId: String
) {
    companion object {
        const val SQL_COLUMN_MESSAGE_ENTRY_ID = "entryId"
        const val SQL_COLUMN_OPTION_ID = "optionId"
    }
}
