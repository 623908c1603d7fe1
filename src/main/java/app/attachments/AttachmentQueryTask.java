/*
 * Runs a prepared Room attachment query and returns either the first matching row as one
 * DatabaseAttachment or every row as a list, depending on variant. Each run opens a child "db"
 * span under the current Sentry span when one exists and reads the five attachment columns by
 * name. On every exit path it closes the cursor, finishes the span and releases the query. Because
 * the RoomSQLiteQuery is handed back to Room's pool at the end, call should run only once per
 * instance.
 */
package app.attachments;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AttachmentQueryTask implements Callable {
    // 0 reads the first matching attachment, anything else reads all of them
    public final int variant;
    public final AttachmentDao_Impl dao;
    public final RoomSQLiteQuery query;

    public AttachmentQueryTask(AttachmentDao_Impl attachmentDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.variant = i;
        this.dao = attachmentDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ISpan iSpan;
        switch (this.variant) {
            case 0:
                // With no active span there is no tracing: iSpan stays null and every span step
                // below is skipped.
                ISpan span = Sentry.getSpan();
                if (span != null) {
                    iSpan = span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
                } else {
                    iSpan = null;
                }
                // false tells DBUtil not to copy the cursor into memory, and null passes no
                // cancellation signal.
                Cursor query = DBUtil.query(this.dao.__db, this.query, false, null);
                DatabaseAttachment databaseAttachment = null;
                try {
                    try {
                        // Columns are looked up by name, so their order in the SELECT does not
                        // matter. A missing column throws IllegalArgumentException and takes the
                        // error path.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mimeType");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "url");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "parentEntryId");
                        // Only the first row is read. With no rows the result stays null, and any
                        // further rows are ignored.
                        if (query.moveToFirst()) {
                            String str = null;
                            String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                            String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                            String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                            if (!query.isNull(columnIndexOrThrow5)) {
                                str = query.getString(columnIndexOrThrow5);
                            }
                            databaseAttachment = new DatabaseAttachment(string, string2, string3, string4, str);
                        }
                    } catch (Exception e) {
                        if (iSpan != null) {
                            iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            iSpan.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable th) {
                    query.close();
                    if (iSpan != null) {
                        iSpan.finish();
                    }
                    this.query.release();
                    throw th;
                }
                // The success path repeats the cleanup but finishes the span as OK.
                query.close();
                if (iSpan != null) {
                    iSpan.finish(SpanStatus.OK);
                }
                this.query.release();
                return databaseAttachment;
            default:
                ISpan span2 = Sentry.getSpan();
                if (span2 != null) {
                    iSpan = span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
                } else {
                    iSpan = null;
                }
                Cursor query2 = DBUtil.query(this.dao.__db, this.query, false, null);
                ArrayList arrayList;
                try {
                    try {
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "mimeType");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "url");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "parentEntryId");
                        // The list is presized to the cursor's row count. With no rows an empty
                        // list is returned, never null.
                        arrayList = new ArrayList(query2.getCount());
                        while (query2.moveToNext()) {
                            // Each row becomes one DatabaseAttachment in cursor order, with NULL
                            // columns mapped to null fields.
                            arrayList.add(new DatabaseAttachment(query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6), query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7), query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10)));
                        }
                    } catch (Exception e2) {
                        if (iSpan != null) {
                            iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            iSpan.setThrowable(e2);
                        }
                        throw e2;
                    }
                } catch (Throwable th2) {
                    query2.close();
                    if (iSpan != null) {
                        iSpan.finish();
                    }
                    this.query.release();
                    throw th2;
                }
                query2.close();
                if (iSpan != null) {
                    iSpan.finish(SpanStatus.OK);
                }
                this.query.release();
                return arrayList;
        }
    }
}
