/*
 * Turns each page of query rows into result objects with their related records attached, for a
 * Room paging source that loads by LIMIT and OFFSET. convertRows picks one of two layouts from
 * queryType: conversation rows that become DatabaseConversationWithRelated, or entry rows that
 * become DatabaseConversationEntryWithRelated. Each layout walks the same cursor twice. The first
 * pass gathers the distinct keys of related records into maps, and the maps are then handed to the
 * dao. The second pass builds one result object per row from the column values and whatever the
 * maps then hold. The dao given to the constructor must be of the type the chosen layout casts to.
 */
package data.local.statements;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.dao.BaseDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * LimitOffsetPagingSource runs the query one page at a time and passes each page's cursor to
 * convertRows, which is overridden here so every row comes back with its related records attached.
 */
public final class ConversationPagingSource extends LimitOffsetPagingSource {
  // 0, 1 and 2 load conversations from a ConversationDao_Impl; any other value loads entries from a ConversationEntryDao_Impl
  public final int queryType;
    /**
     * Read by convertRows, which casts it to ConversationDao_Impl or ConversationEntryDao_Impl
     * depending on queryType; a dao of the other type makes that cast throw ClassCastException.
     */
    public final BaseDao dao;

    /**
     * The query, database and table names go straight to LimitOffsetPagingSource, which runs the
     * query and invalidates the source when those tables change; queryType and dao are kept for
     * convertRows.
     */
    public ConversationPagingSource(BaseDao dao, RoomSQLiteQuery sqLiteQuery, RoomDatabase database, String[] tables, int queryType) {
        super(sqLiteQuery,database,tables);
        this.queryType = queryType;
        this.dao = dao;
    }

