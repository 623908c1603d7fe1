/*
 * Runs a prepared Room query against the option item DAO's database and maps only the first result
 * row to a DatabaseOptionItem, ignoring any further rows. It returns null when the query matches
 * nothing. When a Sentry span is active, the read is traced as a "db" child span: OK on success,
 * or INTERNAL_ERROR with the exception attached on failure. On every outcome the cursor is closed
 * and the query released, so an instance is meant to be called once.
 */
package app.attachments;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class OptionItemQuery implements Callable {
    public final OptionItemDao_Impl dao;
    public final RoomSQLiteQuery query;

    public OptionItemQuery(OptionItemDao_Impl optionItemDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = optionItemDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Holds the type column. It stays null when that column is SQL NULL and is passed to the
        // converter either way.
        String string = null;
        // Stays null unless moveToFirst finds a row, so an empty result gives null rather than an
        // exception.
        DatabaseOptionItem databaseOptionItem = null;
        ISpan iSpanStartChild;
        ISpan iSpan = Sentry.getSpan();
        if (iSpan != null) {
            iSpanStartChild = iSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        } else {
            iSpanStartChild = null;
        }
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            try {
                // A missing column name throws here, inside the inner try, so the span is marked
                // INTERNAL_ERROR before the outer catch cleans up.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "optionId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sortId");
                if (cursorQuery.moveToFirst()) {
                    String string2 = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                    String string3 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                    if (!cursorQuery.isNull(columnIndexOrThrow3)) {
                        string = cursorQuery.getString(columnIndexOrThrow3);
                    }
                    // sortId is read with getInt without the null check the text columns get.
                    databaseOptionItem = new DatabaseOptionItem(string2, string3, FormatTypeConverter.stringToType(string), cursorQuery.getInt(columnIndexOrThrow4));
                }
            } catch (Exception e) {
                if (iSpanStartChild != null) {
                    iSpanStartChild.setStatus(SpanStatus.INTERNAL_ERROR);
                    iSpanStartChild.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable th) {
            // This runs for failures from the inner block too. It closes the cursor, finishes the
            // span while keeping the status already set, releases the query, and rethrows the
            // original throwable.
            cursorQuery.close();
            if (iSpanStartChild != null) {
                iSpanStartChild.finish();
            }
            this.query.release();
            throw th;
        }
        cursorQuery.close();
        if (iSpanStartChild != null) {
            iSpanStartChild.finish(SpanStatus.OK);
        }
        // The query is released only after the cursor is closed. From here on it belongs to Room's
        // pool again.
        this.query.release();
        return databaseOptionItem;
    }
}
