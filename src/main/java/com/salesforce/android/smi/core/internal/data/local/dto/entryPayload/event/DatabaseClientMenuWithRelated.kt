/*
 * Pairs a client menu row with every DatabaseOptionItem sharing its subject, so Room loads a menu
 * and its options together.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

/**
 * Room fills optionItems by matching subject; the empty default only matters when built by hand.
 */
internal data class DatabaseClientMenuWithRelated(
    @Embedded
    val base: DatabaseClientMenu,
    @Relation(
        entity = DatabaseOptionItem::class,
        parentColumn = "subject",
        entityColumn = "subject"
    )
    val optionItems: List<DatabaseOptionItem> = emptyList()
)
