/*
 * Reads conversation rows through a Room query and turns each row into a
 * DatabaseConversationWithRelated, which bundles the row's DatabaseConversation with values looked
 * up from maps keyed by identifier, entry id and timestamp. call() chooses a loader by mode: modes
 * 0 and 1 return the first row or null, and every other mode returns an ArrayList with one element
 * per row. Each loader runs inside one database transaction and reads the cursor twice. The first
 * pass collects keys into maps, the DAO's q, s, i, f and j calls receive those maps, and the
 * second pass looks each row's keys back up. When a Sentry span is active, each loader opens a
 * child span and records success or failure on it, and the transaction commits only after the
 * whole result is built.
 */
package data.local.statements;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * call() is declared to return Object, so a caller has to cast the result to a single
 * DatabaseConversationWithRelated or an ArrayList, depending on the mode given to the constructor.
 */
public final class ConversationQueryCallable implements Callable<Object> {
    /**
     * Selects the loader and the release point. 0 and 1 go to loadConversation. 2 and 3 use the
     * body of loadConversationList. Any other value goes to loadConversations. Values 1 to 4
     * release the query in finalize.
     */
    public final int mode;
    /**
     * Supplies the RoomDatabase through its __db field, and the q, s, i, f and j calls that
     * receive the lookup maps between the two cursor passes.
     */
    public final ConversationDao_Impl dao;
    /**
     * The prepared statement run by every loader. loadConversations and loadConversationList never
     * release it themselves.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments as given. Any int is accepted as mode, and an unlisted value falls
     * through to loadConversations when call() runs.
     */
    public ConversationQueryCallable(ConversationDao_Impl conversationDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int mode) {
        this.mode = mode;
        this.dao = conversationDao_Impl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Builds one DatabaseConversationWithRelated per cursor row, in cursor order. A query with no
     * rows gives an empty list rather than null.
     */
    private ArrayList loadConversations() {
        // Sentry.getSpan() returns the currently active span or null. Without one, span stays null
        // and every span step below is skipped, so tracing is optional.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
            span = null;
        }
        ConversationDao_Impl conversationDao_Impl = this.dao;
        RoomDatabase database = conversationDao_Impl.__db;
        // The main query and the five follow-up DAO calls run inside this one transaction. The
        // finally block ends it on every path, and it commits only if setTransactionSuccessful was
        // reached.
        database.beginTransaction();
        try {
            // The null last argument passes no cancellation signal, so the query cannot be
            // cancelled from here.
            Cursor cursor = DBUtil.query(database, this.query, true, null);
            try {
                // getColumnIndexOrThrow throws when a column is missing from the result. A
                // projection lacking any of these seven columns fails before any row is read, and
                // that failure rolls back the transaction and is recorded on the span.
                int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                int developerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int inboundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
                int outboundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
                int lastActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
                int preChatSubmissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
                // Three maps keyed by the identifier blob, each starting with an empty ArrayList
                // per distinct identifier. The second pass hands the row the list it finds under
                // its identifier.
                ArrayMap participantsByIdentifier = new ArrayMap();
                ArrayMap preChatFields = new ArrayMap();
                // Keyed by entry-id strings with null placeholder values. Rows whose id column is
                // null add no key.
                ArrayMap inboundEntries = new ArrayMap();
                ArrayMap outboundEntries = new ArrayMap();
                ArrayMap activeParticipants = new ArrayMap();
                // Keyed by the lastActivityTimestamp long, with null placeholders. Two rows with
                // the same timestamp share one key.
                LongSparseArray lastMessages = new LongSparseArray();
                // First pass: only keys are gathered here. No result object is built until every
                // row has been seen.
                while (cursor.moveToNext()) {
                    // A byte[] uses identity equality, but ByteBuffer compares its remaining
                    // contents. Two separate wraps of equal blobs therefore find the same entry.
                    // For example, rows 1 and 3 with the same identifier bytes create one entry,
                    // and both later receive the same list instance.
                    ByteBuffer participantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    // The presence check keeps a list that was created by an earlier row with the
                    // same identifier, instead of replacing it.
                    if ((ArrayList) participantsByIdentifier.get(participantsKey) == null) {
                        participantsByIdentifier.put(participantsKey, new ArrayList());
                    }
                    ByteBuffer preChatKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) preChatFields.get(preChatKey) == null) {
                        preChatFields.put(preChatKey, new ArrayList());
                    }
                    // The isNull check keeps null ids out of the map. That matches the second
                    // pass, which looks up inbound only for non-null ids.
                    if (!cursor.isNull(inboundIndex)) {
                        inboundEntries.put(cursor.getString(inboundIndex), null);
                    }
                    if (!cursor.isNull(outboundIndex)) {
                        outboundEntries.put(cursor.getString(outboundIndex), null);
                    }
                    ByteBuffer activeKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) activeParticipants.get(activeKey) == null) {
                        activeParticipants.put(activeKey, new ArrayList());
                    }
                    // put on an existing key just overwrites the null placeholder. For example,
                    // timestamps 100, 100 and 250 leave two keys.
                    lastMessages.put(cursor.getLong(lastActivityIndex), null);
                }
                // Rewinds to before the first row so that the second moveToNext loop starts again
                // at row 0 after the DAO calls.
                cursor.moveToPosition(-1);
                // The maps go to the DAO calls in this fixed order, with i called once for each of
                // the two id maps. The second pass reads back whatever each map holds afterwards.
                conversationDao_Impl.q(participantsByIdentifier);
                conversationDao_Impl.s(preChatFields);
                conversationDao_Impl.i(inboundEntries);
                conversationDao_Impl.i(outboundEntries);
                conversationDao_Impl.f(activeParticipants);
                conversationDao_Impl.j(lastMessages);
                // Sized to the row count, because exactly one element is added per row.
                ArrayList list = new ArrayList(cursor.getCount());
                // Second pass: each row becomes one result, built from its own columns plus the
                // map entries found under its keys.
                while (cursor.moveToNext()) {
                    DatabaseConversation conversation;
                    // A conversation is null only when all seven columns are null. The related
                    // lookups below still run for such a row, and one result is still added.
                    if (cursor.isNull(identifierIndex) && cursor.isNull(developerNameIndex)
                            && cursor.isNull(createdAtIndex) && cursor.isNull(inboundIndex)
                            && cursor.isNull(outboundIndex) && cursor.isNull(lastActivityIndex)
                            && cursor.isNull(preChatSubmissionIndex)) {
                        conversation = null;
                    } else {
                        // Each nullable column maps to a boxed value or null. For identifier, the
                        // blob is turned into a UUID by Room's UUIDUtil.
                        UUID identifier = cursor.isNull(identifierIndex) ? null
                                : UUIDUtil.convertByteToUUID(cursor.getBlob(identifierIndex));
                        String developerName = cursor.isNull(developerNameIndex) ? null
                                : cursor.getString(developerNameIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null
                                : Long.valueOf(cursor.getLong(createdAtIndex));
                        String inboundId = cursor.isNull(inboundIndex) ? null : cursor.getString(inboundIndex);
                        String outboundId = cursor.isNull(outboundIndex) ? null : cursor.getString(outboundIndex);
                        // Read as a primitive with no null check, unlike the other columns.
                        long lastActivity = cursor.getLong(lastActivityIndex);
                        Long preChatSubmission = cursor.isNull(preChatSubmissionIndex) ? null
                                : Long.valueOf(cursor.getLong(preChatSubmissionIndex));
                        conversation = new DatabaseConversation(identifier, developerName, createdAt, inboundId,
                                outboundId, lastActivity, preChatSubmission);
                    }
                    // A fresh wrap works as the key because lookups compare contents. An
                    // identifier absent from the map falls back to a new empty list, so the result
                    // never holds a null list.
                    ArrayList participants = (ArrayList) participantsByIdentifier.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (participants == null) {
                        participants = new ArrayList();
                    }
                    ArrayList fields = (ArrayList) preChatFields.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (fields == null) {
                        fields = new ArrayList();
                    }
                    // Looked up only when the id is non-null. A missing key, or a key whose value
                    // is still null, yields null.
                    DatabaseConversationEntryWithRelated inbound = !cursor.isNull(inboundIndex)
                            ? (DatabaseConversationEntryWithRelated) inboundEntries.get(cursor.getString(inboundIndex))
                            : null;
                    DatabaseConversationEntryWithRelated outbound = !cursor.isNull(outboundIndex)
                            ? (DatabaseConversationEntryWithRelated) outboundEntries.get(cursor.getString(outboundIndex))
                            : null;
                    ArrayList active = (ArrayList) activeParticipants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (active == null) {
                        active = new ArrayList();
                    }
                    // The two-argument get returns the given default, null here, when the
                    // timestamp key is absent.
                    DatabaseConversationEntryWithRelated lastMessage = (DatabaseConversationEntryWithRelated) lastMessages.get(cursor.getLong(lastActivityIndex), null);
                    list.add(new DatabaseConversationWithRelated(conversation, participants, fields, inbound,
                            outbound, active, lastMessage));
                }
                // Reached only after every row is built. Any exception earlier skips this call, so
                // endTransaction below rolls back instead of committing.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
                return list;
            } finally {
                // This inner finally closes the cursor before the outer catch and finally run, so
                // the cursor is closed before the transaction ends.
                cursor.close();
            }
        } catch (Exception exception) {
            // On failure the span records INTERNAL_ERROR and the exception. The exception is then
            // rethrown unchanged to the caller.
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(exception);
            }
            throw exception;
        } finally {
            // Runs on success and failure alike, which pairs every beginTransaction with exactly
            // one endTransaction, and then closes the span.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Runs the same two passes as loadConversations over every row, so all rows contribute keys to
     * the maps and DAO calls, but only the first row becomes the result. Returns null when the
     * query yields no rows.
     */
    public final DatabaseConversationWithRelated loadConversation() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
            span = null;
        }
        ConversationDao_Impl conversationDao_Impl = this.dao;
        RoomDatabase database = conversationDao_Impl.__db;
        database.beginTransaction();
        try {
            // The query runs through the same transaction and span handling as the list loaders.
            Cursor cursor = DBUtil.query(database, this.query, true, null);
            try {
                int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                int developerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int inboundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
                int outboundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
                int lastActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
                int preChatSubmissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
                ArrayMap participantsByIdentifier = new ArrayMap();
                ArrayMap preChatFields = new ArrayMap();
                ArrayMap inboundEntries = new ArrayMap();
                ArrayMap outboundEntries = new ArrayMap();
                ArrayMap activeParticipants = new ArrayMap();
                LongSparseArray lastMessages = new LongSparseArray();
                // First pass over every row, identical to loadConversations. Keys from rows after
                // the first are still gathered even though only row 0 is returned.
                while (cursor.moveToNext()) {
                    ByteBuffer participantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) participantsByIdentifier.get(participantsKey) == null) {
                        participantsByIdentifier.put(participantsKey, new ArrayList());
                    }
                    ByteBuffer preChatKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) preChatFields.get(preChatKey) == null) {
                        preChatFields.put(preChatKey, new ArrayList());
                    }
                    if (!cursor.isNull(inboundIndex)) {
                        inboundEntries.put(cursor.getString(inboundIndex), null);
                    }
                    if (!cursor.isNull(outboundIndex)) {
                        outboundEntries.put(cursor.getString(outboundIndex), null);
                    }
                    ByteBuffer activeKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) activeParticipants.get(activeKey) == null) {
                        activeParticipants.put(activeKey, new ArrayList());
                    }
                    lastMessages.put(cursor.getLong(lastActivityIndex), null);
                }
                // This rewind is followed by moveToFirst below, which repositions to row 0 on its
                // own.
                cursor.moveToPosition(-1);
                conversationDao_Impl.q(participantsByIdentifier);
                conversationDao_Impl.s(preChatFields);
                conversationDao_Impl.i(inboundEntries);
                conversationDao_Impl.i(outboundEntries);
                conversationDao_Impl.f(activeParticipants);
                conversationDao_Impl.j(lastMessages);
                DatabaseConversationWithRelated result;
                // moveToFirst returns false on an empty cursor. For example, zero rows makes
                // result null, while three rows builds a result from row 0 only.
                if (cursor.moveToFirst()) {
                    DatabaseConversation conversation;
                    // Same all-columns-null rule as in the list loaders: the conversation is null,
                    // but result itself is still non-null.
                    if (cursor.isNull(identifierIndex) && cursor.isNull(developerNameIndex)
                            && cursor.isNull(createdAtIndex) && cursor.isNull(inboundIndex)
                            && cursor.isNull(outboundIndex) && cursor.isNull(lastActivityIndex)
                            && cursor.isNull(preChatSubmissionIndex)) {
                        conversation = null;
                    } else {
                        UUID identifier = cursor.isNull(identifierIndex) ? null
                                : UUIDUtil.convertByteToUUID(cursor.getBlob(identifierIndex));
                        String developerName = cursor.isNull(developerNameIndex) ? null
                                : cursor.getString(developerNameIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null
                                : Long.valueOf(cursor.getLong(createdAtIndex));
                        String inboundId = cursor.isNull(inboundIndex) ? null : cursor.getString(inboundIndex);
                        String outboundId = cursor.isNull(outboundIndex) ? null : cursor.getString(outboundIndex);
                        long lastActivity = cursor.getLong(lastActivityIndex);
                        Long preChatSubmission = cursor.isNull(preChatSubmissionIndex) ? null
                                : Long.valueOf(cursor.getLong(preChatSubmissionIndex));
                        conversation = new DatabaseConversation(identifier, developerName, createdAt, inboundId,
                                outboundId, lastActivity, preChatSubmission);
                    }
                    // Lookups use the first row's keys, each with the same empty-list or null
                    // fallback as the list loaders.
                    ArrayList participants = (ArrayList) participantsByIdentifier.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (participants == null) {
                        participants = new ArrayList();
                    }
                    ArrayList fields = (ArrayList) preChatFields.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (fields == null) {
                        fields = new ArrayList();
                    }
                    DatabaseConversationEntryWithRelated inbound = !cursor.isNull(inboundIndex)
                            ? (DatabaseConversationEntryWithRelated) inboundEntries.get(cursor.getString(inboundIndex))
                            : null;
                    DatabaseConversationEntryWithRelated outbound = !cursor.isNull(outboundIndex)
                            ? (DatabaseConversationEntryWithRelated) outboundEntries.get(cursor.getString(outboundIndex))
                            : null;
                    ArrayList active = (ArrayList) activeParticipants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (active == null) {
                        active = new ArrayList();
                    }
                    DatabaseConversationEntryWithRelated lastMessage = (DatabaseConversationEntryWithRelated) lastMessages.get(cursor.getLong(lastActivityIndex), null);
                    result = new DatabaseConversationWithRelated(conversation, participants, fields, inbound,
                            outbound, active, lastMessage);
                } else {
                    result = null;
                }
                // Also reached when result is null, so an empty query still commits.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
                return result;
            } finally {
                cursor.close();
                // Mode 0 releases the query right after use; the other modes release it in finalize().
                if (this.mode == 0) {
                    this.query.release();
                }
            }
        } catch (Exception exception) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(exception);
            }
            throw exception;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Modes other than 2 and 3 delegate straight to loadConversations. Modes 2 and 3 run the same
     * steps inline, with their own span and transaction.
     */
    public final ArrayList loadConversationList() {
        // call() never reaches here with mode 0 or 1, so in practice delegation happens for 4 and
        // any unlisted value.
        if (this.mode != 2 && this.mode != 3) {
            return this.loadConversations();
        }
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
        } else {
            span = null;
        }
        ConversationDao_Impl conversationDao_Impl = this.dao;
        RoomDatabase database = conversationDao_Impl.__db;
        database.beginTransaction();
        try {
            // From here on, each step and its failure handling mirror loadConversations exactly,
            // including closing the cursor before the transaction ends.
            Cursor cursor = DBUtil.query(database, this.query, true, null);
            try {
                int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                int developerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int inboundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
                int outboundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
                int lastActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
                int preChatSubmissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
                ArrayMap participantsByIdentifier = new ArrayMap();
                ArrayMap preChatFields = new ArrayMap();
                ArrayMap inboundEntries = new ArrayMap();
                ArrayMap outboundEntries = new ArrayMap();
                ArrayMap activeParticipants = new ArrayMap();
                LongSparseArray lastMessages = new LongSparseArray();
                while (cursor.moveToNext()) {
                    ByteBuffer participantsKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) participantsByIdentifier.get(participantsKey) == null) {
                        participantsByIdentifier.put(participantsKey, new ArrayList());
                    }
                    ByteBuffer preChatKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) preChatFields.get(preChatKey) == null) {
                        preChatFields.put(preChatKey, new ArrayList());
                    }
                    if (!cursor.isNull(inboundIndex)) {
                        inboundEntries.put(cursor.getString(inboundIndex), null);
                    }
                    if (!cursor.isNull(outboundIndex)) {
                        outboundEntries.put(cursor.getString(outboundIndex), null);
                    }
                    ByteBuffer activeKey = ByteBuffer.wrap(cursor.getBlob(identifierIndex));
                    if ((ArrayList) activeParticipants.get(activeKey) == null) {
                        activeParticipants.put(activeKey, new ArrayList());
                    }
                    lastMessages.put(cursor.getLong(lastActivityIndex), null);
                }
                // Rewinds after the first pass so the building loop starts again at row 0.
                cursor.moveToPosition(-1);
                conversationDao_Impl.q(participantsByIdentifier);
                conversationDao_Impl.s(preChatFields);
                conversationDao_Impl.i(inboundEntries);
                conversationDao_Impl.i(outboundEntries);
                conversationDao_Impl.f(activeParticipants);
                conversationDao_Impl.j(lastMessages);
                // One slot per cursor row. Rows with every column null still add an element whose
                // conversation is null.
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    DatabaseConversation conversation;
                    if (cursor.isNull(identifierIndex) && cursor.isNull(developerNameIndex)
                            && cursor.isNull(createdAtIndex) && cursor.isNull(inboundIndex)
                            && cursor.isNull(outboundIndex) && cursor.isNull(lastActivityIndex)
                            && cursor.isNull(preChatSubmissionIndex)) {
                        conversation = null;
                    } else {
                        UUID identifier = cursor.isNull(identifierIndex) ? null
                                : UUIDUtil.convertByteToUUID(cursor.getBlob(identifierIndex));
                        String developerName = cursor.isNull(developerNameIndex) ? null
                                : cursor.getString(developerNameIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null
                                : Long.valueOf(cursor.getLong(createdAtIndex));
                        String inboundId = cursor.isNull(inboundIndex) ? null : cursor.getString(inboundIndex);
                        String outboundId = cursor.isNull(outboundIndex) ? null : cursor.getString(outboundIndex);
                        long lastActivity = cursor.getLong(lastActivityIndex);
                        Long preChatSubmission = cursor.isNull(preChatSubmissionIndex) ? null
                                : Long.valueOf(cursor.getLong(preChatSubmissionIndex));
                        conversation = new DatabaseConversation(identifier, developerName, createdAt, inboundId,
                                outboundId, lastActivity, preChatSubmission);
                    }
                    ArrayList participants = (ArrayList) participantsByIdentifier.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (participants == null) {
                        participants = new ArrayList();
                    }
                    ArrayList fields = (ArrayList) preChatFields.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (fields == null) {
                        fields = new ArrayList();
                    }
                    DatabaseConversationEntryWithRelated inbound = !cursor.isNull(inboundIndex)
                            ? (DatabaseConversationEntryWithRelated) inboundEntries.get(cursor.getString(inboundIndex))
                            : null;
                    DatabaseConversationEntryWithRelated outbound = !cursor.isNull(outboundIndex)
                            ? (DatabaseConversationEntryWithRelated) outboundEntries.get(cursor.getString(outboundIndex))
                            : null;
                    ArrayList active = (ArrayList) activeParticipants.get(ByteBuffer.wrap(cursor.getBlob(identifierIndex)));
                    if (active == null) {
                        active = new ArrayList();
                    }
                    DatabaseConversationEntryWithRelated lastMessage = (DatabaseConversationEntryWithRelated) lastMessages.get(cursor.getLong(lastActivityIndex), null);
                    list.add(new DatabaseConversationWithRelated(conversation, participants, fields, inbound,
                            outbound, active, lastMessage));
                }
                // Committed only once the whole list is built. An exception in either pass leaves
                // the transaction unmarked, so it rolls back.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
                return list;
            } finally {
                cursor.close();
            }
        } catch (Exception exception) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(exception);
            }
            throw exception;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public final Object call() {
        int n = this.mode;
        if (n == 0 || n == 1) {
            return this.loadConversation();
        }
        return this.loadConversationList();
    }

    @Override
    public final void finalize() throws Throwable {
        int n = this.mode;
        // Modes 1 to 4 release the query. Mode 0, and any other value, only run the superclass
        // finalize.
        if (n != 4 && n != 3 && n != 2 && n != 1) {
            super.finalize();
        } else {
            this.query.release();
        }
    }
}
