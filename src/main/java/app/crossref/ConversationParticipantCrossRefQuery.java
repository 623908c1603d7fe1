/*
 * Runs a prepared Room query against the DAO's database and turns cursor rows into
 * DatabaseConversationParticipantCrossRef objects built from the identifier and subject columns.
 * The mode set at construction decides whether only the first row is mapped or every row is
 * collected into a list. While the query runs, a Sentry "db" child span is open if a parent span
 * is active. Both paths close the cursor, finish the span and release the query, whether mapping
 * succeeds or throws, so the query object cannot be used again after call returns.
 */
package app.crossref;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class ConversationParticipantCrossRefQuery implements Callable {
    // 0 returns the first row or null; any other value returns all rows
    public final int mode;
    public final ConversationParticipantCrossRefDao_Impl dao;
    /**
     * Prepared statement with its arguments already bound; call releases it back to Room on every
     * exit.
     */
    public final RoomSQLiteQuery query;

    public ConversationParticipantCrossRefQuery(ConversationParticipantCrossRefDao_Impl dao, RoomSQLiteQuery query, int i) {
        this.mode = i;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns a single DatabaseConversationParticipantCrossRef or null for mode 0 and an ArrayList
     * for any other mode, so callers must cast according to the mode they passed.
     */
    @Override
    public final Object call() {
        UUID uuid;
        UUID uuid2;
        ISpan span;
        DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef;
        ArrayList arrayList;
        switch (this.mode) {
            case 0:
                // When Sentry has no active span, no child span is created, and every later span
                // call is guarded by a null check for that case.
                ISpan span2 = Sentry.getSpan();
                if (span2 != null) {
                    span = span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
                } else {
                    span = null;
                }
                // Passing false keeps the live cursor instead of a copied one, and null supplies
                // no cancellation signal.
                Cursor query2 = DBUtil.query(dao.database, this.query, false, null);
                try {
                    try {
                        // Column positions are looked up by name once, before any row is read. A
                        // missing column throws here, and that exception is recorded on the span
                        // before it propagates.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "identifier");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "subject");
                        // Only the first row is read and any further rows are ignored; an empty
                        // result yields null rather than an exception.
                        if (query2.moveToFirst()) {
                            // The identifier is stored as a blob and converted to a UUID. A NULL
                            // column gives a null UUID and skips the conversion.
                            if (query2.isNull(columnIndexOrThrow)) {
                                uuid = null;
                            } else {
                                uuid = UUIDUtil.convertByteToUUID(query2.getBlob(columnIndexOrThrow));
                            }
                            if (query2.isNull(columnIndexOrThrow2)) {
                                databaseConversationParticipantCrossRef = new DatabaseConversationParticipantCrossRef(uuid, null);
                            } else {
                                databaseConversationParticipantCrossRef = new DatabaseConversationParticipantCrossRef(uuid, query2.getString(columnIndexOrThrow2));
                            }
                        } else {
                            databaseConversationParticipantCrossRef = null;
                        }
                    } catch (Exception e) {
                        // Only Exception subclasses mark the span as failed. An Error skips this
                        // block and reaches the outer handler, where the span is finished without
                        // a new status.
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable th) {
                    // Cleanup on failure follows the success path: close the cursor, finish the
                    // span, then release the query before rethrowing.
                    query2.close();
                    if (span != null) {
                        span.finish();
                    }
                    this.query.release();
                    throw th;
                }
                query2.close();
                if (span != null) {
                    // The span is marked OK only after the cursor has been closed without error.
                    span.finish(SpanStatus.OK);
                }
                this.query.release();
                return databaseConversationParticipantCrossRef;
            default:
                ISpan span4 = Sentry.getSpan();
                ISpan span5 = null;
                if (span4 != null) {
                    span5 = span4.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
                }
                Cursor query3 = DBUtil.query(dao.database, this.query, false, null);
                try {
                    try {
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query3, "identifier");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query3, "subject");
                        // The list is sized from the cursor's row count, so 12 rows fill it
                        // without resizing. Zero rows return an empty list, never null.
                        arrayList = new ArrayList(query3.getCount());
                        // moveToNext starts before the first row, so the loop visits every row
                        // exactly once.
                        while (query3.moveToNext()) {
                            if (query3.isNull(columnIndexOrThrow3)) {
                                uuid2 = null;
                            } else {
                                // The identifier blob is converted only when the column is
                                // non-NULL, the same as in the single-row branch.
                                uuid2 = UUIDUtil.convertByteToUUID(query3.getBlob(columnIndexOrThrow3));
                            }
                            String string = query3.isNull(columnIndexOrThrow4) ? null : query3.getString(columnIndexOrThrow4);
                            arrayList.add(new DatabaseConversationParticipantCrossRef(uuid2, string));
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
