/*
 * Runs a prepared Room query against the entries cross-reference DAO's database and maps cursor
 * rows into DatabaseEntriesParticipantCrossRef objects from the unitId and subject columns. The
 * mode decides between mapping only the first row and collecting every row into a list. The query
 * is traced as a Sentry "db" child span whenever a parent span is active. On both success and
 * failure, the cursor is closed, the span is finished and the query is released, so the query is
 * consumed by a single call.
 */
package app.crossref;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EntriesCrossRefQuery implements Callable {
    // 0 returns the first row or null; any other value returns all rows
    public final int mode;
    public final EntriesCrossRefDao_Impl dao;
    /**
     * Prepared statement with its arguments already bound; it is released to Room at the end of
     * call.
     */
    public final RoomSQLiteQuery query;

    public EntriesCrossRefQuery(EntriesCrossRefDao_Impl dao, RoomSQLiteQuery query, int i) {
        this.mode = i;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns a single DatabaseEntriesParticipantCrossRef or null for mode 0 and an ArrayList for
     * any other mode; the caller must cast to match.
     */
    @Override
    public final Object call() {
        DatabaseEntriesParticipantCrossRef databaseEntriesParticipantCrossRef;
        ISpan span;
        ArrayList arrayList;
        switch (this.mode) {
            case 0:
                // The child span is created only when a parent span is active, and every later
                // span call checks for null.
                ISpan span2 = Sentry.getSpan();
                if (span2 != null) {
                    span = span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
                } else {
                    span = null;
                }
                // The cursor is not copied and no cancellation signal is passed.
                Cursor query2 = DBUtil.query(dao.database, this.query, false, null);
                try {
                    try {
                        // Both column indexes are resolved by name before reading. A missing
                        // column throws, and the exception is recorded on the span before it
                        // propagates.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "unitId");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "subject");
                        // Only the first row is mapped; an empty cursor produces null instead of
                        // an exception.
                        if (query2.moveToFirst()) {
                            // unitId is read as a primitive long with no NULL check, unlike
                            // subject, which becomes null when its column is NULL.
                            long j = query2.getLong(columnIndexOrThrow);
                            if (query2.isNull(columnIndexOrThrow2)) {
                                databaseEntriesParticipantCrossRef = new DatabaseEntriesParticipantCrossRef(j, null);
                            } else {
                                databaseEntriesParticipantCrossRef = new DatabaseEntriesParticipantCrossRef(j, query2.getString(columnIndexOrThrow2));
                            }
                        } else {
                            databaseEntriesParticipantCrossRef = null;
                        }
                    } catch (Exception e) {
                        // Only Exception subclasses mark the span INTERNAL_ERROR. Other Throwables
                        // reach the outer handler, where the span is finished with no status set
                        // here.
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable th) {
                    // On failure, the cursor is closed, the span finished and the query released,
                    // in that order, before the throwable is rethrown.
                    query2.close();
                    if (span != null) {
                        span.finish();
                    }
                    this.query.release();
                    throw th;
                }
                query2.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                // The query is released only after the cursor is closed and the span finished.
                this.query.release();
                return databaseEntriesParticipantCrossRef;
            default:
                ISpan span4 = Sentry.getSpan();
                ISpan span5 = null;
                if (span4 != null) {
                    span5 = span4.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
                }
                // Same query setup as the single-row branch, with its own span variable.
                Cursor query3 = DBUtil.query(dao.database, this.query, false, null);
                try {
                    try {
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query3, "unitId");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query3, "subject");
                        // The list is pre-sized to the row count, so 5 rows give capacity 5. An
                        // empty cursor returns an empty list, never null.
                        arrayList = new ArrayList(query3.getCount());
                        while (query3.moveToNext()) {
                            // Each row becomes one element, in cursor order; subject is null
                            // whenever its column is NULL.
                            long j2 = query3.getLong(columnIndexOrThrow3);
                            String string = query3.isNull(columnIndexOrThrow4) ? null : query3.getString(columnIndexOrThrow4);
                            arrayList.add(new DatabaseEntriesParticipantCrossRef(j2, string));
                        }
                    } catch (Exception e2) {
                        if (span5 != null) {
                            span5.setStatus(SpanStatus.INTERNAL_ERROR);
                            span5.setThrowable(e2);
                        }
                        throw e2;
                    }
                } catch (Throwable th2) {
                    query3.close();
                    if (span5 != null) {
                        span5.finish();
                    }
                    this.query.release();
                    throw th2;
                }
                query3.close();
                if (span5 != null) {
                    span5.finish(SpanStatus.OK);
                }
                this.query.release();
                return arrayList;
        }
    }
}
