/*
 * Reads rich links from the rich link DAO's database with one prepared Room query, in one of two
 * modes picked by kind. Kind 0 maps only the first row to a DatabaseRichLink, or returns null when
 * there is none. Any other value maps every row into an ArrayList in cursor order. Both modes read
 * the same eight columns by name and pass them to the DatabaseRichLink constructor in the same
 * order. When a Sentry span is active, each read is traced as a "db" child span. On every outcome
 * the cursor is closed and the query released, so an instance is meant to be called once.
 */
package app.attachments;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RichLinkQuery implements Callable {
    // 0 reads the first matching link; any other value reads all of them
    public final int kind;
    public final RichLinkDao_Impl dao;
    /**
     * Both modes share this statement, and call() releases it at the end. A released Room query
     * goes back to a pool, so this object must not use it again.
     */
    public final RoomSQLiteQuery query;

    public RichLinkQuery(RichLinkDao_Impl richLinkDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = richLinkDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Holds parentEntryId and is shared by both branches. In the single-row branch it is set
        // only when the column is not NULL, so it stays null otherwise.
        String string = null;
        ISpan iSpanStartChild;
        switch (this.kind) {
            case 0:
                ISpan iSpan = Sentry.getSpan();
                if (iSpan != null) {
                    iSpanStartChild = iSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao");
                } else {
                    iSpanStartChild = null;
                }
                // No cancellation signal is passed, so the query cannot be interrupted through
                // this call.
                Cursor cursorQuery = DBUtil.query(this.dao.__db, this.query, false, null);
                DatabaseRichLink databaseRichLink = null;
                try {
                    try {
                        // A missing column name throws here, inside the inner try, so the span is
                        // marked INTERNAL_ERROR with the exception before the outer catch cleans
                        // up.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageId");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "url");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "assetUrl");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "mimeType");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "description");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "parentEntryId");
                        // Only the first row is read, and any further rows are ignored.
                        if (cursorQuery.moveToFirst()) {
                            String string2 = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                            String string3 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                            String string4 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                            String string5 = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                            String string6 = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                            String string7 = cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6);
                            String string8 = cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7);
                            if (!cursorQuery.isNull(columnIndexOrThrow8)) {
                                string = cursorQuery.getString(columnIndexOrThrow8);
                            }
                            // Constructor arguments follow the column order imageId, title, url,
                            // assetUrl, mimeType, description, name, parentEntryId. Reordering the
                            // lookups above without matching this call would put values into the
                            // wrong fields.
                            databaseRichLink = new DatabaseRichLink(string2, string3, string4, string5, string6, string7, string8, string);
                        }
                    } catch (Exception e) {
                        if (iSpanStartChild != null) {
                            iSpanStartChild.setStatus(SpanStatus.INTERNAL_ERROR);
                            iSpanStartChild.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable th) {
                    // Runs for any throwable from the inner block. It closes the cursor, finishes
                    // the span while keeping any status already set, releases the query, and
                    // rethrows unchanged.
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
                // A null return here means the query matched no rows.
                return databaseRichLink;
            default:
                ISpan iSpan2 = Sentry.getSpan();
                if (iSpan2 != null) {
                    iSpanStartChild = iSpan2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao");
                } else {
                    iSpanStartChild = null;
                }
                // The multi-row branch repeats the same tracing and cleanup steps as the
                // single-row branch, only with a loop over every row.
                Cursor cursorQuery2 = DBUtil.query(this.dao.__db, this.query, false, null);
                ArrayList arrayList;
                try {
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "imageId");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "title");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "url");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "assetUrl");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "mimeType");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "description");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "name");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "parentEntryId");
                        // The list is presized to the row count. An empty result returns an empty
                        // list, never null.
                        arrayList = new ArrayList(cursorQuery2.getCount());
                        while (cursorQuery2.moveToNext()) {
                            String string9 = cursorQuery2.isNull(columnIndexOrThrow) ? null : cursorQuery2.getString(columnIndexOrThrow);
                            String string10 = cursorQuery2.isNull(columnIndexOrThrow2) ? null : cursorQuery2.getString(columnIndexOrThrow2);
                            String string11 = cursorQuery2.isNull(columnIndexOrThrow3) ? null : cursorQuery2.getString(columnIndexOrThrow3);
                            String string12 = cursorQuery2.isNull(columnIndexOrThrow4) ? null : cursorQuery2.getString(columnIndexOrThrow4);
                            String string13 = cursorQuery2.isNull(columnIndexOrThrow5) ? null : cursorQuery2.getString(columnIndexOrThrow5);
                            String string14 = cursorQuery2.isNull(columnIndexOrThrow6) ? null : cursorQuery2.getString(columnIndexOrThrow6);
                            String string15 = cursorQuery2.isNull(columnIndexOrThrow7) ? null : cursorQuery2.getString(columnIndexOrThrow7);
                            // The shared variable is reset on every row. Without the explicit
                            // null, a row with a NULL parentEntryId would inherit the previous
                            // row's value. For example, rows with parents "p1" then NULL must
                            // yield "p1" then null.
                            if (cursorQuery2.isNull(columnIndexOrThrow8)) {
                                string = null;
                            } else {
                                string = cursorQuery2.getString(columnIndexOrThrow8);
                            }
                            arrayList.add(new DatabaseRichLink(string9, string10, string11, string12, string13, string14, string15, string));
                        }
                    } catch (Exception e2) {
                        if (iSpanStartChild != null) {
                            iSpanStartChild.setStatus(SpanStatus.INTERNAL_ERROR);
                            iSpanStartChild.setThrowable(e2);
                        }
                        throw e2;
                    }
                } catch (Throwable th2) {
                    cursorQuery2.close();
                    if (iSpanStartChild != null) {
                        iSpanStartChild.finish();
                    }
                    this.query.release();
                    throw th2;
                }
                // On the success path the cursor is closed first, the span is finished with OK,
                // and then the query is released, the same order as the single-row branch.
                cursorQuery2.close();
                if (iSpanStartChild != null) {
                    iSpanStartChild.finish(SpanStatus.OK);
                }
                this.query.release();
                return arrayList;
        }
    }
}
