/*
 * Lets Room store a ConversationEntryStatus column as its integer value and read it back.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

import kotlin.jvm.JvmStatic

/**
 * Custom Converter to write [ConversationEntryStatus]s in a database entry
 */
object ConversationEntryStatusConverter {
    /**
     * The inverse of statusToInt, so a stored integer reads back as the same status.
     */
    @TypeConverter
    @JvmStatic
    fun intToStatus(value: Int) = ConversationEntryStatus.fromValue(value)

    @TypeConverter
    @JvmStatic
    fun statusToInt(status: ConversationEntryStatus) = status.value
}
