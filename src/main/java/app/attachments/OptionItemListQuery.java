/*
 * Runs a prepared Room query against the option item DAO's database and maps every result row to a
 * DatabaseOptionItem, returning them as an ArrayList in cursor order. When a Sentry span is
 * active, the read is wrapped in a "db" child span. That span ends OK on success, or is marked
 * INTERNAL_ERROR with the exception attached on failure. The cursor is closed and the query
 * released on both paths, so an instance is meant to run call() once.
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

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class OptionItemListQuery implements Callable {
    public final OptionItemDao_Impl dao;
    /**
     * call() releases this statement when it is done, which returns it to Room's shared pool, so
     * this object must not use it again afterwards.
     */
    public final RoomSQLiteQuery query;

    public OptionItemListQuery(OptionItemDao_Impl optionItemDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = optionItemDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ISpan iSpanStartChild;
        ISpan iSpan = Sentry.getSpan();
        if (iSpan != null) {
            iSpanStartChild = iSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        } else {
            iSpanStartChild = null;
        }
        // No cancellation signal is passed, so once started the read runs until the cursor is
        // built or it fails.
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.query, false, null);
        ArrayList arrayList;
        try {
            try {
                // Columns are found by name, so row reading does not depend on the select list
                // order. A missing column throws here, inside the inner try, so the span records
                // the failure before cleanup.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "optionId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sortId");
                // The list is presized to the row count. With no rows the loop is skipped and an
                // empty list is returned, never null.
                arrayList = new ArrayList(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    String string = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                    String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                    String string3 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                    // sortId is read with getInt and no null check, unlike the three text columns,
                    // which map SQL NULL to a null String.
                    arrayList.add(new DatabaseOptionItem(string, string2, FormatTypeConverter.stringToType(string3), cursorQuery.getInt(columnIndexOrThrow4)));
                }
            } catch (Exception e) {
                if (iSpanStartChild != null) {
                    iSpanStartChild.setStatus(SpanStatus.INTERNAL_ERROR);
                    iSpanStartChild.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable th) {
            // The cursor is closed before the span is finished and the query released. finish()
            // without an argument keeps any INTERNAL_ERROR status set in the inner catch.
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
        this.query.release();
        return arrayList;
    }
}
