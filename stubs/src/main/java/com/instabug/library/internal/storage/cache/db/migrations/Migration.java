package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the reporting SDK's database migration step (SDK release not served). */
public interface Migration {
    void migrate(SQLiteDatabase db);
}
