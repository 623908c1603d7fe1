/*
 * Runs several migrations as one step, in the order they were passed.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

public final class CompositeMigration implements Migration {

    public final Migration[] migrations;

    public CompositeMigration(@NonNull Migration... migrations) {
        // The varargs array is stored as passed, without being copied.
        this.migrations = migrations;
    }

    @Override
    public void migrate(@NonNull SQLiteDatabase database) {
        // With no migrations given, the call delegates to DefaultMigration instead of doing
        // nothing.
        if (migrations.length == 0) {
            new DefaultMigration().migrate(database);
            return;
        }
        for (Migration migration : migrations) {
            migration.migrate(database);
        }
    }
}
