package com.instabug.library.internal.storage.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the reporting SDK's schema helper (SDK release not served). */
public final class SchemaInspector {

    public static final SchemaInspector INSTANCE = new SchemaInspector();

    private SchemaInspector() {
    }

    /** True when the table has a column of that name. */
    public boolean hasColumn(SQLiteDatabase db, String table, String column) {
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
        }
        return false;
    }
}
