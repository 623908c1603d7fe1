/*
 * Holds one row's insert settings and runs the insert when handed a database. The row id comes
 * back, or -1 when the insert does not go through.
 */
package app.storage

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues

internal class InsertRowAction(
    private val table: String,
    private val nullColumnHack: String?,
    private val values: IBGContentValues,
    private val mode: Int
) : (SQLiteDatabase) -> Long {
    fun insert(db: SQLiteDatabase): Long {
        val contentValues = values.toContentValues()

        // Any mode other than 0 or 1 (for example 2 or -1) replaces the conflicting row, so only 0
        // does a plain insert.
        return when (mode) {
            0 -> db.insert(table, nullColumnHack, contentValues)
            // 4 = SQLiteDatabase.CONFLICT_IGNORE
            1 -> db.insertWithOnConflict(table, nullColumnHack, contentValues, 4)
            // 5 = SQLiteDatabase.CONFLICT_REPLACE
            else -> db.insertWithOnConflict(table, nullColumnHack, contentValues, 5)
        }
    }

    override fun invoke(db: SQLiteDatabase): Long = insert(db)
}
