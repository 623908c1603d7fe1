package com.instabug.library.diagnostics.diagnostics_db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.instabug.library.Instabug
import com.instabug.library.diagnostics.nonfatals.NonFatalReporter
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider

internal class DiagnosticsDatabase private constructor() {

    private var database: SQLiteDatabase? = null

    @Synchronized
    fun openDatabase() {
        // Reopens only if never opened or closed. With a null helper the database stays null, so
        // later operations log and return null.
        if (database == null || database?.isOpen == false) {
            database = helper?.writableDatabase
        }
    }

    @Synchronized
    fun logDbWarning(tag: String) {
        if (database == null) {
            InstabugSDKLogger.e(
                "IBG-Core",
                "Attempted to do operation on an uninitialized database. Falling back silently"
            )
        } else if (database?.isOpen == false) {
            InstabugSDKLogger.e(
                "IBG-Core",
                "Attempted to do operation on a closed database. Falling back silently"
            )
        } else {
            InstabugSDKLogger.w("IBG-Core", tag)
        }
    }

    /**
     *
     * Queries the database table by the given [tableName] for general usage.
     *
     * This should be run from a background thread
     *
     * @param tableName the table to query
     * @param columns a list of which columns to return. Passing null will return all columns
     * @param selection a filter declaring which rows to return, formatted as an SQL WHERE clause (excluding the WHERE itself). Passing null will return all rows for the given table
     * @param selectionValues You may include ?s in selection, which will be replaced by the values from selectionArgs, in order that they appear in the selection. The values will be bound as Strings.
     * @param groupBy a filter declaring how to group rows, formatted as an SQL GROUP BY clause (excluding the GROUP BY itself). Passing null will cause the rows to not be grouped.
     * @param having a filter declare which row groups to include in the cursor, if row grouping is being used, formatted as an SQL HAVING clause (excluding the HAVING itself). Passing null will cause all row groups to be included, and is required when row grouping is not being used.
     * @param orderBy how to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself). Passing null will use the default sort order, which may be unordered.
     */
    @JvmOverloads
    fun query(
        tableName: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionValues: List<String?>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null
    ): IBGCursor? {
        // A closed database or a failed query yields null, not an exception.
        return executeOnDbThread(DBQueryError) {
            IBGCursor(
                this.query(
                    tableName,
                    columns,
                    selection,
                    selectionValues?.toTypedArray(),
                    groupBy,
                    having,
                    orderBy,
                    limit
                )
            )
        } as IBGCursor?
    }

    /**
     *
     * execute single raw query against the database.
     *
     * @param sql a single or sql raw query
     * @param selectionValues You may include ?s in selection, which will be replaced by the values from selectionArgs, in order that they appear in the selection. The values will be bound as Strings.
     */
    fun rawQuery(sql: String, selectionValues: List<String?>?): IBGCursor? {
        return executeOnDbThread(DBRawQueryError) {
            IBGCursor(this.rawQuery(sql, selectionValues?.toTypedArray()))
        } as IBGCursor?
    }

    /**
     * Returns 0 when the database is unavailable or the delete fails.
     */
    fun delete(tableName: String, whereClause: String? = null, whereArgs: List<String?>? = null): Int {
        return executeOnDbThread(DBDeleteError) {
            this.delete(tableName, whereClause, whereArgs?.toTypedArray())
        } as Int? ?: 0
    }

    fun update(
        tableName: String,
        iBGContentValues: IBGContentValues,
        whereClause: String?,
        whereArgs: List<String?>?
    ): Int {
        // Returns 0 when the database is unavailable or the update fails.
        return executeOnDbThread(DBUpdateError) {
            this.update(tableName, iBGContentValues.toContentValues(), whereClause, whereArgs?.toTypedArray())
        } as Int? ?: 0
    }

    /**
     *
     * Insert a row into the database given table name and ContentValues,
     * replacing the existing row on conflict
     *
     * @param values a map from column names to column values, null is a valid value that will be translated to NULL.
     */
    fun insertOrReplace(tableName: String, nullColumnHack: String?, values: IBGContentValues): Long {
        // Returns -1 on failure, the same value SQLite uses for a failed insert.
        return executeOnDbThread(DBInsertOrReplaceError) {
            this.insertWithOnConflict(
                tableName,
                nullColumnHack,
                values.toContentValues(),
                SQLiteDatabase.CONFLICT_REPLACE
            )
        } as Long? ?: -1
    }

