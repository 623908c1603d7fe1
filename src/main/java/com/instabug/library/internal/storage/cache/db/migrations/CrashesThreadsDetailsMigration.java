/*
 * Adds a threads_details TEXT column to crashes_table; existing rows hold null in it.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class CrashesThreadsDetailsMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT");
    }
}
