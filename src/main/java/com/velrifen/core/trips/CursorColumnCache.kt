package com.velrifen.core.trips

import android.database.Cursor

/**
 * Caches cursor column indices by column name; a missing column is cached as null.
 *
 * The cache is a plain [LinkedHashMap] and is not thread-safe.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class CursorColumnCache<T> {
    /**
     * The key is the name only. One instance assumes every cursor it sees has the same column
     * layout.
     */
    private val columnIndexCache = mutableMapOf<String, Int?>()

    /** Builds the object of the cursor's current row. */
    abstract fun fromCursor(c: Cursor): T

    fun getColumnIndexOrNull(c: Cursor, name: String): Int? {
        // Checks for the key rather than the value, so a column cached as missing (null) is not
        // looked up again.
        if (name in columnIndexCache) {
            return columnIndexCache[name]
        }
        val idx = c.getColumnIndex(name).takeIf { it != -1 }
        columnIndexCache[name] = idx
        return idx
    }

    fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
        return getColumnIndexOrNull(c, name) ?:
            throw IllegalArgumentException("Column [$name] not found. Available columns: ${c.columnNames.joinToString()}")
    }
}
