/*
 * Adds fragment span storage to the APM schema. It creates a spans table tied to sessions and an
 * events table tied to spans, adds two counter columns to the session metadata, and adds a
 * user_modified flag to both network log tables. A null database skips all of this.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.SchemaInspector;

import org.jetbrains.annotations.Nullable;

public final class ApmFragmentSpansMigration implements Migration {

    @Override
    public void migrate(@Nullable SQLiteDatabase db) {
        if (db != null) {

            // With foreign keys enabled, ON DELETE CASCADE removes a session's spans when the
            // session row is deleted, and through the next table also removes their events.
            db.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY AUTOINCREMENT,fragment_name TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");

            db.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT,event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER, CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");

            SchemaInspector schema = SchemaInspector.INSTANCE;

            String TABLE = "apm_session_meta_data";
            String[] newColumns = new String[]{"fragment_spans_total_count", "fragment_spans_dropped_count"};

            for (String newColumn : newColumns) {

                // Columns that already exist are skipped, so only missing ones are added, for
                // example ALTER TABLE apm_session_meta_data ADD COLUMN fragment_spans_total_count
                // INTEGER DEFAULT 0.
                if (schema.hasColumn(db, TABLE, newColumn)) {
                    newColumn = null;
                }

                if (newColumn != null) {
                    db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0", TABLE, newColumn, " INTEGER"));
                }
            }

            db.execSQL("ALTER TABLE apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0");
            db.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0");

        }
    }
}
