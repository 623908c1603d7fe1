/*
 * Adds a user_modified flag to network_logs, set to 0 for existing rows.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.SchemaInspector;

import org.jetbrains.annotations.NotNull;

public final class NetworkLogsUserModifiedMigration implements Migration {

    @Override
    public void migrate(@NotNull SQLiteDatabase db) {
        // Returning when the column already exists keeps a repeated run from failing on a
        // duplicate column.
        if (SchemaInspector.INSTANCE.hasColumn(
                db,
                "network_logs",
                "user_modified"
        )) return;

        db.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0");
    }
}
