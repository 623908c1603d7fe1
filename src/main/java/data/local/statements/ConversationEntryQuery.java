/*
 * Reads conversation entries from the Room database for one prepared query and maps each cursor
 * row into entry objects, optionally joined with their participant, message, nested entries,
 * routing result and routing work result. call() dispatches on kind: the relation-loading list
 * read lives in readEntriesWithRelated, while the single-row reads for kinds 1 and 2 are written
 * inline in call(). Every path opens a child of the current Sentry span when one exists, runs its
 * read inside a database transaction, closes the cursor and releases the query, then ends the
 * transaction and finishes the span. The relation paths read the cursor twice: a first pass
 * gathers keys into maps, the DAO's relationship fetchers run on those maps, and a second pass
 * builds results from the rows plus map lookups. Each path releases the query when it finishes, so
 * an instance serves a single call.
 */
package data.local.statements;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a conversation entry query inside a transaction, traced by a Sentry span.
 * {@code kind} selects the result: 1 a single entry with its relations, 2 a single bare entry,
 * anything else a list of entries with their relations.
 */
public final class ConversationEntryQuery implements Callable {
    /**
     * Set once at construction; call() switches on it, and readEntriesWithRelated switches on it
     * again, though there its case 0 and default branches do the same work.
     */
    public final int kind;
    /**
     * Supplies the database handle (__db), the entry-type converter and the relationship fetch
     * methods used by the paths below.
     */
    public final ConversationEntryDao_Impl dao;
    /**
     * Prepared statement whose bound arguments decide which rows come back; every path calls
     * release() on it after reading, so it is not reused by a second call.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three values without checking them; the kind comes last in the argument list
     * though it is the first field.
     */
    public ConversationEntryQuery(ConversationEntryDao_Impl conversationEntryDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = conversationEntryDao_Impl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Returns one DatabaseConversationEntryWithRelated per cursor row, in cursor order; a query
     * with no rows gives an empty list rather than null. call() uses it for kind 0 and for any
     * kind other than 1 or 2.
     */
    public final ArrayList readEntriesWithRelated() {
        int i = this.kind;
        ConversationEntryDao_Impl conversationEntryDao_Impl = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Every path through this switch returns or throws, so case 0 never falls into default.
        switch (i) {
            case 0:
                // Sentry.getSpan() yields null when no span is active on the current scope; then
                // no child is started and each span call below is skipped by its null check.
                ISpan parentSpan = Sentry.getSpan();
                // The operation "db" and the DAO class name as description are the same on every
                // path, so spans from different kinds cannot be told apart by these fields.
                ISpan startChild = parentSpan != null ? parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
                RoomDatabase commonDb = conversationEntryDao_Impl.__db;
                // The main query, all seven relationship fetches and the row mapping run inside
                // this one transaction; endTransaction in the outer finally commits only when
                // setTransactionSuccessful was reached, otherwise it rolls back.
                commonDb.beginTransaction();
                try {
                    // The third argument is Room's maybeCopy flag, true here and in kind 1 but
                    // false in kind 2; the null argument means the read has no cancellation
                    // signal.
                    final Cursor queryDao = DBUtil.query(commonDb, roomSQLiteQuery, true, null);
                    try {
                        // Indexes are resolved by name once, before any row is read;
                        // getColumnIndexOrThrow throws if any of these eleven columns is missing
                        // from the result, and that exception goes through the catch below, which
                        // marks the span and rethrows it.
                        final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryDao, "senderDisplayName");
                        final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryDao, "conversationId");
                        final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryDao, "identifier");
                        final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryDao, "entryType");
                        final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryDao, "transcriptedTimestamp");
                        final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryDao, "timestamp");
                        final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryDao, "status");
                        final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryDao, "entryId");
                        final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryDao, "isDirty");
                        final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(queryDao, "errorMessage");
                        final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(queryDao, "errorCode");
                        // Seven maps, one per relation, hold keys with null values (or empty
                        // lists, for the nested-entry map) after the first pass; the second pass
                        // reads whatever values the fetch calls leave behind.
                        final ArrayMap<String, DatabaseParticipant> arrayMap = new ArrayMap<>();
                        final ArrayMap<String, DatabaseMessageWithRelated> arrayMap2 = new ArrayMap<>();
                        // Left as a raw ArrayMap because its values are lists, letting one key
                        // collect several nested entries; the second pass casts each value back to
                        // ArrayList.
                        final ArrayMap arrayMap3 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseMessageWithRelated> arrayMap4 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseMessageWithRelated> arrayMap5 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseRoutingResult> arrayMap6 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseRoutingWorkResult> arrayMap7 = new ArrayMap<>();
                        // First pass gathers keys only. Repeated keys collapse, so each fetch sees
                        // each key once: three rows sharing entryId E put a single E key in each
                        // entryId-keyed map.
                        while (queryDao.moveToNext()) {
                            arrayMap.put(queryDao.getString(columnIndexOrThrow8), null);
                            arrayMap2.put(queryDao.getString(columnIndexOrThrow8), null);
                            String string = queryDao.getString(columnIndexOrThrow8);
                            // Creates a list only when none exists, so a repeated entryId keeps
                            // its one list instead of replacing it with a new empty one.
                            if (arrayMap3.get(string) == null) {
                                arrayMap3.put(string, new ArrayList<>());
                            }
                            arrayMap4.put(queryDao.getString(columnIndexOrThrow8), null);
                            // This map alone is keyed by the identifier column rather than
                            // entryId, yet it goes to the same fetch method as the entryId-keyed
                            // map just above it.
                            arrayMap5.put(queryDao.getString(columnIndexOrThrow3), null);
                            arrayMap6.put(queryDao.getString(columnIndexOrThrow8), null);
                            arrayMap7.put(queryDao.getString(columnIndexOrThrow8), null);
                        }
                        // Rewinds to before the first row; the first pass left the cursor past the
                        // last row, so without this the second moveToNext loop would never run and
                        // the list would be empty.
                        queryDao.moveToPosition(-1);
                        // All seven fetches must run before the second pass, which only looks
                        // values up in these maps and queries nothing itself.
                        conversationEntryDao_Impl.__fetchRelationshipParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(arrayMap);
                        conversationEntryDao_Impl.__fetchRelationshipMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoMessageDatabaseMessageWithRelated(arrayMap2);
                        conversationEntryDao_Impl.__fetchRelationshipConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntry(arrayMap3);
                        conversationEntryDao_Impl.__fetchRelationshipMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoMessageDatabaseMessageWithRelated_1(arrayMap4);
                        conversationEntryDao_Impl.__fetchRelationshipMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoMessageDatabaseMessageWithRelated_1(arrayMap5);
                        conversationEntryDao_Impl.__fetchRelationshipRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(arrayMap6);
                        conversationEntryDao_Impl.__fetchRelationshipRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(arrayMap7);
                        // Presized from the row count, which is also the final list size because
                        // every row adds exactly one wrapper.
                        ArrayList arrayList = new ArrayList(queryDao.getCount());
                        while (queryDao.moveToNext()) {
                            // The entry is null only when all eleven columns are null; otherwise
                            // each absent nullable column stays null. A network error is built
                            // when errorMessage or errorCode is present: message null with code
                            // 500 gives an error holding a null message and code 500. isDirty
                            // turns any nonzero int into true, so 0 is false and 1 or 2 true.
                            // conversationId is read as a blob and turned into a UUID; entryType
                            // and status go through their converters.
                            DatabaseConversationEntry databaseConversationEntry = (queryDao.isNull(columnIndexOrThrow) && queryDao.isNull(columnIndexOrThrow2) && queryDao.isNull(columnIndexOrThrow3) && queryDao.isNull(columnIndexOrThrow4) && queryDao.isNull(columnIndexOrThrow5) && queryDao.isNull(columnIndexOrThrow6) && queryDao.isNull(columnIndexOrThrow7) && queryDao.isNull(columnIndexOrThrow8) && queryDao.isNull(columnIndexOrThrow9) && queryDao.isNull(columnIndexOrThrow10) && queryDao.isNull(columnIndexOrThrow11)) ? null : new DatabaseConversationEntry(queryDao.isNull(columnIndexOrThrow) ? null : queryDao.getString(columnIndexOrThrow), queryDao.isNull(columnIndexOrThrow2) ? null : UUIDUtil.convertByteToUUID(queryDao.getBlob(columnIndexOrThrow2)), queryDao.isNull(columnIndexOrThrow3) ? null : queryDao.getString(columnIndexOrThrow3), ConversationEntryDao_Impl.__ConversationEntryType_stringToEnum(conversationEntryDao_Impl, queryDao.getString(columnIndexOrThrow4)), queryDao.isNull(columnIndexOrThrow5) ? null : Long.valueOf(queryDao.getLong(columnIndexOrThrow5)), queryDao.getLong(columnIndexOrThrow6), ConversationEntryStatusConverter.intToStatus(queryDao.getInt(columnIndexOrThrow7)), (queryDao.isNull(columnIndexOrThrow10) && queryDao.isNull(columnIndexOrThrow11)) ? null : new DatabaseNetworkError(queryDao.isNull(columnIndexOrThrow10) ? null : queryDao.getString(columnIndexOrThrow10), queryDao.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(queryDao.getInt(columnIndexOrThrow11))), queryDao.isNull(columnIndexOrThrow8) ? null : queryDao.getString(columnIndexOrThrow8), queryDao.getInt(columnIndexOrThrow9) != 0);
                            // Each lookup uses the same column its map was keyed by in the first
                            // pass, entryId here and identifier for the fifth map; a key the fetch
                            // left unfilled yields null.
                            DatabaseParticipant databaseParticipant = arrayMap.get(queryDao.getString(columnIndexOrThrow8));
                            DatabaseMessageWithRelated databaseMessageWithRelated = arrayMap2.get(queryDao.getString(columnIndexOrThrow8));
                            ArrayList arrayList2 = (ArrayList) arrayMap3.get(queryDao.getString(columnIndexOrThrow8));
                            // Falls back to a fresh empty list so the wrapper never receives a
                            // null nested-entry list, for example when entryId was null and no
                            // list was stored under it.
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                            }
                            // A row whose entry came out null still adds a wrapper, holding null
                            // for the entry and whatever relations its keys found.
                            arrayList.add(new DatabaseConversationEntryWithRelated(databaseConversationEntry, databaseParticipant, databaseMessageWithRelated, arrayList2, arrayMap4.get(queryDao.getString(columnIndexOrThrow8)), arrayMap5.get(queryDao.getString(columnIndexOrThrow3)), arrayMap6.get(queryDao.getString(columnIndexOrThrow8)), arrayMap7.get(queryDao.getString(columnIndexOrThrow8))));
                        }
                        // Marked only after every row is built; an exception anywhere before this
                        // skips it and the transaction rolls back.
                        commonDb.setTransactionSuccessful();
                        if (startChild != null) {
                            startChild.setStatus(SpanStatus.OK);
                        }
                        // The list is returned only after both finally blocks run: the cursor
                        // closes and the query is released first, then the transaction ends and
                        // the span finishes.
                        return arrayList;
                    } finally {
                        // The inner finally frees the cursor and gives the query back whether
                        // reading succeeded or threw, before the transaction is ended.
                        queryDao.close();
                        roomSQLiteQuery.release();
                    }
                } catch (Exception e) {
                    // Tags the span with INTERNAL_ERROR and the exception, then rethrows it
                    // unchanged so the caller sees the original error.
                    if (startChild != null) {
                        startChild.setStatus(SpanStatus.INTERNAL_ERROR);
                        startChild.setThrowable(e);
                    }
                    throw e;
                } finally {
                    // Runs in every outcome, after the inner finally; finishing the span last
                    // makes its duration include ending the transaction.
                    commonDb.endTransaction();
                    if (startChild != null) {
                        startChild.finish();
                    }
                }
            // Reached inside this method for every kind except 0, and runs the same steps as case
            // 0 with its own locals.
            default:
                ISpan parentSpan4 = Sentry.getSpan();
                ISpan startChild4 = parentSpan4 != null ? parentSpan4.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
                RoomDatabase commonDb4 = conversationEntryDao_Impl.__db;
                // Same single transaction covering the query, fetches and mapping as in case 0.
                commonDb4.beginTransaction();
                try {
                    final Cursor queryDao4 = DBUtil.query(commonDb4, roomSQLiteQuery, true, null);
                    try {
                        final int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(queryDao4, "senderDisplayName");
                        final int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(queryDao4, "conversationId");
                        final int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(queryDao4, "identifier");
                        final int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(queryDao4, "entryType");
                        final int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(queryDao4, "transcriptedTimestamp");
                        final int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(queryDao4, "timestamp");
                        final int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(queryDao4, "status");
                        final int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(queryDao4, "entryId");
                        final int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(queryDao4, "isDirty");
                        final int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(queryDao4, "errorMessage");
                        final int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(queryDao4, "errorCode");
                        final ArrayMap<String, DatabaseParticipant> arrayMap22 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseMessageWithRelated> arrayMap23 = new ArrayMap<>();
                        final ArrayMap arrayMap24 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseMessageWithRelated> arrayMap25 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseMessageWithRelated> arrayMap26 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseRoutingResult> arrayMap27 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseRoutingWorkResult> arrayMap28 = new ArrayMap<>();
                        // Key pass as in case 0: the fifth map is keyed by identifier, the rest by
                        // entryId.
                        while (queryDao4.moveToNext()) {
                            arrayMap22.put(queryDao4.getString(columnIndexOrThrow41), null);
                            arrayMap23.put(queryDao4.getString(columnIndexOrThrow41), null);
                            String string4 = queryDao4.getString(columnIndexOrThrow41);
                            if (arrayMap24.get(string4) == null) {
                                arrayMap24.put(string4, new ArrayList<>());
                            }
                            arrayMap25.put(queryDao4.getString(columnIndexOrThrow41), null);
                            arrayMap26.put(queryDao4.getString(columnIndexOrThrow36), null);
                            arrayMap27.put(queryDao4.getString(columnIndexOrThrow41), null);
                            arrayMap28.put(queryDao4.getString(columnIndexOrThrow41), null);
                        }
                        // Rewind needed so the second loop starts again from the first row.
                        queryDao4.moveToPosition(-1);
                        conversationEntryDao_Impl.__fetchRelationshipParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(arrayMap22);
                        conversationEntryDao_Impl.__fetchRelationshipMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoMessageDatabaseMessageWithRelated(arrayMap23);
                        conversationEntryDao_Impl.__fetchRelationshipConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntry(arrayMap24);
                        conversationEntryDao_Impl.__fetchRelationshipMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoMessageDatabaseMessageWithRelated_1(arrayMap25);
                        conversationEntryDao_Impl.__fetchRelationshipMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoMessageDatabaseMessageWithRelated_1(arrayMap26);
                        conversationEntryDao_Impl.__fetchRelationshipRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(arrayMap27);
                        conversationEntryDao_Impl.__fetchRelationshipRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(arrayMap28);
                        // One wrapper per row is added below, so this size matches the final list.
                        ArrayList arrayList6 = new ArrayList(queryDao4.getCount());
                        while (queryDao4.moveToNext()) {
                            DatabaseConversationEntry databaseConversationEntry4 = (queryDao4.isNull(columnIndexOrThrow34) && queryDao4.isNull(columnIndexOrThrow35) && queryDao4.isNull(columnIndexOrThrow36) && queryDao4.isNull(columnIndexOrThrow37) && queryDao4.isNull(columnIndexOrThrow38) && queryDao4.isNull(columnIndexOrThrow39) && queryDao4.isNull(columnIndexOrThrow40) && queryDao4.isNull(columnIndexOrThrow41) && queryDao4.isNull(columnIndexOrThrow42) && queryDao4.isNull(columnIndexOrThrow43) && queryDao4.isNull(columnIndexOrThrow44)) ? null : new DatabaseConversationEntry(queryDao4.isNull(columnIndexOrThrow34) ? null : queryDao4.getString(columnIndexOrThrow34), queryDao4.isNull(columnIndexOrThrow35) ? null : UUIDUtil.convertByteToUUID(queryDao4.getBlob(columnIndexOrThrow35)), queryDao4.isNull(columnIndexOrThrow36) ? null : queryDao4.getString(columnIndexOrThrow36), ConversationEntryDao_Impl.__ConversationEntryType_stringToEnum(conversationEntryDao_Impl, queryDao4.getString(columnIndexOrThrow37)), queryDao4.isNull(columnIndexOrThrow38) ? null : Long.valueOf(queryDao4.getLong(columnIndexOrThrow38)), queryDao4.getLong(columnIndexOrThrow39), ConversationEntryStatusConverter.intToStatus(queryDao4.getInt(columnIndexOrThrow40)), (queryDao4.isNull(columnIndexOrThrow43) && queryDao4.isNull(columnIndexOrThrow44)) ? null : new DatabaseNetworkError(queryDao4.isNull(columnIndexOrThrow43) ? null : queryDao4.getString(columnIndexOrThrow43), queryDao4.isNull(columnIndexOrThrow44) ? null : Integer.valueOf(queryDao4.getInt(columnIndexOrThrow44))), queryDao4.isNull(columnIndexOrThrow41) ? null : queryDao4.getString(columnIndexOrThrow41), queryDao4.getInt(columnIndexOrThrow42) != 0);
                            DatabaseParticipant databaseParticipant4 = arrayMap22.get(queryDao4.getString(columnIndexOrThrow41));
                            DatabaseMessageWithRelated databaseMessageWithRelated4 = arrayMap23.get(queryDao4.getString(columnIndexOrThrow41));
                            ArrayList arrayList7 = (ArrayList) arrayMap24.get(queryDao4.getString(columnIndexOrThrow41));
                            if (arrayList7 == null) {
                                arrayList7 = new ArrayList();
                            }
                            // Null-entry rows still produce wrappers here, keeping list length
                            // equal to the row count.
                            arrayList6.add(new DatabaseConversationEntryWithRelated(databaseConversationEntry4, databaseParticipant4, databaseMessageWithRelated4, arrayList7, arrayMap25.get(queryDao4.getString(columnIndexOrThrow41)), arrayMap26.get(queryDao4.getString(columnIndexOrThrow36)), arrayMap27.get(queryDao4.getString(columnIndexOrThrow41)), arrayMap28.get(queryDao4.getString(columnIndexOrThrow41))));
                        }
                        // Reached only after every row is mapped; any earlier exception leads to
                        // rollback in the finally.
                        commonDb4.setTransactionSuccessful();
                        if (startChild4 != null) {
                            startChild4.setStatus(SpanStatus.OK);
                        }
                        return arrayList6;
                    } finally {
                        queryDao4.close();
                        roomSQLiteQuery.release();
                    }
                } catch (Exception e4) {
                    // Failure is recorded on the span and the exception rethrown unchanged.
                    if (startChild4 != null) {
                        startChild4.setStatus(SpanStatus.INTERNAL_ERROR);
                        startChild4.setThrowable(e4);
                    }
                    throw e4;
                } finally {
                    // Transaction ends before the span finishes, in both success and failure.
                    commonDb4.endTransaction();
                    if (startChild4 != null) {
                        startChild4.finish();
                    }
                }
        }
    }

    /**
     * Returns an ArrayList for kind 0 and any unlisted kind, a
     * DatabaseConversationEntryWithRelated or null for kind 1, and a DatabaseConversationEntry or
     * null for kind 2.
     */
    @Override
    public final Object call() {
        int i = this.kind;
        ConversationEntryDao_Impl conversationEntryDao_Impl = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Only kinds 1 and 2 are handled inline; 0 and every other value delegate to
        // readEntriesWithRelated.
        switch (i) {
            case 0:
                return readEntriesWithRelated();
            case 1:
                // Kind 1 loads relations exactly as the list path does, then builds a result from
                // the first row only.
                ISpan parentSpan2 = Sentry.getSpan();
                ISpan startChild2 = parentSpan2 != null ? parentSpan2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
                RoomDatabase commonDb2 = conversationEntryDao_Impl.__db;
                // The transaction again spans the query, the relation fetches and the mapping of
                // the single result.
                commonDb2.beginTransaction();
                try {
                    final Cursor queryDao2 = DBUtil.query(commonDb2, roomSQLiteQuery, true, null);
                    try {
                        final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(queryDao2, "senderDisplayName");
                        final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(queryDao2, "conversationId");
                        final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(queryDao2, "identifier");
                        final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(queryDao2, "entryType");
                        final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(queryDao2, "transcriptedTimestamp");
                        final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(queryDao2, "timestamp");
                        final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(queryDao2, "status");
                        final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(queryDao2, "entryId");
                        final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(queryDao2, "isDirty");
                        final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(queryDao2, "errorMessage");
                        final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(queryDao2, "errorCode");
                        final ArrayMap<String, DatabaseParticipant> arrayMap8 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseMessageWithRelated> arrayMap9 = new ArrayMap<>();
                        final ArrayMap arrayMap10 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseMessageWithRelated> arrayMap11 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseMessageWithRelated> arrayMap12 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseRoutingResult> arrayMap13 = new ArrayMap<>();
                        final ArrayMap<String, DatabaseRoutingWorkResult> arrayMap14 = new ArrayMap<>();
                        // The key pass still walks every row, so relations are fetched for all
                        // returned rows even though only the first row is mapped below.
                        while (queryDao2.moveToNext()) {
                            arrayMap8.put(queryDao2.getString(columnIndexOrThrow19), null);
                            arrayMap9.put(queryDao2.getString(columnIndexOrThrow19), null);
                            String string2 = queryDao2.getString(columnIndexOrThrow19);
                            if (arrayMap10.get(string2) == null) {
                                arrayMap10.put(string2, new ArrayList<>());
                            }
                            arrayMap11.put(queryDao2.getString(columnIndexOrThrow19), null);
                            arrayMap12.put(queryDao2.getString(columnIndexOrThrow14), null);
                            arrayMap13.put(queryDao2.getString(columnIndexOrThrow19), null);
                            arrayMap14.put(queryDao2.getString(columnIndexOrThrow19), null);
                        }
                        queryDao2.moveToPosition(-1);
                        // Fetches run before the first row is mapped because the lookups below
                        // depend on the values they leave in the maps.
                        conversationEntryDao_Impl.__fetchRelationshipParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(arrayMap8);
                        conversationEntryDao_Impl.__fetchRelationshipMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoMessageDatabaseMessageWithRelated(arrayMap9);
                        conversationEntryDao_Impl.__fetchRelationshipConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntry(arrayMap10);
                        conversationEntryDao_Impl.__fetchRelationshipMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoMessageDatabaseMessageWithRelated_1(arrayMap11);
                        conversationEntryDao_Impl.__fetchRelationshipMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoMessageDatabaseMessageWithRelated_1(arrayMap12);
                        conversationEntryDao_Impl.__fetchRelationshipRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(arrayMap13);
                        conversationEntryDao_Impl.__fetchRelationshipRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(arrayMap14);
                        // Stays null when the query returns no rows, and that null is what call()
                        // returns.
                        DatabaseConversationEntryWithRelated databaseConversationEntryWithRelated2 = null;
                        // moveToFirst returns false on an empty cursor, skipping construction;
                        // when it succeeds, it positions the cursor on row one whatever the
                        // earlier rewind did.
                        if (queryDao2.moveToFirst()) {
                            // Same row mapping as the list path: the entry is null only when every
                            // one of the eleven columns is null.
                            DatabaseConversationEntry databaseConversationEntry2 = (queryDao2.isNull(columnIndexOrThrow12) && queryDao2.isNull(columnIndexOrThrow13) && queryDao2.isNull(columnIndexOrThrow14) && queryDao2.isNull(columnIndexOrThrow15) && queryDao2.isNull(columnIndexOrThrow16) && queryDao2.isNull(columnIndexOrThrow17) && queryDao2.isNull(columnIndexOrThrow18) && queryDao2.isNull(columnIndexOrThrow19) && queryDao2.isNull(columnIndexOrThrow20) && queryDao2.isNull(columnIndexOrThrow21) && queryDao2.isNull(columnIndexOrThrow22)) ? null : new DatabaseConversationEntry(queryDao2.isNull(columnIndexOrThrow12) ? null : queryDao2.getString(columnIndexOrThrow12), queryDao2.isNull(columnIndexOrThrow13) ? null : UUIDUtil.convertByteToUUID(queryDao2.getBlob(columnIndexOrThrow13)), queryDao2.isNull(columnIndexOrThrow14) ? null : queryDao2.getString(columnIndexOrThrow14), ConversationEntryDao_Impl.__ConversationEntryType_stringToEnum(conversationEntryDao_Impl, queryDao2.getString(columnIndexOrThrow15)), queryDao2.isNull(columnIndexOrThrow16) ? null : Long.valueOf(queryDao2.getLong(columnIndexOrThrow16)), queryDao2.getLong(columnIndexOrThrow17), ConversationEntryStatusConverter.intToStatus(queryDao2.getInt(columnIndexOrThrow18)), (queryDao2.isNull(columnIndexOrThrow21) && queryDao2.isNull(columnIndexOrThrow22)) ? null : new DatabaseNetworkError(queryDao2.isNull(columnIndexOrThrow21) ? null : queryDao2.getString(columnIndexOrThrow21), queryDao2.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(queryDao2.getInt(columnIndexOrThrow22))), queryDao2.isNull(columnIndexOrThrow19) ? null : queryDao2.getString(columnIndexOrThrow19), queryDao2.getInt(columnIndexOrThrow20) != 0);
                            DatabaseParticipant databaseParticipant2 = arrayMap8.get(queryDao2.getString(columnIndexOrThrow19));
                            DatabaseMessageWithRelated databaseMessageWithRelated2 = arrayMap9.get(queryDao2.getString(columnIndexOrThrow19));
                            ArrayList arrayList3 = (ArrayList) arrayMap10.get(queryDao2.getString(columnIndexOrThrow19));
                            // A missing nested-entry list is replaced inline by an empty one; the
                            // fifth relation is looked up by identifier, the others by entryId.
                            databaseConversationEntryWithRelated2 = new DatabaseConversationEntryWithRelated(databaseConversationEntry2, databaseParticipant2, databaseMessageWithRelated2, arrayList3 == null ? new ArrayList() : arrayList3, arrayMap11.get(queryDao2.getString(columnIndexOrThrow19)), arrayMap12.get(queryDao2.getString(columnIndexOrThrow14)), arrayMap13.get(queryDao2.getString(columnIndexOrThrow19)), arrayMap14.get(queryDao2.getString(columnIndexOrThrow19)));
                        }
                        // Success is marked even when no row was found, so an empty result commits
                        // rather than rolls back.
                        commonDb2.setTransactionSuccessful();
                        if (startChild2 != null) {
                            startChild2.setStatus(SpanStatus.OK);
                        }
                        // The finally blocks below still close the cursor, release the query, end
                        // the transaction and finish the span before this value reaches the
                        // caller.
                        return databaseConversationEntryWithRelated2;
                    } finally {
                        queryDao2.close();
                        roomSQLiteQuery.release();
                    }
                } catch (Exception e2) {
                    // Failure handling matches the list path: mark the span, attach the exception,
                    // rethrow.
                    if (startChild2 != null) {
                        startChild2.setStatus(SpanStatus.INTERNAL_ERROR);
                        startChild2.setThrowable(e2);
                    }
                    throw e2;
                } finally {
                    // Ends the transaction, then finishes the span, in every outcome.
                    commonDb2.endTransaction();
                    if (startChild2 != null) {
                        startChild2.finish();
                    }
                }
            // Kind 2 reads one bare entry: no relation maps, no fetches and no second pass, so the
            // cursor is read at most once.
            case 2:
                ISpan parentSpan3 = Sentry.getSpan();
                ISpan startChild3 = parentSpan3 != null ? parentSpan3.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao") : null;
                RoomDatabase commonDb3 = conversationEntryDao_Impl.__db;
                commonDb3.beginTransaction();
                try {
                    // Passes false for the maybeCopy flag, unlike the two relation-loading paths.
                    final Cursor queryDao3 = DBUtil.query(commonDb3, roomSQLiteQuery, false, null);
                    try {
                        final int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(queryDao3, "senderDisplayName");
                        final int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(queryDao3, "conversationId");
                        final int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(queryDao3, "identifier");
                        final int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(queryDao3, "entryType");
                        final int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(queryDao3, "transcriptedTimestamp");
                        final int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(queryDao3, "timestamp");
                        final int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(queryDao3, "status");
                        final int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(queryDao3, "entryId");
                        final int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(queryDao3, "isDirty");
                        final int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(queryDao3, "errorMessage");
                        final int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(queryDao3, "errorCode");
                        // Stays null when the cursor has no rows.
                        DatabaseConversationEntry databaseConversationEntry3 = null;
                        if (queryDao3.moveToFirst()) {
                            // Unlike the relation paths there is no all-null check: any first row
                            // produces an entry object, with the same per-column conversions as in
                            // the list path.
                            databaseConversationEntry3 = new DatabaseConversationEntry(queryDao3.isNull(columnIndexOrThrow23) ? null : queryDao3.getString(columnIndexOrThrow23), queryDao3.isNull(columnIndexOrThrow24) ? null : UUIDUtil.convertByteToUUID(queryDao3.getBlob(columnIndexOrThrow24)), queryDao3.isNull(columnIndexOrThrow25) ? null : queryDao3.getString(columnIndexOrThrow25), ConversationEntryDao_Impl.__ConversationEntryType_stringToEnum(conversationEntryDao_Impl, queryDao3.getString(columnIndexOrThrow26)), queryDao3.isNull(columnIndexOrThrow27) ? null : Long.valueOf(queryDao3.getLong(columnIndexOrThrow27)), queryDao3.getLong(columnIndexOrThrow28), ConversationEntryStatusConverter.intToStatus(queryDao3.getInt(columnIndexOrThrow29)), (queryDao3.isNull(columnIndexOrThrow32) && queryDao3.isNull(columnIndexOrThrow33)) ? null : new DatabaseNetworkError(queryDao3.isNull(columnIndexOrThrow32) ? null : queryDao3.getString(columnIndexOrThrow32), queryDao3.isNull(columnIndexOrThrow33) ? null : Integer.valueOf(queryDao3.getInt(columnIndexOrThrow33))), queryDao3.isNull(columnIndexOrThrow30) ? null : queryDao3.getString(columnIndexOrThrow30), queryDao3.getInt(columnIndexOrThrow31) != 0);
                        }
                        // Marked for both outcomes, an entry found or none, so both commit.
                        commonDb3.setTransactionSuccessful();
                        if (startChild3 != null) {
                            startChild3.setStatus(SpanStatus.OK);
                        }
                        return databaseConversationEntry3;
                    } finally {
                        // Cursor and query are freed before the outer finally ends the
                        // transaction.
                        queryDao3.close();
                        roomSQLiteQuery.release();
                    }
                } catch (Exception e3) {
                    // Records the failure on the span, then rethrows it unchanged.
                    if (startChild3 != null) {
                        startChild3.setStatus(SpanStatus.INTERNAL_ERROR);
                        startChild3.setThrowable(e3);
                    }
                    throw e3;
                } finally {
                    // Transaction end comes before span finish so the span covers the whole read.
                    commonDb3.endTransaction();
                    if (startChild3 != null) {
                        startChild3.finish();
                    }
                }
            // Any kind other than 0, 1 or 2 falls back to the list read.
            default:
                return readEntriesWithRelated();
        }
    }
}
