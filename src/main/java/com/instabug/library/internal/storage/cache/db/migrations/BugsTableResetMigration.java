package com.instabug.library.internal.storage.cache.db.migrations;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class BugsTableResetMigration implements Migration {

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public void migrate(SQLiteDatabase db) {
        if (db != null) {
            // Only an empty table is dropped, and existing rows keep it. If the query throws, for
            // example because the table is missing, the drop runs anyway.
            try (Cursor cursor = db.query("bugs_table", null, null, null, null, null, null)) {
                if (cursor == null || cursor.getCount() <= 0) {//If the cursor is null or it's empty
                    db.execSQL("DROP TABLE IF EXISTS bugs_table");
                }
            } catch (Exception e) {
                // the table could not be queried or dropped
                db.execSQL("DROP TABLE IF EXISTS bugs_table");
            }
        }
    }
}
