/*
 * Holds every argument of one SQLite query and runs it when invoked with a database. Selection
 * args are turned into strings before the call, and the cursor comes back wrapped in IBGCursor. It
 * is not closed here.
 */
package app.storage

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg

internal class QueryAction(
    private val table: String,
    private val columns: Array<out String>?,
    private val selection: String?,
    private val selectionArgs: List<Any>,
    private val groupBy: String?,
    private val having: String?,
    private val orderBy: String?,
    private val limit: String?
) : (SQLiteDatabase) -> IBGCursor {
    override fun invoke(db: SQLiteDatabase): IBGCursor {
        // An empty selectionArgs list goes through the same conversion; no special case here.
        return IBGCursor(
            db.query(
                table,
                columns,
                selection,
                IBGWhereArg.argsListToStringArray(selectionArgs),
                groupBy,
                having,
                orderBy,
                limit
            )
        )
    }
}
