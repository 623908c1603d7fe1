package com.salesforce.android.smi.core.internal.util

internal object ParserUtil {
    // Parses a message in the form "...<10485760>" and extracts the value in megabytes, defaulting to 5
    fun parseFileSizeLimit(message: String?): Int {
        return try {
            message?.let {
                // Takes the text between the first '<' and the first '>'. Example: 10485760 floors
                // to 10 MB, and anything under 1 MB gives 0 rather than 5.
                val sizeProperty = message.substring(message.indexOf("<") + 1, message.indexOf(">"))
                sizeProperty.toIntOrNull()?.floorDiv(1048576)
            }
        } catch (e: Exception) {
            null
        } ?: 5
    }
}