    /**
     *
     * Insert a row into the database given table name and ContentValues,
     * aborting on conflict
     *
     * @param values a map from column names to column values, null is a valid value that will be translated to NULL.
     */
    fun insert(tableName: String, nullColumnHack: String?, values: IBGContentValues): Long {
        // CONFLICT_ABORT makes a constraint clash fail, which also returns -1 here.
        return executeOnDbThread(DBInsertError) {
            this.insertWithOnConflict(
                tableName,
                nullColumnHack,
                values.toContentValues(),
                SQLiteDatabase.CONFLICT_ABORT
            )
        } as Long? ?: -1
    }

    /**
     *
     * Insert a row into the database given table name and ContentValues,
     * ignoring the row on conflict
     *
     * @param values a map from column names to column values, null is a valid value that will be translated to NULL.
     */
    fun insertWithConflict(tableName: String, nullColumnHack: String?, values: IBGContentValues): Long {
        // CONFLICT_IGNORE skips a conflicting row instead of replacing it or failing.
        return executeOnDbThread(DBInsertWithConflictError) {
            this.insertWithOnConflict(
                tableName,
                nullColumnHack,
                values.toContentValues(),
                SQLiteDatabase.CONFLICT_IGNORE
            )
        } as Long? ?: -1
    }


    @Suppress("UNCHECKED_CAST")
    fun <T> executeSqlWithResult(sql: String, onFinished: (SQLiteDatabase) -> T?): T? {
        // onFinished runs on the same executor right after execSQL; if execSQL throws, it is
        // skipped and the result is null.
        return executeOnDbThread(DBExecuteSqlError) {
            execSQL(sql)
            onFinished(this)
        } as T?
    }

    // Runs the statement on the database executor without waiting for it.
    fun executeSqlAsync(sql: String) {
        // Fire and forget: failures are reported and logged, but the caller never sees them.
        PoolProvider.getDiagnosticsDatabaseExecutor().execute {
            executeWithOpenDatabase(DBExecuteSqlError) { execSQL(sql) }
        }
    }

    /**
     * Every failure becomes null: a closed database is logged, and a thrown exception is also
     * reported as a non-fatal.
     */
    fun <T> executeWithOpenDatabase(errorMessage: String, block: SQLiteDatabase.() -> T): T? {
        return runCatching {
            // Only the open check holds the lock. The block itself runs without it.
            if (synchronized(this) { database?.isOpen == true }) {
                database?.block()
            } else {
                logDbWarning(errorMessage)
                null
            }
        }.getOrElse { throwable ->
            NonFatalReporter.report(
                throwable,
                "$errorMessage: ${throwable.message}${throwable.stackTraceToString()}",
                0
            )
            logDbWarning("$errorMessage due to: ${throwable.message}")
            null
        }
    }

    /**
     *
     * Deletes a database
     *
     * @param context
     */
    @Synchronized
    fun deleteDatabase(context: Context): Boolean {
        // Returns false if initialize was never called.
        val helper = helper ?: return false
        // The helper is closed before its database file is deleted.
        helper.close()
        return context.deleteDatabase(helper.databaseName)
    }

    private fun executeOnDbThread(errorMessage: String, func: SQLiteDatabase.() -> Any?): Any? {
        // All synchronous operations pass through the diagnostics database executor, and its
        // result is handed back to the caller.
        return PoolProvider.getDiagnosticsDatabaseExecutor().executeAndGet {
            executeWithOpenDatabase(errorMessage, func)
        }
    }

    companion object {

        private const val DBQueryError = "DB query failed"
        private const val DBRawQueryError = "DB raw query failed"
        private const val DBDeleteError = "DB deletion failed"
        private const val DBUpdateError = "DB update failed"
        private const val DBInsertOrReplaceError = "DB insertion with on conflict replace failed"
        private const val DBInsertError = "DB insertion failed"
        private const val DBInsertWithConflictError = "DB insertion with on conflict failed"
        private const val DBExecuteSqlError = "DB execution a sql failed"

        private var helper: DiagnosticsDbHelper? = null

        private var instance: DiagnosticsDatabase? = null


        /**
         *
         * the method initialize the database
         *
         * @param helper the database helper
         */
        @JvmStatic
        @Synchronized
        fun initialize(helper: DiagnosticsDbHelper) {
            // The first helper wins. Later calls keep the existing instance and helper.
            if (instance == null) {
                instance = DiagnosticsDatabase()
                this.helper = helper
            }
        }

        /**
         * Returns the instance of the database.
         *
         * @return the [DiagnosticsDatabase] instance
         */
        @JvmStatic
        @Synchronized
        public fun getInstance(): DiagnosticsDatabase {
            // Initializes on demand from the application context. It throws only when no context
            // is available yet.
            return instance ?: run {
                val applicationContext = Instabug.getApplicationContext() ?: return@run null
                initialize(DiagnosticsDbHelper(applicationContext))
                instance
            } ?: throw IllegalStateException("IBG-Core is not initialized, call init(..) method first.")

        }
    }

}