    /**
     * Called once per loaded page with that page's cursor. The element type of the returned list
     * depends on queryType, so callers get a raw ArrayList and must know which layout they asked
     * for. Reading starts from the cursor's current position, because the first pass begins with
     * moveToNext.
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
      // Cases 0, 1 and 2 run the same conversion step for step, so any change to the conversation
      // layout has to be made in all three.
      switch(this.queryType) {
        case 0: {
          // Column indices are looked up by name once per page. getColumnIndexOrThrow throws
          // IllegalArgumentException when the query lacks a column, so every query for cases 0 to
          // 2 must select all seven of these columns.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
          final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
          final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
          final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
          // One map per relation; keys go in during the first pass and the dao sees the maps
          // before any row is built. Blob identifiers are keyed as ByteBuffer because ByteBuffer
          // equality compares contents, whereas byte arrays used as keys compare only by
          // reference.
          final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>>();
          // Raw ArrayMap, so its values are whatever the dao places there, and reads need a cast
          // to ArrayList.
          final ArrayMap _collectionPreChat = new ArrayMap();
          // Keyed by watermark entry id strings; a null value marks an id whose entry has not been
          // filled in yet.
          final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
          final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
          final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>>();
          // Keys are lastActivityTimestamp values rather than ids, so two conversations with the
          // same timestamp share one slot.
          final androidx.collection.LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivity = new androidx.collection.LongSparseArray<DatabaseConversationEntryWithRelated>();
          // First pass: collects keys and builds nothing. On an empty cursor the loop runs zero
          // times, the dao receives empty maps and the second pass returns an empty list. Rows
          // that repeat an identifier reuse the stored list, so rows with identifiers A, A, B
          // leave two keys in each identifier-keyed map.
          while (cursor.moveToNext()) {
            // A new ByteBuffer is wrapped for each lookup; it still matches an earlier key that
            // holds the same bytes.
            final java.nio.ByteBuffer _tmpKey = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            ArrayList<DatabaseParticipant> _tmpRelation = _collectionParticipants.get(_tmpKey);
            // An empty list is stored only the first time an identifier appears, so later rows
            // with that identifier keep the list already in the map.
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<DatabaseParticipant>();
              _collectionParticipants.put(_tmpKey, _tmpRelation);
            }
            // Same pattern as participants, keyed by the same identifier blob, so both maps end up
            // with the same key set.
            final java.nio.ByteBuffer _tmpKey_1 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            ArrayList _tmpRelation_1 = (ArrayList) _collectionPreChat.get(_tmpKey_1);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList();
              _collectionPreChat.put(_tmpKey_1, _tmpRelation_1);
            }
            // Rows whose inbound watermark id is null add no key; putting an id that is already
            // present just replaces null with null, leaving one entry per id.
            if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              _collectionInboundHighWatermarkEntry.put(_tmpKey_2, null);
            }
            // Outbound ids get a map of their own even though both maps go through the same dao
            // method, so each result stays tied to its own column.
            if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              _collectionOutboundHighWatermarkEntry.put(_tmpKey_3, null);
            }
            // Active participants are kept apart from participants, although both are keyed by the
            // same identifier.
            final java.nio.ByteBuffer _tmpKey_4 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            ArrayList<DatabaseParticipant> _tmpRelation_2 = _collectionActiveParticipants.get(_tmpKey_4);
            if (_tmpRelation_2 == null) {
              _tmpRelation_2 = new ArrayList<DatabaseParticipant>();
              _collectionActiveParticipants.put(_tmpKey_4, _tmpRelation_2);
            }
            // Read without a null check, unlike the optional columns above.
            final long _tmpKey_5 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            _collectionLastActivity.put(_tmpKey_5, null);
          }
          // Rewinds to before the first row so the second pass sees every row again; without it
          // the next moveToNext would find the cursor already past the last row and the list would
          // come back empty.
          cursor.moveToPosition(-1);
          // The cast ties cases 0 to 2 to a ConversationDao_Impl; any other dao type throws
          // ClassCastException here, after the first pass has already run.
          final ConversationDao_Impl _conversationDao = (ConversationDao_Impl) dao;
          // Every map reaches the dao before the second pass, which reads back whatever the maps
          // then hold; a key still mapped to null gives a null relation, or an empty list for list
          // relations.
          _conversationDao.q(_collectionParticipants);
          _conversationDao.s(_collectionPreChat);
          // The inbound and outbound maps go to the same method, one call each.
          _conversationDao.i(_collectionInboundHighWatermarkEntry);
          _conversationDao.i(_collectionOutboundHighWatermarkEntry);
          // Called last among the list relations; the order of these calls is the order the dao
          // receives them, all before any result is built.
          _conversationDao.f(_collectionActiveParticipants);
          _conversationDao.j(_collectionLastActivity);
          // Sized to the row count, since the second pass adds exactly one item per row.
          final ArrayList<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(cursor.getCount());
          // Second pass: one result item per row in cursor order, including rows whose
          // conversation columns are all null.
          while (cursor.moveToNext()) {
            final DatabaseConversationWithRelated _item;
            final com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation _tmpConversation;
            // A conversation object is built unless all seven columns are null; a row with only
            // developerName set still yields a DatabaseConversation whose other nullable fields
            // are null.
            if (cursor.isNull(_cursorIndexOfIdentifier) && cursor.isNull(_cursorIndexOfDeveloperName) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfLastActivityTimestamp) && cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpConversation = null;
            } else {
              // The identifier blob becomes a UUID through UUIDUtil.convertByteToUUID; a null
              // column stays null.
              final java.util.UUID _tmpIdentifier;
              if (cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfIdentifier));
            }
              final String _tmpDeveloperName;
              if (cursor.isNull(_cursorIndexOfDeveloperName)) {
              _tmpDeveloperName = null;
            } else {
              _tmpDeveloperName = cursor.getString(_cursorIndexOfDeveloperName);
            }
              // Nullable numeric columns are read into a boxed Long so that SQL NULL becomes null
              // instead of 0.
              final Long _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
            }
              final String _tmpInboundHighWatermarkEntryId;
              if (cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpInboundHighWatermarkEntryId = null;
            } else {
              _tmpInboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            }
              final String _tmpOutboundHighWatermarkEntryId;
              if (cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null;
            } else {
              _tmpOutboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            }
              // A primitive long with no null branch, matching the first pass, which also reads
              // this column unconditionally.
              final long _tmpLastActivityTimestamp;
              _tmpLastActivityTimestamp = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              // Like createdAt, a boxed Long so a missing submission time stays null.
              final Long _tmpPreChatSubmissionTimestamp;
              if (cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
              // Arguments are passed in column order: identifier, developerName, createdAt, both
              // watermark ids, lastActivityTimestamp, preChatSubmissionTimestamp.
              _tmpConversation = new com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
            }
            // List relations never end up null: a stored list is used when present, otherwise a
            // new empty one.
            final ArrayList<DatabaseParticipant> _tmpParticipantsCollection;
            // The key is rebuilt from the same blob, so it matches the key stored for this
            // identifier in the first pass.
            final java.nio.ByteBuffer _tmpKey_6 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            final ArrayList<DatabaseParticipant> _tmpRelation_3 = _collectionParticipants.get(_tmpKey_6);
            if (_tmpRelation_3 != null) {
              _tmpParticipantsCollection = _tmpRelation_3;
            } else {
              _tmpParticipantsCollection = new ArrayList<DatabaseParticipant>();
            }
            // The pre-chat relation keeps its raw type all the way into the result object.
            final ArrayList _tmpPreChatFieldsCollection;
            final java.nio.ByteBuffer _tmpKey_7 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            final ArrayList _tmpRelation_4 = (ArrayList) _collectionPreChat.get(_tmpKey_7);
            if (_tmpRelation_4 != null) {
              _tmpPreChatFieldsCollection = _tmpRelation_4;
            } else {
              _tmpPreChatFieldsCollection = new ArrayList();
            }
            // Stays null both when the id column is null and when the dao left that id mapped to
            // null.
            final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkEntryCollection;
            if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              final String _tmpKey_8 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              _tmpInboundHighWatermarkEntryCollection = _collectionInboundHighWatermarkEntry.get(_tmpKey_8);
            } else {
              _tmpInboundHighWatermarkEntryCollection = null;
            }
            // Looked up in the outbound map only, so an id that appears in both watermark columns
            // is resolved separately from each map.
            final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkEntryCollection;
            if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              final String _tmpKey_9 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              _tmpOutboundHighWatermarkEntryCollection = _collectionOutboundHighWatermarkEntry.get(_tmpKey_9);
            } else {
              _tmpOutboundHighWatermarkEntryCollection = null;
            }
            // Same identifier-keyed fallback as participants, read from the active-participant
            // map.
            final ArrayList<DatabaseParticipant> _tmpActiveParticipantsCollection;
            final java.nio.ByteBuffer _tmpKey_10 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            final ArrayList<DatabaseParticipant> _tmpRelation_5 = _collectionActiveParticipants.get(_tmpKey_10);
            if (_tmpRelation_5 != null) {
              _tmpActiveParticipantsCollection = _tmpRelation_5;
            } else {
              _tmpActiveParticipantsCollection = new ArrayList<DatabaseParticipant>();
            }
            // No fallback here: a timestamp the dao left mapped to null, or never stored, gives
            // null.
            final DatabaseConversationEntryWithRelated _tmpLastActivityCollection;
            // Looked up by timestamp, so conversations sharing a lastActivityTimestamp receive the
            // same stored entry object.
            final long _tmpKey_11 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            _tmpLastActivityCollection = _collectionLastActivity.get(_tmpKey_11);
            // Order follows the DatabaseConversationWithRelated constructor: conversation,
            // participants, pre-chat fields, inbound and outbound watermark entries, active
            // participants, last activity entry.
            _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpInboundHighWatermarkEntryCollection,_tmpOutboundHighWatermarkEntryCollection,_tmpActiveParticipantsCollection,_tmpLastActivityCollection);
            _result.add(_item);
          }
          // Holds DatabaseConversationWithRelated items, returned as a raw ArrayList.
          return _result;
        }
        // queryType 1 is handled exactly as 0; only the query given to the constructor can make
        // its pages differ.
        case 1: {
          // The same seven columns are required as for type 0, or getColumnIndexOrThrow throws.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
          final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
          final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
          final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
          // Fresh maps per call, so keys from an earlier page never leak into this one.
          final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>>();
          final ArrayMap _collectionPreChat = new ArrayMap();
          final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
          final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
          final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>>();
          final androidx.collection.LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivity = new androidx.collection.LongSparseArray<DatabaseConversationEntryWithRelated>();
          // First pass for type 1: with rows for identifiers A and B, each identifier-keyed map
          // ends with two keys, each holding an empty list.
          while (cursor.moveToNext()) {
            // ByteBuffer keys compare by content, so this wrap matches any earlier row with the
            // same identifier bytes.
            final java.nio.ByteBuffer _tmpKey_12 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            ArrayList<DatabaseParticipant> _tmpRelation_6 = _collectionParticipants.get(_tmpKey_12);
            if (_tmpRelation_6 == null) {
              _tmpRelation_6 = new ArrayList<DatabaseParticipant>();
              _collectionParticipants.put(_tmpKey_12, _tmpRelation_6);
            }
            final java.nio.ByteBuffer _tmpKey_13 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            ArrayList _tmpRelation_7 = (ArrayList) _collectionPreChat.get(_tmpKey_13);
            if (_tmpRelation_7 == null) {
              _tmpRelation_7 = new ArrayList();
              _collectionPreChat.put(_tmpKey_13, _tmpRelation_7);
            }
            // Watermark ids are collected only for rows where the column is set; a page with no
            // watermark ids leaves both maps empty.
            if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              final String _tmpKey_14 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              _collectionInboundHighWatermarkEntry.put(_tmpKey_14, null);
            }
            if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              final String _tmpKey_15 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              _collectionOutboundHighWatermarkEntry.put(_tmpKey_15, null);
            }
            final java.nio.ByteBuffer _tmpKey_16 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            ArrayList<DatabaseParticipant> _tmpRelation_8 = _collectionActiveParticipants.get(_tmpKey_16);
            if (_tmpRelation_8 == null) {
              _tmpRelation_8 = new ArrayList<DatabaseParticipant>();
              _collectionActiveParticipants.put(_tmpKey_16, _tmpRelation_8);
            }
            // Timestamps collapse: rows with lastActivityTimestamp 5, 5 and 9 leave two keys in
            // the sparse array.
            final long _tmpKey_17 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            _collectionLastActivity.put(_tmpKey_17, null);
          }
          // Needed before the second loop for the same reason as in type 0: the first loop left
          // the cursor past the last row.
          cursor.moveToPosition(-1);
          // Requires a ConversationDao_Impl, just as types 0 and 2 do.
          final ConversationDao_Impl _conversationDao = (ConversationDao_Impl) dao;
          _conversationDao.q(_collectionParticipants);
          _conversationDao.s(_collectionPreChat);
          _conversationDao.i(_collectionInboundHighWatermarkEntry);
          _conversationDao.i(_collectionOutboundHighWatermarkEntry);
          _conversationDao.f(_collectionActiveParticipants);
          // After this call every map has been handed to the dao, and the maps are only read from
          // here on.
          _conversationDao.j(_collectionLastActivity);
          // Capacity equals the page's row count.
          final ArrayList<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(cursor.getCount());
          // One item per row, in cursor order.
          while (cursor.moveToNext()) {
            final DatabaseConversationWithRelated _item;
            final com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation _tmpConversation;
            // Only a row with all seven columns null yields a null conversation inside its result
            // item.
            if (cursor.isNull(_cursorIndexOfIdentifier) && cursor.isNull(_cursorIndexOfDeveloperName) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfLastActivityTimestamp) && cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpConversation = null;
            } else {
              final java.util.UUID _tmpIdentifier;
              if (cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              // Blob to UUID via UUIDUtil, only when the column is not null.
              _tmpIdentifier = UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfIdentifier));
            }
              final String _tmpDeveloperName;
              if (cursor.isNull(_cursorIndexOfDeveloperName)) {
              _tmpDeveloperName = null;
            } else {
              _tmpDeveloperName = cursor.getString(_cursorIndexOfDeveloperName);
            }
              final Long _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
            }
              final String _tmpInboundHighWatermarkEntryId;
              if (cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpInboundHighWatermarkEntryId = null;
            } else {
              _tmpInboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            }
              final String _tmpOutboundHighWatermarkEntryId;
              if (cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null;
            } else {
              _tmpOutboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            }
              // No null branch for this primitive long.
              final long _tmpLastActivityTimestamp;
              _tmpLastActivityTimestamp = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final Long _tmpPreChatSubmissionTimestamp;
              if (cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
              _tmpConversation = new com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
            }
            // Falls back to a new empty list when no list is stored for the identifier.
            final ArrayList<DatabaseParticipant> _tmpParticipantsCollection;
            final java.nio.ByteBuffer _tmpKey_18 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            final ArrayList<DatabaseParticipant> _tmpRelation_9 = _collectionParticipants.get(_tmpKey_18);
            if (_tmpRelation_9 != null) {
              _tmpParticipantsCollection = _tmpRelation_9;
            } else {
              _tmpParticipantsCollection = new ArrayList<DatabaseParticipant>();
            }
            // Raw pre-chat list, with an empty-list fallback as for participants.
            final ArrayList _tmpPreChatFieldsCollection;
            final java.nio.ByteBuffer _tmpKey_19 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            final ArrayList _tmpRelation_10 = (ArrayList) _collectionPreChat.get(_tmpKey_19);
            if (_tmpRelation_10 != null) {
              _tmpPreChatFieldsCollection = _tmpRelation_10;
            } else {
              _tmpPreChatFieldsCollection = new ArrayList();
            }
            final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkEntryCollection;
            if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              final String _tmpKey_20 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              _tmpInboundHighWatermarkEntryCollection = _collectionInboundHighWatermarkEntry.get(_tmpKey_20);
            } else {
              _tmpInboundHighWatermarkEntryCollection = null;
            }
            // Null when the outbound id column is null or the dao left that id mapped to null.
            final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkEntryCollection;
            if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              final String _tmpKey_21 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              _tmpOutboundHighWatermarkEntryCollection = _collectionOutboundHighWatermarkEntry.get(_tmpKey_21);
            } else {
              _tmpOutboundHighWatermarkEntryCollection = null;
            }
            final ArrayList<DatabaseParticipant> _tmpActiveParticipantsCollection;
            final java.nio.ByteBuffer _tmpKey_22 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            final ArrayList<DatabaseParticipant> _tmpRelation_11 = _collectionActiveParticipants.get(_tmpKey_22);
            if (_tmpRelation_11 != null) {
              _tmpActiveParticipantsCollection = _tmpRelation_11;
            } else {
              _tmpActiveParticipantsCollection = new ArrayList<DatabaseParticipant>();
            }
            // Shares the entry stored for this timestamp with any other row of the page that has
            // the same timestamp.
            final DatabaseConversationEntryWithRelated _tmpLastActivityCollection;
            final long _tmpKey_23 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            _tmpLastActivityCollection = _collectionLastActivity.get(_tmpKey_23);
            // Same constructor argument order as in type 0.
            _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpInboundHighWatermarkEntryCollection,_tmpOutboundHighWatermarkEntryCollection,_tmpActiveParticipantsCollection,_tmpLastActivityCollection);
            _result.add(_item);
          }
          // Raw list of DatabaseConversationWithRelated.
          return _result;
        }
        // queryType 2 also follows the type 0 conversion exactly.
        case 2: {
          // All seven conversation columns must be present in this type's query too.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(cursor, "developerName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "inboundHighWatermarkEntryId");
          final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "outboundHighWatermarkEntryId");
          final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTimestamp");
          final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "preChatSubmissionTimestamp");
          final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>> _collectionParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>>();
          final ArrayMap _collectionPreChat = new ArrayMap();
          final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
          final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermarkEntry = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
          final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipant>>();
          final androidx.collection.LongSparseArray<DatabaseConversationEntryWithRelated> _collectionLastActivity = new androidx.collection.LongSparseArray<DatabaseConversationEntryWithRelated>();
          // First pass for type 2; an empty page makes zero passes and still calls the dao with
          // empty maps.
          while (cursor.moveToNext()) {
            final java.nio.ByteBuffer _tmpKey_24 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            ArrayList<DatabaseParticipant> _tmpRelation_12 = _collectionParticipants.get(_tmpKey_24);
            if (_tmpRelation_12 == null) {
              _tmpRelation_12 = new ArrayList<DatabaseParticipant>();
              _collectionParticipants.put(_tmpKey_24, _tmpRelation_12);
            }
            final java.nio.ByteBuffer _tmpKey_25 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            ArrayList _tmpRelation_13 = (ArrayList) _collectionPreChat.get(_tmpKey_25);
            if (_tmpRelation_13 == null) {
              _tmpRelation_13 = new ArrayList();
              _collectionPreChat.put(_tmpKey_25, _tmpRelation_13);
            }
            // A row with a null inbound id contributes nothing to the inbound map.
            if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              final String _tmpKey_26 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              _collectionInboundHighWatermarkEntry.put(_tmpKey_26, null);
            }
            if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              final String _tmpKey_27 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              _collectionOutboundHighWatermarkEntry.put(_tmpKey_27, null);
            }
            final java.nio.ByteBuffer _tmpKey_28 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            ArrayList<DatabaseParticipant> _tmpRelation_14 = _collectionActiveParticipants.get(_tmpKey_28);
            if (_tmpRelation_14 == null) {
              _tmpRelation_14 = new ArrayList<DatabaseParticipant>();
              _collectionActiveParticipants.put(_tmpKey_28, _tmpRelation_14);
            }
            // Keys are timestamps, so the sparse array may hold fewer keys than there are rows.
            final long _tmpKey_29 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            _collectionLastActivity.put(_tmpKey_29, null);
          }
          // Rewind so the building loop starts again at the first row.
          cursor.moveToPosition(-1);
          final ConversationDao_Impl _conversationDao = (ConversationDao_Impl) dao;
          _conversationDao.q(_collectionParticipants);
          _conversationDao.s(_collectionPreChat);
          _conversationDao.i(_collectionInboundHighWatermarkEntry);
          _conversationDao.i(_collectionOutboundHighWatermarkEntry);
          _conversationDao.f(_collectionActiveParticipants);
          // The last dao call; nothing in the maps is read before this point.
          _conversationDao.j(_collectionLastActivity);
          final ArrayList<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(cursor.getCount());
          // Builds and appends one result per row.
          while (cursor.moveToNext()) {
            final DatabaseConversationWithRelated _item;
            final com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation _tmpConversation;
            // The all-null check covers the seven conversation columns only; relation lookups
            // still run for such a row.
            if (cursor.isNull(_cursorIndexOfIdentifier) && cursor.isNull(_cursorIndexOfDeveloperName) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && cursor.isNull(_cursorIndexOfLastActivityTimestamp) && cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpConversation = null;
            } else {
              final java.util.UUID _tmpIdentifier;
              if (cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfIdentifier));
            }
              final String _tmpDeveloperName;
              if (cursor.isNull(_cursorIndexOfDeveloperName)) {
              _tmpDeveloperName = null;
            } else {
              _tmpDeveloperName = cursor.getString(_cursorIndexOfDeveloperName);
            }
              final Long _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
            }
              final String _tmpInboundHighWatermarkEntryId;
              if (cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpInboundHighWatermarkEntryId = null;
            } else {
              _tmpInboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            }
              final String _tmpOutboundHighWatermarkEntryId;
              if (cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null;
            } else {
              _tmpOutboundHighWatermarkEntryId = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            }
              final long _tmpLastActivityTimestamp;
              _tmpLastActivityTimestamp = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final Long _tmpPreChatSubmissionTimestamp;
              if (cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
              // Column order again fixes the argument order of DatabaseConversation.
              _tmpConversation = new com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
            }
            // Participants default to an empty list when none is stored for the identifier.
            final ArrayList<DatabaseParticipant> _tmpParticipantsCollection;
            final java.nio.ByteBuffer _tmpKey_30 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            final ArrayList<DatabaseParticipant> _tmpRelation_15 = _collectionParticipants.get(_tmpKey_30);
            if (_tmpRelation_15 != null) {
              _tmpParticipantsCollection = _tmpRelation_15;
            } else {
              _tmpParticipantsCollection = new ArrayList<DatabaseParticipant>();
            }
            final ArrayList _tmpPreChatFieldsCollection;
            final java.nio.ByteBuffer _tmpKey_31 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            final ArrayList _tmpRelation_16 = (ArrayList) _collectionPreChat.get(_tmpKey_31);
            if (_tmpRelation_16 != null) {
              _tmpPreChatFieldsCollection = _tmpRelation_16;
            } else {
              _tmpPreChatFieldsCollection = new ArrayList();
            }
            final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkEntryCollection;
            if (!cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              final String _tmpKey_32 = cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              _tmpInboundHighWatermarkEntryCollection = _collectionInboundHighWatermarkEntry.get(_tmpKey_32);
            } else {
              _tmpInboundHighWatermarkEntryCollection = null;
            }
            final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkEntryCollection;
            if (!cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              final String _tmpKey_33 = cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              _tmpOutboundHighWatermarkEntryCollection = _collectionOutboundHighWatermarkEntry.get(_tmpKey_33);
            } else {
              _tmpOutboundHighWatermarkEntryCollection = null;
            }
            // Active participants likewise default to an empty list.
            final ArrayList<DatabaseParticipant> _tmpActiveParticipantsCollection;
            final java.nio.ByteBuffer _tmpKey_34 = java.nio.ByteBuffer.wrap(cursor.getBlob(_cursorIndexOfIdentifier));
            final ArrayList<DatabaseParticipant> _tmpRelation_17 = _collectionActiveParticipants.get(_tmpKey_34);
            if (_tmpRelation_17 != null) {
              _tmpActiveParticipantsCollection = _tmpRelation_17;
            } else {
              _tmpActiveParticipantsCollection = new ArrayList<DatabaseParticipant>();
            }
            final DatabaseConversationEntryWithRelated _tmpLastActivityCollection;
            // Timestamp lookup; null when absent or still null after the dao call.
            final long _tmpKey_35 = cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            _tmpLastActivityCollection = _collectionLastActivity.get(_tmpKey_35);
            _item = new DatabaseConversationWithRelated(_tmpConversation,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpInboundHighWatermarkEntryCollection,_tmpOutboundHighWatermarkEntryCollection,_tmpActiveParticipantsCollection,_tmpLastActivityCollection);
            _result.add(_item);
          }
          // Raw list of conversation results for type 2.
          return _result;
        }
        // Reached for any queryType other than 0, 1 or 2, for example 3 or -1, and builds
        // DatabaseConversationEntryWithRelated items.
        default: {
          // Eleven columns are required here; a query missing any of them throws before any row is
          // read.
          final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "senderDisplayName");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
          final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptedTimestamp");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
          // Every relation in this layout is keyed by a String; all but the reply-entry-id map use
          // the entryId column, and that one uses identifier.
          final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>();
          final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
          // The only list-valued relation in this layout; the others map each key to a single
          // object.
          final ArrayMap<String, ArrayList<DatabaseConversationEntry>> _collectionReplyEntries = new ArrayMap<String, ArrayList<DatabaseConversationEntry>>();
          final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyTo = new ArrayMap<String, DatabaseMessageWithRelated>();
          // Keyed by the identifier column, unlike the reply-to map beside it, which is keyed by
          // entryId.
          final ArrayMap<String, DatabaseMessageWithRelated> _collectionReplyEntryIdMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
          final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>();
          final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResults = new ArrayMap<String, DatabaseRoutingWorkResult>();
          // First pass: each row adds its keys; rows with entryId X and Y and identifiers P and Q
          // leave keys X and Y in six maps and P and Q in the reply-entry-id map.
          while (cursor.moveToNext()) {
            // entryId is read again for each map instead of once per row; every read gives the
            // same value for the current row.
            final String _tmpKey_36 = cursor.getString(_cursorIndexOfEntryId);
            _collectionParticipant.put(_tmpKey_36, null);
            final String _tmpKey_37 = cursor.getString(_cursorIndexOfEntryId);
            _collectionMessage.put(_tmpKey_37, null);
            final String _tmpKey_38 = cursor.getString(_cursorIndexOfEntryId);
            // An empty reply list is stored only the first time an entryId appears.
            ArrayList<DatabaseConversationEntry> _tmpRelation_18 = _collectionReplyEntries.get(_tmpKey_38);
            if (_tmpRelation_18 == null) {
              _tmpRelation_18 = new ArrayList<DatabaseConversationEntry>();
              _collectionReplyEntries.put(_tmpKey_38, _tmpRelation_18);
            }
            final String _tmpKey_39 = cursor.getString(_cursorIndexOfEntryId);
            _collectionReplyTo.put(_tmpKey_39, null);
            // Keyed by identifier, so its results match rows through that column rather than
            // entryId.
            final String _tmpKey_40 = cursor.getString(_cursorIndexOfIdentifier);
            _collectionReplyEntryIdMessage.put(_tmpKey_40, null);
            final String _tmpKey_41 = cursor.getString(_cursorIndexOfEntryId);
            _collectionRoutingResult.put(_tmpKey_41, null);
            final String _tmpKey_42 = cursor.getString(_cursorIndexOfEntryId);
            _collectionRoutingWorkResults.put(_tmpKey_42, null);
          }
          // Rewinds for the second pass; without it the result list would be empty.
          cursor.moveToPosition(-1);
          // The cast requires a ConversationEntryDao_Impl for every queryType outside 0 to 2.
          final ConversationEntryDao_Impl _entryDao = (ConversationEntryDao_Impl) dao;
          final int _entryDaoStaticValue = ConversationEntryDao_Impl.h;
          // All seven maps are handed to the dao before the second pass reads them back.
          _entryDao.g(_collectionParticipant);
          _entryDao.d(_collectionMessage);
          // The reply-entry lists are the only values that arrive non-null from the first pass.
          _entryDao.c(_collectionReplyEntries);
          _entryDao.e(_collectionReplyTo);
          // Both reply-message maps go to the same method e, with different key columns.
          _entryDao.e(_collectionReplyEntryIdMessage);
          _entryDao.j(_collectionRoutingResult);
          _entryDao.k(_collectionRoutingWorkResults);
          // Capacity equals the row count, one item per row.
          final ArrayList<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(cursor.getCount());
          // Second pass: builds the entry, then reads each relation back by the same key column
          // used in the first pass.
          while (cursor.moveToNext()) {
            final DatabaseConversationEntryWithRelated _item;
            final com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry _tmpEntry;
            // The entry is null only when all eleven columns are null; relations are still looked
            // up for such a row.
            if (cursor.isNull(_cursorIndexOfSenderDisplayName) && cursor.isNull(_cursorIndexOfConversationId) && cursor.isNull(_cursorIndexOfIdentifier) && cursor.isNull(_cursorIndexOfEntryType) && cursor.isNull(_cursorIndexOfTranscriptedTimestamp) && cursor.isNull(_cursorIndexOfTimestamp) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfEntryId) && cursor.isNull(_cursorIndexOfDirty) && cursor.isNull(_cursorIndexOfErrorMessage) && cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpEntry = null;
            } else {
              final String _tmpSenderDisplayName;
              if (cursor.isNull(_cursorIndexOfSenderDisplayName)) {
              _tmpSenderDisplayName = null;
            } else {
              _tmpSenderDisplayName = cursor.getString(_cursorIndexOfSenderDisplayName);
            }
              final java.util.UUID _tmpConversationId;
              if (cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              // conversationId is stored as a blob and turned into a UUID, while identifier below
              // is read as a plain String.
              _tmpConversationId = UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfConversationId));
            }
              final String _tmpIdentifier;
              if (cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              // Read as a String here, whereas the conversation layout reads identifier as a UUID
              // blob.
              _tmpIdentifier = cursor.getString(_cursorIndexOfIdentifier);
            }
              final ConversationEntryType _tmpEntryType;
              // Read without a null check, then passed with the dao to the static method n, whose
              // result becomes the entry type.
              final String _tmp = cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = ConversationEntryDao_Impl.n(_entryDao, _tmp);
              final Long _tmpTranscriptedTimestamp;
              if (cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
              _tmpTranscriptedTimestamp = null;
            } else {
              _tmpTranscriptedTimestamp = cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
            }
              final long _tmpTimestamp;
              _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              // Status is stored as an int and mapped back by
              // ConversationEntryStatusConverter.intToStatus.
              final int _tmp_1 = cursor.getInt(_cursorIndexOfStatus);
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1);
              final String _tmpEntryId;
              if (cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = cursor.getString(_cursorIndexOfEntryId);
            }
              final boolean _tmpDirty;
              // Stored as an int: 0 reads as false, any nonzero value such as 1 or 2 reads as
              // true.
              final int _tmp_2 = cursor.getInt(_cursorIndexOfDirty);
              _tmpDirty = _tmp_2 != 0;
              final DatabaseNetworkError _tmpError;
              // An error object exists when either column is set: a row with no message and code 7
              // gets DatabaseNetworkError(null, 7), while a row with both null gets none.
              if (cursor.isNull(_cursorIndexOfErrorMessage) && cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpError = null;
              } else {
                final String _tmpErrorMessage;
                if (cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpErrorMessage = null;
              } else {
                _tmpErrorMessage = cursor.getString(_cursorIndexOfErrorMessage);
              }
                final Integer _tmpErrorCode;
                if (cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = cursor.getInt(_cursorIndexOfErrorCode);
              }
                _tmpError = new com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
              }
              // The argument order differs from the column order: the error comes before entryId
              // and isDirty.
              _tmpEntry = new com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpDirty);
            }
            // Participant and message are single values, null when the dao left the entryId mapped
            // to null.
            final DatabaseParticipant _tmpParticipant;
            final String _tmpKey_43 = cursor.getString(_cursorIndexOfEntryId);
            _tmpParticipant = _collectionParticipant.get(_tmpKey_43);
            final DatabaseMessageWithRelated _tmpMessage;
            final String _tmpKey_44 = cursor.getString(_cursorIndexOfEntryId);
            _tmpMessage = _collectionMessage.get(_tmpKey_44);
            // Reply entries fall back to a new empty list, so this relation is never null while
            // the single-valued ones may be.
            final ArrayList<DatabaseConversationEntry> _tmpReplyEntriesCollection;
            final String _tmpKey_45 = cursor.getString(_cursorIndexOfEntryId);
            final ArrayList<DatabaseConversationEntry> _tmpRelation_19 = _collectionReplyEntries.get(_tmpKey_45);
            if (_tmpRelation_19 != null) {
              _tmpReplyEntriesCollection = _tmpRelation_19;
            } else {
              _tmpReplyEntriesCollection = new ArrayList<DatabaseConversationEntry>();
            }
            final DatabaseMessageWithRelated _tmpReplyToCollection;
            final String _tmpKey_46 = cursor.getString(_cursorIndexOfEntryId);
            // Reply-to lookup by entryId; null if the dao stored nothing for that key.
            _tmpReplyToCollection = _collectionReplyTo.get(_tmpKey_46);
            final DatabaseMessageWithRelated _tmpReplyEntryIdMessageCollection;
            // The identifier column is the key here, matching how this map was filled in the first
            // pass.
            final String _tmpKey_47 = cursor.getString(_cursorIndexOfIdentifier);
            _tmpReplyEntryIdMessageCollection = _collectionReplyEntryIdMessage.get(_tmpKey_47);
            final DatabaseRoutingResult _tmpRoutingResultCollection;
            final String _tmpKey_48 = cursor.getString(_cursorIndexOfEntryId);
            _tmpRoutingResultCollection = _collectionRoutingResult.get(_tmpKey_48);
            final DatabaseRoutingWorkResult _tmpRoutingWorkResultsCollection;
            final String _tmpKey_49 = cursor.getString(_cursorIndexOfEntryId);
            // Routing work result lookup by entryId, null when absent.
            _tmpRoutingWorkResultsCollection = _collectionRoutingWorkResults.get(_tmpKey_49);
            // Order follows the DatabaseConversationEntryWithRelated constructor: entry,
            // participant, message, reply entries, reply-to message, reply-entry-id message,
            // routing result, routing work result.
            _item = new DatabaseConversationEntryWithRelated(_tmpEntry,_tmpParticipant,_tmpMessage,_tmpReplyEntriesCollection,_tmpReplyToCollection,_tmpReplyEntryIdMessageCollection,_tmpRoutingResultCollection,_tmpRoutingWorkResultsCollection);
            _result.add(_item);
          }
          // Raw list of DatabaseConversationEntryWithRelated, one per cursor row, in cursor order.
          return _result;
        }
      }
    }
}
