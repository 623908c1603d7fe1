package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * Database representation of an [DatabaseOptionItem]
 *
 * @property optionId Corresponds to [DatabaseOptionItem]'s [DatabaseOptionItem.optionId]
 * @property title Corresponds to [DatabaseOptionItem]'s [DatabaseOptionItem.title]
 * @property type Corresponds to [DatabaseOptionItem]'s [DatabaseOptionItem.type]
 * @property sortId Corresponds to [DatabaseOptionItem]'s [DatabaseOptionItem.sortId]
 */
@Entity
@TypeConverters(FormatTypeConverter::class)
data class DatabaseOptionItem(
    @PrimaryKey val optionId: String,
    val title: String?,
    val type: MessageFormat.FormatType,
    val sortId: Int
)
