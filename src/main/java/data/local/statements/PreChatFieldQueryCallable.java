/*
 * Runs a prepared Room query and maps cursor rows into DatabasePreChatField objects. call() opens
 * the cursor, resolves the ten column indexes by name once, then reads either the first row or
 * every row depending on mode; the finally block closes the cursor, finishes the Sentry span and
 * releases the query on success and on failure. Type and error columns pass through the DAO's
 * helpers to become PreChatFieldType and PreChatErrorType values, and conversation ids are turned
 * back from blobs with UUIDUtil.
 */
package data.local.statements;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

// Mode 0 reads the first row as a single field (or null); any other mode reads all rows into a list.
public final class PreChatFieldQueryCallable implements Callable<Object> {
    public final int mode;
    public final PreChatFieldDao_Impl dao;
    /**
     * call() releases this query in its finally block, so an instance serves a single call.
     */
    public final RoomSQLiteQuery query;
    public PreChatFieldQueryCallable(PreChatFieldDao_Impl dao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        ISpan span = Sentry.getSpan();
        final ISpan _sentry_span;
        if (span != null) {
            _sentry_span = span.startChild("db",
                    "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao");
        } else {
            _sentry_span = null;
        }
        // The cursor is read directly rather than copied (false), and no cancellation signal is
        // passed (null).
        Cursor cursor = DBUtil.query(dao.__db, query, false,
                null);
        try {
            // Each lookup throws if the named column is absent from the result, so the query must
            // select all ten columns.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                    "name");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                    "order");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                    "type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                    "required");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                    "maxLength");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor,
                    "userInput");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor,
                    "errorType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor,
                    "isHidden");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor,
                    "conversationId");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor,
                    "display");
            // Stays null when mode 0 finds no row, so an empty result gives the caller null rather
            // than an exception.
            Object objValueOf = null;
            switch (mode) {
                case 0:
                    PreChatLabels preChatLabels;
                    // Only the first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        String string = cursor.isNull(columnIndexOrThrow) ? null
                                : cursor.getString(columnIndexOrThrow);
                        int i = cursor.getInt(columnIndexOrThrow2);
                        // type and errorType are read without an isNull check, and the raw string
                        // goes straight to the DAO's helper.
                        PreChatFieldType str2FieldType = PreChatFieldDao_Impl.f(dao, cursor.getString(columnIndexOrThrow3));
                        // Any nonzero integer reads as true, so 1 gives true and 0 gives false.
                        boolean z = cursor.getInt(columnIndexOrThrow4) != 0;
                        int i2 = cursor.getInt(columnIndexOrThrow5);
                        String string2 = cursor.isNull(columnIndexOrThrow6) ? null
                                : cursor.getString(columnIndexOrThrow6);
                        PreChatErrorType errorText = PreChatFieldDao_Impl.g(dao, cursor.getString(columnIndexOrThrow7));
                        boolean z2 = cursor.getInt(columnIndexOrThrow8) != 0;
                        // A NULL conversationId yields a null UUID; otherwise the blob is
                        // converted back with UUIDUtil.
                        UUID blob = cursor.isNull(columnIndexOrThrow9) ? null
                                : UUIDUtil.convertByteToUUID(cursor.getBlob(columnIndexOrThrow9));
                        // A NULL display column produces no PreChatLabels at all, so a row written
                        // with labels whose display was null reads back with labels null.
                        if (cursor.isNull(columnIndexOrThrow10)) {
                            preChatLabels = null;
                        } else {
                            preChatLabels = new PreChatLabels(
                                    cursor.isNull(columnIndexOrThrow10) ? null
                                            : cursor.getString(columnIndexOrThrow10));
                        }
                        // The constructor takes labels third, after name and order, not in column
                        // order.
                        objValueOf = new DatabasePreChatField(string, i, preChatLabels,
                                str2FieldType, z, i2, string2, errorText, z2, blob);
                    }
                    if (_sentry_span != null) {
                        // On the success path the span is finished with OK before the finally
                        // block runs.
                        _sentry_span.finish(SpanStatus.OK);
                    }
                    return objValueOf;
                default:
                    // The list is presized to the row count, for example capacity 3 for three
                    // rows; an empty result returns an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // order.
                    while (cursor.moveToNext()) {
                        String string3 = cursor.isNull(columnIndexOrThrow) ? null
                                : cursor.getString(columnIndexOrThrow);
                        int i3 = cursor.getInt(columnIndexOrThrow2);
                        PreChatFieldType str2FieldType2 = PreChatFieldDao_Impl.f(dao, cursor.getString(columnIndexOrThrow3));
                        boolean z3 = cursor.getInt(columnIndexOrThrow4) != 0;
                        int i4 = cursor.getInt(columnIndexOrThrow5);
                        String string4 = cursor.isNull(columnIndexOrThrow6) ? null
                                : cursor.getString(columnIndexOrThrow6);
                        PreChatErrorType errorText2 = PreChatFieldDao_Impl.g(dao, cursor.getString(columnIndexOrThrow7));
                        boolean z4 = cursor.getInt(columnIndexOrThrow8) != 0;
                        UUID blob2 = cursor.isNull(columnIndexOrThrow9) ? null
                                : UUIDUtil.convertByteToUUID(cursor.getBlob(columnIndexOrThrow9));
                        PreChatLabels preChatLabels2 = null;
                        // Same labels rule as mode 0: a NULL display gives null labels.
                        if (!cursor.isNull(columnIndexOrThrow10)) {
                            preChatLabels2 = new PreChatLabels(
                                    cursor.isNull(columnIndexOrThrow10) ? null
                                            : cursor.getString(columnIndexOrThrow10));
                        }
                        arrayList.add(new DatabasePreChatField(string3, i3, preChatLabels2, str2FieldType2, z3, i4, string4,
                                errorText2, z4, blob2));
                    }
                    if (_sentry_span != null) {
                        _sentry_span.finish(SpanStatus.OK);
                    }
                    objValueOf = arrayList;
                    return objValueOf;
            }
        } catch (Exception exception) {
            if (_sentry_span != null) {
                _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentry_span.setThrowable(exception);
            }
            // The exception is recorded on the span and rethrown; the finally block still closes
            // the cursor and releases the query.
            throw exception;
        } finally {
            // The cursor is closed before the query is released, since the query is returned to
            // Room for reuse.
            cursor.close();
            if (_sentry_span != null) {
                _sentry_span.finish();
            }
            query.release();
        }
    }
}
