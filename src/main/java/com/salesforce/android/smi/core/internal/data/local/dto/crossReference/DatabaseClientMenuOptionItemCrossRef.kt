package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu

/**
 * This entity is a Cross Reference, needed to solve the Many To Many relationship
 * between [com.salesforce.android.smi.network.data.domain.event.MenuItem]
 * and [DatabaseClientMenu]
 */
@Entity(
    primaryKeys = ["subject", "optionId"],
    indices = [Index(value = ["optionId"])],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseClientMenu::class,
            parentColumns = ["subject"],
            childColumns = ["subject"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Each subject/optionId pair is stored once. Deleting a menu removes its rows, changing its
 * subject rewrites them, and optionId is indexed for reverse lookups.
 */
internal data class DatabaseClientMenuOptionItemCrossRef(
    val subject: String,
    val optionId: String
)
