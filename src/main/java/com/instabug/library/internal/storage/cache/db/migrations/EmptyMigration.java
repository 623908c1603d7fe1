/*
 * A migration whose migrate call does nothing with the database it receives.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Migration that intentionally changes nothing.
 */
public final class EmptyMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
    }
}
