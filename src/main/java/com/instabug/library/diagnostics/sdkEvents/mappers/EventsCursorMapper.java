/*
 * Turns a cursor over the events table into event counts by reading the key and count columns row
 * by row, then closes the cursor on both success and failure.
 */
package com.instabug.library.diagnostics.sdkEvents.mappers;

import android.database.Cursor;

import com.instabug.library.diagnostics.diagnostics_db.EventsTableSchema;
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventCount;

import java.util.ArrayList;
import java.util.List;

import kotlin.io.CloseableKt;

import org.jetbrains.annotations.Nullable;

public final class EventsCursorMapper {

    @Nullable
    public List<SdkEventCount> fromCursor(@Nullable Cursor cursor) {
        List<SdkEventCount> eventCounts = null;
        if (cursor != null) {
            // The cursor is always closed; a failure while reading is rethrown
            try {
                List<SdkEventCount> events = new ArrayList<>();
                // Reading runs forward from the cursor's current position. A missing column makes
                // getColumnIndexOrThrow throw, and the catch below closes the cursor and rethrows.
                while (cursor.moveToNext()) {
                    String key = cursor.getString(cursor.getColumnIndexOrThrow(
                            EventsTableSchema.KEY_COLUMN.getFirst()
                    ));
                    int count = cursor.getInt(cursor.getColumnIndexOrThrow(
                            EventsTableSchema.COUNT_COLUMN.getFirst()
                    ));
                    events.add(new SdkEventCount(key, count));
                }
                // An empty result is reported as null, the same as a null cursor, so callers get
                // null rather than an empty list when there are no events.
                eventCounts = events.isEmpty() ? null : events;
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            CloseableKt.closeFinally(cursor, null);
        }
        return eventCounts;
    }
}
