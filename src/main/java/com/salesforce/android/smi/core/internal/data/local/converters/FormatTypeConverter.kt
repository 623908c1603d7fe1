/*
 * Lets Room store a message format type as the name of its enum constant. Writing takes the name
 * from any of the three format enums, and reading tries them in a fixed order.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

import kotlin.jvm.JvmStatic

/**
 * Custom Converter to write [MessageFormat]s in a database entry
 */
object FormatTypeConverter {
    /**
     * A name found in several enums decodes to the earliest one in this chain, and a string that
     * matches none throws.
     */
    @TypeConverter
    @JvmStatic
    fun stringToType(value: String): MessageFormat.FormatType =
        StaticContentFormat.StaticContentFormatType.enumValueOfOrNull(value)
            ?: ChoicesFormat.ChoicesFormatType.enumValueOfOrNull(value)
            ?: ChoicesResponseFormat.ChoicesResponseFormatType.enumValueOfOrNull(value)
            ?: throw Exception("Unsupported format type string: $value")

    @TypeConverter
    @JvmStatic
    fun typeToString(type: MessageFormat.FormatType): String {
        // There is no else branch, so a new FormatType subtype must be handled here before this
        // compiles.
        return when (type) {
            is StaticContentFormat.StaticContentFormatType -> type.name
            is ChoicesFormat.ChoicesFormatType -> type.name
            is ChoicesResponseFormat.ChoicesResponseFormatType -> type.name
        }
    }
}
