/*
 * Reads and writes conversations stored in a Room database, rebuilding each conversation together
 * with its participants, pre-chat fields, active participants and several linked conversation
 * entries. Query methods bind their arguments into a RoomSQLiteQuery and either hand it to a
 * helper callable or paging source, or, in readList, walk the cursor themselves. Related rows are
 * loaded by the __fetchRelationship methods. A caller first fills a map whose keys are foreign-key
 * values and whose values are empty lists or null placeholders; a fetcher then runs one IN query
 * per batch of keys and fills the values, and deeper fetchers repeat this for their own children.
 * readList and the coroutine readers ask Room for a transaction so the whole tree comes from one
 * snapshot, and the Flow and paging readers list each table the fetchers query so Room re-runs
 * them when any of those tables changes.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;

import app.concurrent.DatabaseCallable;
import app.database.adapters.MultiEntityInsertAdapter;
import app.database.util.ActionFactory;
import app.json.Helpers;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationPreChatSubmissionUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationStaticValuesUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import data.local.statements.ConversationDeleteCallable;
import data.local.statements.ConversationPagingSource;
import data.local.statements.ConversationQueryCallable;
import data.local.statements.ConversationStatement;
import data.local.statements.ConversationUpdateAdapter;
import data.local.statements.ConversationWriteTask;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked casts are needed where chunk maps are passed to putAll as plain Map; every relation
 * fetcher here is public and final and takes a map it fills in place rather than returning a
 * value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  // The database that every query, transaction and adapter in this class runs against; all the
  // other fields are built from it in the constructor.
  public final RoomDatabase __db;

  // This insert adapter receives the DAO itself as well as the database and an integer, unlike the
  // statement and update adapters below, which get only the database and an integer.
  public final MultiEntityInsertAdapter __insertAdapterOfDatabaseConversation;

  // Six ConversationStatement instances share one class and differ only by the integer passed at
  // construction, so the integer, not the field name, is what tells them apart; keep each field
  // paired with its integer when editing.
  public final ConversationStatement __insertAdapterOfDatabaseConversationEntry;

  public final ConversationStatement __insertAdapterOfDatabaseParticipant;

  public final ConversationStatement __insertAdapterOfDatabaseAttachment;

  public final ConversationStatement __insertAdapterOfDatabaseClientMenu;

  public final ConversationStatement __insertAdapterOfDatabasePreChatField;

  public final ConversationStatement __insertAdapterOfDatabaseRoutingResult;

  // Three ConversationUpdateAdapter instances, again told apart only by their constructor integer;
  // in field order the integers are 1, 2 and 0, not ascending, so reordering the lines must not
  // reorder the numbers.
  public final ConversationUpdateAdapter __deletionAdapterOfDatabaseConversation;

  public final ConversationUpdateAdapter __updateAdapterOfDatabaseConversationAsDatabaseConversation;

  public final ConversationUpdateAdapter __deletionAdapterOfDatabaseConversationAsDatabaseConversationEntry;

  // Builds every adapter eagerly, so all fields are final and set before any query runs; the
  // RoomDatabase passed in is shared by all of them and must be the same one the query methods
  // use.
  public ConversationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDatabaseConversation = new MultiEntityInsertAdapter(this, __db, 7);
    this.__insertAdapterOfDatabaseConversationEntry = new ConversationStatement(__db, 0);
    this.__insertAdapterOfDatabaseParticipant = new ConversationStatement(__db, 1);
    this.__insertAdapterOfDatabaseAttachment = new ConversationStatement(__db, 2);
    this.__insertAdapterOfDatabaseClientMenu = new ConversationStatement(__db, 3);
    this.__insertAdapterOfDatabasePreChatField = new ConversationStatement(__db, 4);
    this.__insertAdapterOfDatabaseRoutingResult = new ConversationStatement(__db, 5);
    this.__deletionAdapterOfDatabaseConversation = new ConversationUpdateAdapter(__db, 1);
    this.__updateAdapterOfDatabaseConversationAsDatabaseConversation = new ConversationUpdateAdapter(__db, 2);
    this.__deletionAdapterOfDatabaseConversationAsDatabaseConversationEntry = new ConversationUpdateAdapter(__db, 0);
  }

  // Watches one conversation by UUID. The statement is bound here once, and
  // CoroutinesRoom.createFlow runs the callable inside a transaction and again after any write to
  // the listed tables, so subscribers get a fresh DatabaseConversationWithRelated each time; LIMIT
  // 1 keeps at most one row.
  @Override
  public final Flow<DatabaseConversationWithRelated> readAsFlow(final UUID identifier) {
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier binds SQL NULL, and identifier = NULL is never true in SQLite, so the flow
    // then finds no conversation row.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Identifiers are stored as 16-byte blobs through Room's UUIDUtil, so the lookup must bind
      // the same byte form; binding the UUID's string form would match nothing.
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(identifier));
    }
    final ConversationQueryCallable _callable = new ConversationQueryCallable(this, _statement, 1);
    // This list must name each table the relation fetchers read, cross-reference tables included;
    // a table missing here would not trigger a re-query when its rows change, leaving the emitted
    // tree stale.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef",
        "DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, _callable);
  }

  // Emits up to limit conversations created strictly before createdBefore, newest first, and
  // re-emits whenever one of the listed tables changes.
  @Override
  public final Flow<List<DatabaseConversationWithRelated>> readAsFlow(final int limit, final Long createdBefore) {
    final String _sql = "SELECT * FROM DatabaseConversation WHERE createdAt < ? ORDER BY createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With createdBefore null the test createdAt < NULL is never true, so the list comes back
    // empty rather than unfiltered.
    if (createdBefore == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, createdBefore);
    }
    // Placeholders are numbered by their position in the SQL, so the LIMIT value goes to index 2.
    // SQLite reads a negative limit as no limit at all, and 0 returns no rows.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final ConversationQueryCallable _callable = new ConversationQueryCallable(this, _statement, 2);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef",
        "DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, _callable);
  }

  // Oldest activity first. Rows with equal lastActivityTimestamp fall back to createdAt, so ties
  // come out in a fixed order; for example, two rows at activity 500 are ordered by creation time.
  @Override
  public final Flow<List<DatabaseConversationWithRelated>> readByLastActivityAscAsFlow(final int limit) {
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC, createdAt ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final ConversationQueryCallable _callable = new ConversationQueryCallable(this, _statement, 3);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef",
        "DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, _callable);
  }

  // Paged version of the ascending activity order with no LIMIT; the paging source gets the
  // statement with no arguments, the same table list for invalidation, and its own trailing
  // integer.
  @Override
  public final PagingSource<Integer, DatabaseConversationWithRelated> readByLastActivityAscPagedList() {
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC, createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ConversationPagingSource(this, _statement, __db, new String[]{"DatabaseClientMenuOptionItemCrossRef",
        "DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, 0);
  }

  // Mirror of the ascending reader with both sort keys reversed, so the most recently active
  // conversations come first and ties are broken by newest creation time.
  @Override
  public final Flow<List<DatabaseConversationWithRelated>> readByLastActivityDescAsFlow(final int limit) {
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC, createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final ConversationQueryCallable _callable = new ConversationQueryCallable(this, _statement, 4);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef",
        "DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, _callable);
  }

  // Paged counterpart of the descending activity order; only the SQL and the trailing integer
  // differ from the ascending paged reader.
  @Override
  public final PagingSource<Integer, DatabaseConversationWithRelated> readByLastActivityDescPagedList() {
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC, createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ConversationPagingSource(this, _statement, __db, new String[]{"DatabaseClientMenuOptionItemCrossRef",
        "DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, 1);
  }

  // Pages all conversations by creation time, newest first, with no tie-breaking column, so rows
  // with equal createdAt have no fixed relative order.
  @Override
  public final PagingSource<Integer, DatabaseConversationWithRelated> readPagedList() {
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ConversationPagingSource(this, _statement, __db, new String[]{"DatabaseClientMenuOptionItemCrossRef",
        "DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, 2);
  }

  // Blocking read of up to limit conversations in whatever order SQLite returns them, since the
  // SQL has no ORDER BY. It walks the cursor twice: the first pass gathers foreign-key values into
  // maps, the fetchers fill those maps with batched queries, and the second pass builds each
  // DatabaseConversationWithRelated from its row plus map lookups. Everything runs in one
  // transaction, and when a Sentry span is active the work is recorded as a child span.
  @Override
  public final List<DatabaseConversationWithRelated> readList(final int limit) {
    // Sentry.getSpan returns the span active for the current scope, or null; tracing is then
    // skipped entirely, which is why every later use of __tracer is null-checked.
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan __tracer;
    if (_parentSpan != null) {
      __tracer = _parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao");
    } else {
      __tracer = null;
    }
    final String _sql = "SELECT * FROM DatabaseConversation LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Room throws here if this blocking method is called from inside a suspending transaction,
    // instead of letting it try to join a transaction held by a coroutine.
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the main query so that the relation queries issued later see
    // the same data; it ends in the outer finally whether or not the read succeeds.
    __db.beginTransaction();
    try {
      // The true flag allows DBUtil to copy the result into memory. It is passed as true by each
      // method in this class that rewinds and walks its cursor a second time, and as false by the
      // single-pass fetchers.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if the SELECT * result lacks a column the entity
        // needs, instead of reading a wrong index later.
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
        final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
        // One map per relation. Relations that hold lists (participants, pre-chat fields, active
        // participants) are pre-filled with empty lists for the fetchers to append to;
        // single-object relations map each key to null until a fetcher puts the matching entity.
        final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>> _collectionParticipant = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>();
        final ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _collectionPreChatFields = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionLatestNonSystemMessage = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionLatestSystemMessage = new ArrayMap<String, DatabaseConversationEntryWithRelated>();
        final ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipant = new ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>();
        // This relation is keyed by a long rather than a string, so it uses a LongSparseArray and
        // the _2 fetcher, which queries by transcriptedTimestamp.
        final LongSparseArray<DatabaseConversationEntryWithRelated> _collectionCommittedEntry = new LongSparseArray<DatabaseConversationEntryWithRelated>();
        while (_cursor.moveToNext()) {
          // The identifier blob is wrapped in a ByteBuffer because ByteBuffer compares content in
          // equals and hashCode, while byte[] compares by reference; a fresh wrap of the same
          // bytes in the second pass therefore finds this entry.
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          // The null check keeps a single list per identifier even if the same identifier appears
          // twice in the result.
          if (_collectionParticipant.get(_tmpKey) == null) {
            _collectionParticipant.put(_tmpKey, new ArrayList<DatabaseParticipantWithRelated>());
          }
          // Each relation map gets its own wrapper around a freshly read blob, so no ByteBuffer
          // instance is shared between maps.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionPreChatFields.get(_tmpKey_1) == null) {
            _collectionPreChatFields.put(_tmpKey_1, new ArrayList<DatabasePreChatField>());
          }
          // Only non-null watermark ids are collected, here and for the outbound watermark below.
          // A conversation with no inbound watermark id gets a null latest non-system message in
          // the second pass without any lookup.
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            _collectionLatestNonSystemMessage.put(_cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            _collectionLatestSystemMessage.put(_cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId), null);
          }
          final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          if (_collectionActiveParticipant.get(_tmpKey_4) == null) {
            _collectionActiveParticipant.put(_tmpKey_4, new ArrayList<DatabaseActiveParticipant>());
          }
          // lastActivityTimestamp is read with getLong, so a NULL value would become key 0; the _2
          // fetcher later matches these keys against entry transcriptedTimestamp values.
          _collectionCommittedEntry.put(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
        }
        // Rewinds to before the first row so that the second moveToNext loop starts again at row
        // 0; without it that loop would see no rows and return an empty list.
        _cursor.moveToPosition(-1);
        // The fetchers run after the first pass and before the second, so every map is complete
        // when the rows are assembled; each fetcher may issue several queries if its key count
        // exceeds Room's bind-parameter limit.
        __fetchRelationshipParticipantAsDatabaseParticipantWithRelated(_collectionParticipant);
        __fetchRelationshipPreChatFieldsAsDatabasePreChatField(_collectionPreChatFields);
        // Both watermark maps go through the same fetcher, which looks entries up by their
        // identifier column: inbound ids fill the latest non-system slot and outbound ids the
        // latest system slot.
        __fetchRelationshipConversationEntryAsDatabaseConversationEntryWithRelated(_collectionLatestNonSystemMessage);
        __fetchRelationshipConversationEntryAsDatabaseConversationEntryWithRelated(_collectionLatestSystemMessage);
        __fetchRelationshipActiveParticipantAsDatabaseActiveParticipant(_collectionActiveParticipant);
        // Example: a conversation with lastActivityTimestamp 42000 receives the entry whose
        // transcriptedTimestamp is 42000, if one exists; otherwise its committed entry is null.
        __fetchRelationshipConversationEntryAsDatabaseConversationEntryWithRelated_2(_collectionCommittedEntry);
        // getCount sizes the list up front; the result holds one element per cursor row.
        final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DatabaseConversation _tmpValue_2;
          // The conversation value is null only when all seven columns are NULL; any non-null
          // column produces a DatabaseConversation with the remaining fields left null.
          if (_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
            _tmpValue_2 = null;
          } else {
            final UUID _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              // Identifier bytes are turned back into a UUID with the same UUIDUtil used for
              // binding, so the byte layout matches in both directions.
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
            }
            final String _tmpDeveloperName;
            if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
              _tmpDeveloperName = null;
            } else {
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final String _tmpInboundHighWatermarkEntryId;
            if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpInboundHighWatermarkEntryId = null;
            } else {
              _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            }
            final String _tmpOutboundHighWatermarkEntryId;
            if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null;
            } else {
              _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            }
            final long _tmpLastActivityTimestamp;
            // Unlike the nullable columns, lastActivityTimestamp is a primitive long with no null
            // check, so a NULL in the database reads as 0.
            _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            final Long _tmpPreChatSubmissionTimestamp;
            if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
            _tmpValue_2 = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp);
          }
          // Lookups wrap the blob again. The empty-list default covers any key a fetcher did not
          // reach, so the participant, pre-chat and active-participant lists in the result are
          // never null.
          ArrayList<DatabaseParticipantWithRelated> _tmpParticipantCollection = _collectionParticipant.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
          if (_tmpParticipantCollection == null) {
            _tmpParticipantCollection = new ArrayList<DatabaseParticipantWithRelated>();
          }
          ArrayList<DatabasePreChatField> _tmpPreChatFieldsCollection = _collectionPreChatFields.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
          if (_tmpPreChatFieldsCollection == null) {
            _tmpPreChatFieldsCollection = new ArrayList<DatabasePreChatField>();
          }
          final DatabaseConversationEntryWithRelated _tmpLatestNonSystemMessage;
          // The latest-message slots are looked up only when the watermark column is non-null; a
          // non-null id with no matching entry row yields null because its placeholder was never
          // replaced.
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            _tmpLatestNonSystemMessage = _collectionLatestNonSystemMessage.get(_cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId));
          } else {
            _tmpLatestNonSystemMessage = null;
          }
          final DatabaseConversationEntryWithRelated _tmpLatestSystemMessage;
          if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            _tmpLatestSystemMessage = _collectionLatestSystemMessage.get(_cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId));
          } else {
            _tmpLatestSystemMessage = null;
          }
          ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantCollection = _collectionActiveParticipant.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
          if (_tmpActiveParticipantCollection == null) {
            _tmpActiveParticipantCollection = new ArrayList<DatabaseActiveParticipant>();
          }
          final DatabaseConversationEntryWithRelated _tmpCommittedEntry;
          // get with a null default returns null when no entry carried a matching
          // transcriptedTimestamp.
          _tmpCommittedEntry = _collectionCommittedEntry.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp), null);
          final DatabaseConversationWithRelated _item;
          _item = new DatabaseConversationWithRelated(_tmpValue_2,_tmpParticipantCollection,_tmpPreChatFieldsCollection,_tmpLatestNonSystemMessage,_tmpLatestSystemMessage,_tmpActiveParticipantCollection,_tmpCommittedEntry);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is built; an exception
        // anywhere above skips this line, so endTransaction rolls back.
        __db.setTransactionSuccessful();
        if (__tracer != null) {
          __tracer.setStatus(SpanStatus.OK);
        }
        return _result;
      } finally {
        // Closes the cursor and returns the statement to Room's pool on both success and failure,
        // before the transaction ends in the outer finally; the statement must not be used after
        // release.
        _cursor.close();
        _statement.release();
      }
    } catch (Exception e) {
      if (__tracer != null) {
        __tracer.setStatus(SpanStatus.INTERNAL_ERROR);
        __tracer.setThrowable(e);
      }
      throw e;
    } finally {
      // Ends the transaction, committing only if it was marked successful, then finishes the span
      // so that its duration covers the whole read, relation queries included.
      __db.endTransaction();
      if (__tracer != null) {
        __tracer.finish();
      }
    }
  }

  // Suspending one-shot read of a single conversation; it binds the identifier exactly as the UUID
  // flow reader does but runs the callable once through CoroutinesRoom.execute with its own
  // trailing integer.
  @Override
  public final Object read(final UUID identifier,
      final Continuation<? super DatabaseConversationWithRelated> continuation) {
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(identifier));
    }
    // The CancellationSignal lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new ConversationQueryCallable(this, _statement, 0), continuation);
  }

  // Writes run through CoroutinesRoom.execute with the transaction flag set, so each write is
  // atomic. The entity and an integer go to ConversationWriteTask, and the continuation receives
  // an Integer.
  @Override
  public final Object update(final DatabaseConversation databaseConversation,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new ConversationWriteTask(this, databaseConversation, 2), continuation);
  }

  // The four updatePartial overloads differ only in the partial entity type and the integer given
  // to DatabaseCallable. The compiler picks the overload from the argument's static type, so each
  // partial class must keep its own integer pairing.
  @Override
  public final Object updatePartial(final ConversationInboundHighWatermarkUpdate partialEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(7, this, partialEntity), continuation);
  }

  @Override
  public final Object updatePartial(final ConversationPreChatSubmissionUpdate partialEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(10, this, partialEntity), continuation);
  }

  @Override
  public final Object updatePartial(final ConversationStaticValuesUpdate partialEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(9, this, partialEntity), continuation);
  }

  @Override
  public final Object updatePartial(final ConversationOutboundHighWatermarkUpdate partialEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(8, this, partialEntity), continuation);
  }

  // Passes the new timestamp and the target identifier to a ConversationDeleteCallable inside a
  // transaction; the continuation receives an Integer.
  @Override
  public final Object updateLastActivityTimestamp(final UUID identifier, final long lastActivityTimestamp,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new ConversationDeleteCallable(this, lastActivityTimestamp, identifier), continuation);
  }

  // One of two delete overloads chosen by key type: this one takes the conversation UUID, the next
  // a String subName; each hands its key to DatabaseCallable with a different integer.
  @Override
  public final Object delete(final UUID identifier, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(11, this, identifier), continuation);
  }

  @Override
  public final Object delete(final String subName, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(12, this, subName), continuation);
  }

  // Deletes using a whole entity. It builds the same ConversationWriteTask class as insert and
  // update, told apart from them only by its integer.
  @Override
  public final Object delete(final DatabaseConversation databaseConversation,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new ConversationWriteTask(this, databaseConversation, 1), continuation);
  }

  // Single insert inside a transaction; the continuation receives a Long.
  @Override
  public final Object insert(final DatabaseConversation databaseConversation,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new ConversationWriteTask(this, databaseConversation, 0), continuation);
  }

  // Batch insert through DatabaseCallable inside one transaction; the continuation receives a List
  // of Long.
  @Override
  public final Object insert(final List<? extends DatabaseConversation> databaseConversation,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(6, this, databaseConversation), continuation);
  }

  // Returns an empty list. The converters this class uses, such as FormatTypeConverter and
  // UrlConverter, are called through static methods, and none of them is instantiated here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps a stored messageType string to its enum by exact, case-sensitive match. Null passes
  // through as null, and any other string throws, which aborts the whole read it is part of.
  public final Message.ConversationEntryMessageType __Message_ConversationEntryMessageType_stringToEnum(
      final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "ChoicesMessage": return Message.ConversationEntryMessageType.ChoicesMessage;
      case "StaticContentMessage": return Message.ConversationEntryMessageType.StaticContentMessage;
      case "ChoicesResponseMessage": return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Same scheme for the entryType column. A value that differs from a listed name even in case
  // throws IllegalArgumentException rather than falling back to a default.
  public final ConversationEntryType __ConversationEntryType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case "Message": return ConversationEntryType.Message;
      case "TypingStoppedIndicator": return ConversationEntryType.TypingStoppedIndicator;
      case "RoutingResult": return ConversationEntryType.RoutingResult;
      case "DeliveryAcknowledgement": return ConversationEntryType.DeliveryAcknowledgement;
      case "ParticipantChanged": return ConversationEntryType.ParticipantChanged;
      case "ReadAcknowledgement": return ConversationEntryType.ReadAcknowledgement;
      case "TypingStartedIndicator": return ConversationEntryType.TypingStartedIndicator;
      case "TypingIndicator": return ConversationEntryType.TypingIndicator;
      case "RoutingWorkResult": return ConversationEntryType.RoutingWorkResult;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Appends DatabaseActiveParticipant rows to the list stored under each conversation identifier
  // in _map. The lists are the caller's own objects, so the results show up in the caller's map
  // without anything being returned.
  public final void __fetchRelationshipActiveParticipantAsDatabaseActiveParticipant(
      final ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // An empty key set would produce an IN () clause, so the method returns before any SQL is
    // built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound arguments, so larger key sets are split into chunks of
    // MAX_BIND_PARAMETER_CNT and handled by recursive calls. With a limit L and 2L+3 keys, the
    // calls see L, L and 3 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map reuses the caller's list objects, so the recursive call appends straight
        // into them; unlike the single-value fetchers, no putAll is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActiveParticipantAsDatabaseActiveParticipant(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the size is an exact multiple of the limit, _tmpIndex
      // is 0 here and no empty query is issued.
      if (_tmpIndex > 0) {
        __fetchRelationshipActiveParticipantAsDatabaseActiveParticipant(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `conversationId`,`subject` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
    // The returned count sizes the statement, and the loop below binds exactly one argument per
    // key in the same set order, so the two must stay in step.
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // array() hands over the wrapped blob bytes; in readList each key comes from
        // ByteBuffer.wrap on a complete blob, so these are exactly the stored identifier bytes.
        _statement.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    // A single pass is enough here, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndex(_cursor, "conversationId");
      // If the key column is absent the method returns quietly, leaving every list empty rather
      // than failing.
      if (_cursorIndexOfConversationId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        // Rows are routed by rewrapping their conversationId blob; a row whose id is not a
        // requested key gets a null list and is skipped.
        final ArrayList<DatabaseActiveParticipant> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId)));
        if (_tmpRelation != null) {
          // The constructor receives column 0, the conversationId, as its identifier and column 1
          // as the subject; positions follow the SELECT list above.
          final UUID _tmpIdentifier = _cursor.isNull(0) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(0));
          final String _tmpSubject = _cursor.isNull(1) ? null : _cursor.getString(1);
          _tmpRelation.add(new DatabaseActiveParticipant(_tmpIdentifier,_tmpSubject));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one DatabaseAttachment per parent entry id, replacing the null placeholder the caller
  // put under that key. Because each value is a single object, when several attachment rows share
  // a parentEntryId the last row read is the one kept.
  public final void __fetchRelationshipAttachmentAsDatabaseAttachment(
      final ArrayMap<String, DatabaseAttachment> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunked like the other fetchers, but this relation holds single values rather than lists, so
    // results must be copied back into _map after each chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseAttachment> _tmpInnerMap = new ArrayMap<String, DatabaseAttachment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks carry only keys with null values; results come back in the chunk map, not in
        // _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAttachmentAsDatabaseAttachment(_tmpInnerMap);
          // putAll copies the chunk's results back. Each chunk key already exists in _map, so this
          // only replaces values and never changes _map's size or key order, which keeps the keyAt
          // indexing of the loop valid.
          _map.putAll((Map<String, DatabaseAttachment>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseAttachment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAttachmentAsDatabaseAttachment(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseAttachment>) _tmpInnerMap);
      }
      return;
    }
    // Selecting parentEntryId alongside the attachment columns lets each row be routed back to the
    // message it belongs to.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfParentEntryId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        // containsKey is used rather than a null check because the expected values are null
        // placeholders; a row for an unrequested key is ignored.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
          final String _tmpName = _cursor.isNull(1) ? null : _cursor.getString(1);
          final String _tmpMimeType = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpParentEntryId = _cursor.isNull(4) ? null : _cursor.getString(4);
          _map.put(_tmpKey, new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds a DatabaseClientMenuWithRelated for each participant subject that has a row in
  // DatabaseClientMenu, including the option items linked through
  // DatabaseClientMenuOptionItemCrossRef. It is a two-level fetch: collect the subjects found,
  // load their option items, then assemble the menus on a second cursor pass.
  public final void __fetchRelationshipClientMenuWithRelatedAsDatabaseClientMenuWithRelated(
      final ArrayMap<String, DatabaseClientMenuWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking follows the single-value pattern, with putAll copying each chunk's finished menus
    // back into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseClientMenuWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseClientMenuWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipClientMenuWithRelatedAsDatabaseClientMenuWithRelated(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseClientMenuWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseClientMenuWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipClientMenuWithRelatedAsDatabaseClientMenuWithRelated(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseClientMenuWithRelated>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `subject` FROM `DatabaseClientMenu` WHERE `subject` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is true because the cursor is rewound and read again after the option-item
    // fetch.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
      if (_cursorIndexOfSubject == -1) {
        return;
      }
      // Each subject found starts with an empty option list, so a menu with no linked items gets
      // an empty list rather than null.
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      while(_cursor.moveToNext()) {
        // Column 0 is the subject, the only selected column, so it holds the same value as the
        // named index used in the second pass.
        final String _tmpKey = _cursor.getString(0);
        if (_collectionOptionItems.get(_tmpKey) == null) {
          _collectionOptionItems.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewinds so that the assembly loop revisits every menu row after the option items are
      // loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipClientMenuOptionItemAsDatabaseOptionItem(_collectionOptionItems);
      while(_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfSubject);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseClientMenu _tmpClientMenuColMenu;
          // A NULL subject gives a null menu object; the wrapper is still stored if a null key was
          // requested.
          if (!_cursor.isNull(0)) {
            final String _tmpSubject = _cursor.isNull(0) ? null : _cursor.getString(0);
            _tmpClientMenuColMenu = new DatabaseClientMenu(_tmpSubject);
          } else {
            _tmpClientMenuColMenu = null;
          }
          // The option list is looked up by the menu's own subject, the same value that keyed it
          // in the first pass.
          ArrayList<DatabaseOptionItem> _tmpOptionItemsCollection = _collectionOptionItems.get(_cursor.getString(0));
          if (_tmpOptionItemsCollection == null) {
            _tmpOptionItemsCollection = new ArrayList<DatabaseOptionItem>();
          }
          _map.put(_tmpKey_1, new DatabaseClientMenuWithRelated(_tmpClientMenuColMenu,_tmpOptionItemsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves conversation entries by their identifier string and wraps each one in a
  // DatabaseConversationEntryWithRelated carrying its sender, message, participant-change entries,
  // reply, choices response and routing results. readList uses it for the two watermark lookups.
  // It gathers keys for seven relations in one pass, runs seven fetchers, then rewinds and
  // assembles.
  public final void __fetchRelationshipConversationEntryAsDatabaseConversationEntryWithRelated(
      final ArrayMap<String, DatabaseConversationEntryWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Entries are single values per identifier, so chunk results are copied back with putAll after
    // each recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseConversationEntryWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipConversationEntryAsDatabaseConversationEntryWithRelated(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseConversationEntryWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipConversationEntryAsDatabaseConversationEntryWithRelated(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseConversationEntryWithRelated>) _tmpInnerMap);
      }
      return;
    }
    // Column positions 0 to 10 follow this SELECT list; all later reads go by position, so
    // reordering the list would shift every read below.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndex(_cursor, "identifier");
      // Only the identifier column is looked up by name; it decides which map slot a row fills.
      if (_cursorIndexOfIdentifier == -1) {
        return;
      }
      final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionReply = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionChoicesResponse = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>();
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>();
      // Most relations are keyed by the entry's entryId (column 7); only the choices response is
      // keyed by the entry's identifier (column 2). A NULL entryId becomes a null key, which later
      // binds as NULL and matches nothing.
      while(_cursor.moveToNext()) {
        _collectionParticipant.put(_cursor.getString(7), null);
        _collectionMessage.put(_cursor.getString(7), null);
        final String _tmpKey = _cursor.getString(7);
        if (_collectionEntries.get(_tmpKey) == null) {
          _collectionEntries.put(_tmpKey, new ArrayList<DatabaseEntriesWithRelated>());
        }
        _collectionReply.put(_cursor.getString(7), null);
        _collectionChoicesResponse.put(_cursor.getString(2), null);
        _collectionRoutingResult.put(_cursor.getString(7), null);
        _collectionRoutingWorkResult.put(_cursor.getString(7), null);
      }
      _cursor.moveToPosition(-1);
      // Each fetcher fills only its own map, so their order among themselves does not matter; all
      // of them must run before the assembly loop reads the maps.
      __fetchRelationshipParticipantAsDatabaseParticipant(_collectionParticipant);
      __fetchRelationshipMessageAsDatabaseMessageWithRelated(_collectionMessage);
      __fetchRelationshipEntriesAsDatabaseEntriesWithRelated(_collectionEntries);
      // Reply and choices response share the inReplyTo fetcher: the reply is a message whose
      // inReplyToMessageId equals this entry's entryId, the choices response one whose
      // inReplyToMessageId equals this entry's identifier.
      __fetchRelationshipMessageAsDatabaseMessageWithRelated_2(_collectionReply);
      __fetchRelationshipMessageAsDatabaseMessageWithRelated_2(_collectionChoicesResponse);
      __fetchRelationshipRoutingResultAsDatabaseRoutingResult(_collectionRoutingResult);
      __fetchRelationshipRoutingWorkResultAsDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
      while(_cursor.moveToNext()) {
        // Rows with a NULL identifier are skipped, since they cannot match a requested key.
        if (!_cursor.isNull(_cursorIndexOfIdentifier)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
          if (_map.containsKey(_tmpKey_1)) {
            final DatabaseConversationEntry _tmpEntryColEntry;
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10)) {
              _tmpEntryColEntry = null;
            } else {
              final String _tmpSenderDisplayName = _cursor.isNull(0) ? null : _cursor.getString(0);
              final UUID _tmpConversationId = _cursor.isNull(1) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
              final String _tmpIdentifier = _cursor.isNull(2) ? null : _cursor.getString(2);
              // entryType is read without a null check; the converter returns null for NULL and
              // throws for any name it does not list.
              final ConversationEntryType _tmpEntryType = __ConversationEntryType_stringToEnum(_cursor.getString(3));
              final Long _tmpTranscriptedTimestamp = _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4));
              final long _tmpTimestamp = _cursor.getLong(5);
              // status is stored as an integer and mapped by ConversationEntryStatusConverter; a
              // NULL status reads as 0 before conversion.
              final ConversationEntryStatus _tmpStatus = ConversationEntryStatusConverter.intToStatus(_cursor.getInt(6));
              final String _tmpEntryId = _cursor.isNull(7) ? null : _cursor.getString(7);
              // isDirty is stored as zero or non-zero; NULL reads as 0 and therefore as false.
              final boolean _tmpIsDirty = _cursor.getInt(8) != 0;
              final DatabaseNetworkError _tmpError;
              // The embedded error exists only if errorMessage or errorCode is set; for example,
              // code 500 with no message gives DatabaseNetworkError(null, 500).
              if (_cursor.isNull(9) && _cursor.isNull(10)) {
                _tmpError = null;
              } else {
                final String _tmpErrorMessage = _cursor.isNull(9) ? null : _cursor.getString(9);
                final Integer _tmpErrorCode = _cursor.isNull(10) ? null : Integer.valueOf(_cursor.getInt(10));
                _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
              }
              _tmpEntryColEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
            }
            // Relation values are looked up with the same column that keyed them: entryId for
            // most, identifier for the choices response. A missing match leaves the slot null, and
            // the entries list falls back to empty.
            final DatabaseParticipant _tmpSenderColSenderParticipant = _collectionParticipant.get(_cursor.getString(7));
            final DatabaseMessageWithRelated _tmpMessageColMessage = _collectionMessage.get(_cursor.getString(7));
            ArrayList<DatabaseEntriesWithRelated> _tmpEntriesCollection = _collectionEntries.get(_cursor.getString(7));
            if (_tmpEntriesCollection == null) {
              _tmpEntriesCollection = new ArrayList<DatabaseEntriesWithRelated>();
            }
            final DatabaseMessageWithRelated _tmpReplyColReplyMessage = _collectionReply.get(_cursor.getString(7));
            final DatabaseMessageWithRelated _tmpChoicesResponseColChoicesResponse = _collectionChoicesResponse.get(_cursor.getString(2));
            final DatabaseRoutingResult _tmpRoutingResultColRoutingResult = _collectionRoutingResult.get(_cursor.getString(7));
            final DatabaseRoutingWorkResult _tmpRoutingWorkResultColRoutingWorkResult = _collectionRoutingWorkResult.get(_cursor.getString(7));
            // Replaces the caller's null placeholder; if two rows share an identifier, the last
            // one read wins.
            _map.put(_tmpKey_1, new DatabaseConversationEntryWithRelated(_tmpEntryColEntry,_tmpSenderColSenderParticipant,_tmpMessageColMessage,_tmpEntriesCollection,_tmpReplyColReplyMessage,_tmpChoicesResponseColChoicesResponse,_tmpRoutingResultColRoutingResult,_tmpRoutingWorkResultColRoutingWorkResult));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same assembly as the identifier-based entry fetcher, but the keys are longs matched against
  // transcriptedTimestamp, which is why it takes a LongSparseArray. readList passes conversation
  // lastActivityTimestamp values, so an entry is attached only when its transcriptedTimestamp
  // equals that value exactly.
  public final void __fetchRelationshipConversationEntryAsDatabaseConversationEntryWithRelated_2(
      final LongSparseArray<DatabaseConversationEntryWithRelated> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // LongSparseArray keys are chunked just as the string maps are, with placeholders reset to
    // null in each chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<DatabaseConversationEntryWithRelated> _tmpInnerMap = new LongSparseArray<DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipConversationEntryAsDatabaseConversationEntryWithRelated_2(_tmpInnerMap);
          // putAll on keys that already exist overwrites values in place, so the sorted key array
          // and the loop's keyAt indices stay unchanged.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DatabaseConversationEntryWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipConversationEntryAsDatabaseConversationEntryWithRelated_2(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
    // Long keys need no set helper: the placeholder count is simply the map size, and the loop
    // binds keys in the array's ascending key order.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndex(_cursor, "transcriptedTimestamp");
      if (_cursorIndexOfTranscriptedTimestamp == -1) {
        return;
      }
      final ArrayMap<String, DatabaseParticipant> _collectionParticipant = new ArrayMap<String, DatabaseParticipant>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionMessage = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _collectionEntries = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionReply = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseMessageWithRelated> _collectionChoicesResponse = new ArrayMap<String, DatabaseMessageWithRelated>();
      final ArrayMap<String, DatabaseRoutingResult> _collectionRoutingResult = new ArrayMap<String, DatabaseRoutingResult>();
      final ArrayMap<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new ArrayMap<String, DatabaseRoutingWorkResult>();
      while(_cursor.moveToNext()) {
        _collectionParticipant.put(_cursor.getString(7), null);
        _collectionMessage.put(_cursor.getString(7), null);
        final String _tmpKey = _cursor.getString(7);
        if (_collectionEntries.get(_tmpKey) == null) {
          _collectionEntries.put(_tmpKey, new ArrayList<DatabaseEntriesWithRelated>());
        }
        _collectionReply.put(_cursor.getString(7), null);
        _collectionChoicesResponse.put(_cursor.getString(2), null);
        _collectionRoutingResult.put(_cursor.getString(7), null);
        _collectionRoutingWorkResult.put(_cursor.getString(7), null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipParticipantAsDatabaseParticipant(_collectionParticipant);
      __fetchRelationshipMessageAsDatabaseMessageWithRelated(_collectionMessage);
      __fetchRelationshipEntriesAsDatabaseEntriesWithRelated(_collectionEntries);
      __fetchRelationshipMessageAsDatabaseMessageWithRelated_2(_collectionReply);
      __fetchRelationshipMessageAsDatabaseMessageWithRelated_2(_collectionChoicesResponse);
      __fetchRelationshipRoutingResultAsDatabaseRoutingResult(_collectionRoutingResult);
      __fetchRelationshipRoutingWorkResultAsDatabaseRoutingWorkResult(_collectionRoutingWorkResult);
      while(_cursor.moveToNext()) {
        // transcriptedTimestamp is read as a primitive; the IN filter already excludes rows where
        // it is NULL, because NULL IN (...) is never true.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseConversationEntry _tmpEntryColEntry;
          if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10)) {
            _tmpEntryColEntry = null;
          } else {
            final String _tmpSenderDisplayName = _cursor.isNull(0) ? null : _cursor.getString(0);
            final UUID _tmpConversationId = _cursor.isNull(1) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
            final String _tmpIdentifier = _cursor.isNull(2) ? null : _cursor.getString(2);
            final ConversationEntryType _tmpEntryType = __ConversationEntryType_stringToEnum(_cursor.getString(3));
            final Long _tmpTranscriptedTimestamp = _cursor.isNull(4) ? null : Long.valueOf(_cursor.getLong(4));
            final long _tmpTimestamp = _cursor.getLong(5);
            final ConversationEntryStatus _tmpStatus = ConversationEntryStatusConverter.intToStatus(_cursor.getInt(6));
            final String _tmpEntryId = _cursor.isNull(7) ? null : _cursor.getString(7);
            final boolean _tmpIsDirty = _cursor.getInt(8) != 0;
            final DatabaseNetworkError _tmpError;
            if (_cursor.isNull(9) && _cursor.isNull(10)) {
              _tmpError = null;
            } else {
              final String _tmpErrorMessage = _cursor.isNull(9) ? null : _cursor.getString(9);
              final Integer _tmpErrorCode = _cursor.isNull(10) ? null : Integer.valueOf(_cursor.getInt(10));
              _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
            }
            _tmpEntryColEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
          }
          final DatabaseParticipant _tmpSenderColSenderParticipant = _collectionParticipant.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpMessageColMessage = _collectionMessage.get(_cursor.getString(7));
          ArrayList<DatabaseEntriesWithRelated> _tmpEntriesCollection = _collectionEntries.get(_cursor.getString(7));
          if (_tmpEntriesCollection == null) {
            _tmpEntriesCollection = new ArrayList<DatabaseEntriesWithRelated>();
          }
          final DatabaseMessageWithRelated _tmpReplyColReplyMessage = _collectionReply.get(_cursor.getString(7));
          final DatabaseMessageWithRelated _tmpChoicesResponseColChoicesResponse = _collectionChoicesResponse.get(_cursor.getString(2));
          final DatabaseRoutingResult _tmpRoutingResultColRoutingResult = _collectionRoutingResult.get(_cursor.getString(7));
          final DatabaseRoutingWorkResult _tmpRoutingWorkResultColRoutingWorkResult = _collectionRoutingWorkResult.get(_cursor.getString(7));
          // Several entries sharing a transcriptedTimestamp collapse into one slot, and the last
          // row read is kept.
          _map.put(_tmpKey_1, new DatabaseConversationEntryWithRelated(_tmpEntryColEntry,_tmpSenderColSenderParticipant,_tmpMessageColMessage,_tmpEntriesCollection,_tmpReplyColReplyMessage,_tmpChoicesResponseColChoicesResponse,_tmpRoutingResultColRoutingResult,_tmpRoutingWorkResultColRoutingWorkResult));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends participant-change rows from DatabaseEntries to the list under each entryId, each
  // paired with the DatabaseParticipant linked to its unitId through
  // DatabaseEntriesParticipantCrossRef. One entry can have many rows, so the values are lists that
  // keep the query's row order.
  public final void __fetchRelationshipEntriesAsDatabaseEntriesWithRelated(
      final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // List-valued relation: chunks share the caller's list objects, so no copy-back step follows
    // the recursive calls.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEntriesAsDatabaseEntriesWithRelated(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEntriesAsDatabaseEntriesWithRelated(_tmpInnerMap);
      }
      return;
    }
    // Column 3, unitId, is selected because it keys the participant lookup done before assembly.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      final LongSparseArray<DatabaseParticipant> _collectionParticipant = new LongSparseArray<DatabaseParticipant>();
      while(_cursor.moveToNext()) {
        // unitId is a long, so participants are keyed in a LongSparseArray; a NULL unitId reads as
        // 0.
        _collectionParticipant.put(_cursor.getLong(3), null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipEntriesParticipantAsDatabaseParticipant(_collectionParticipant);
      while(_cursor.moveToNext()) {
        // The row's entryId picks the target list; an entryId that was not requested yields null
        // and the row is skipped.
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_cursor.getString(_cursorIndexOfEntryId));
        if (_tmpRelation != null) {
          final DatabaseEntries _tmpEntries;
          if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3)) {
            _tmpEntries = null;
          } else {
            final String _tmpEntryId = _cursor.isNull(0) ? null : _cursor.getString(0);
            // operation is read without isNull: NULL gives a null enum, while any text other than
            // Remove, Add or Unknown throws.
            final String _tmpOperationValue = _cursor.getString(1);
            ParticipantChangedOperation _tmpOperation;
            if (_tmpOperationValue == null) {
              _tmpOperation = null;
            } else {
              switch(_tmpOperationValue) {
                case "Remove": {
                  _tmpOperation = ParticipantChangedOperation.Remove;
                  break;
                }
                case "Add": {
                  _tmpOperation = ParticipantChangedOperation.Add;
                  break;
                }
                case "Unknown": {
                  _tmpOperation = ParticipantChangedOperation.Unknown;
                  break;
                }
                default: {
                  throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpOperationValue);
                }
              }
            }
            final String _tmpDisplayName = _cursor.isNull(2) ? null : _cursor.getString(2);
            final long _tmpUnitId = _cursor.getLong(3);
            _tmpEntries = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          }
          // A unitId with no cross-reference row leaves the participant null in the wrapper.
          final DatabaseParticipant _tmpParticipant = _collectionParticipant.get(_cursor.getLong(3), null);
          _tmpRelation.add(new DatabaseEntriesWithRelated(_tmpEntries,_tmpParticipant));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the DatabaseMessage whose entryId equals each key and attaches its attachment, option
  // items, rich link and web view. Every sub-relation is keyed by the message's own entryId
  // (column 0), the same value as the outer key here.
  public final void __fetchRelationshipMessageAsDatabaseMessageWithRelated(
      final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Single-value relation, so each chunk's results are merged back into _map with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMessageAsDatabaseMessageWithRelated(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMessageAsDatabaseMessageWithRelated(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
      }
      return;
    }
    // Positions 0 to 5 follow this column list; messageType and messageReason are enum strings
    // converted below.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      // Attachment, rich link and web view are single objects per message and option items a list;
      // the sub-fetchers fill these maps before the second pass.
      final ArrayMap<String, DatabaseAttachment> _collectionAttachments = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _collectionWebViews = new ArrayMap<String, DatabaseWebView>();
      while(_cursor.moveToNext()) {
        _collectionAttachments.put(_cursor.getString(0), null);
        final String _tmpKey_1 = _cursor.getString(0);
        if (_collectionOptionItems.get(_tmpKey_1) == null) {
          _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        _collectionRichLink.put(_cursor.getString(0), null);
        _collectionWebViews.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipAttachmentAsDatabaseAttachment(_collectionAttachments);
      __fetchRelationshipOptionItemAsDatabaseOptionItem(_collectionOptionItems);
      __fetchRelationshipRichLinkAsDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipWebViewsAsDatabaseWebView(_collectionWebViews);
      while(_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
        if (_map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpMessageColMessage;
          if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5)) {
            _tmpMessageColMessage = null;
          } else {
            final String _tmpEntryId = _cursor.isNull(0) ? null : _cursor.getString(0);
            final Message.ConversationEntryMessageType _tmpMessageType = __Message_ConversationEntryMessageType_stringToEnum(_cursor.getString(1));
            // formatType goes through FormatTypeConverter, which receives null when the column is
            // NULL.
            final MessageFormat.FormatType _tmpFormatType = FormatTypeConverter.stringToType(_cursor.isNull(2) ? null : _cursor.getString(2));
            final String _tmpText = _cursor.isNull(3) ? null : _cursor.getString(3);
            final String _tmpInReplyToMessageId = _cursor.isNull(4) ? null : _cursor.getString(4);
            // messageReason accepts only AutomatedResponse: NULL gives null, and any other text
            // throws.
            final String _tmp_2 = _cursor.getString(5);
            final MessageReason _tmpMessageReason;
            if (_tmp_2 == null) {
              _tmpMessageReason = null;
            } else {
              if (!_tmp_2.equals("AutomatedResponse")) {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_2);
              }
              _tmpMessageReason = MessageReason.AutomatedResponse;
            }
            _tmpMessageColMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          }
          // Sub-relations are read back with column 0, matching how they were keyed in the first
          // pass.
          final DatabaseAttachment _tmpAttachments = _collectionAttachments.get(_cursor.getString(0));
          ArrayList<DatabaseOptionItem> _tmpOption_itemsCollection = _collectionOptionItems.get(_cursor.getString(0));
          if (_tmpOption_itemsCollection == null) {
            _tmpOption_itemsCollection = new ArrayList<DatabaseOptionItem>();
          }
          final DatabaseRichLink _tmpRichlinkColRichLink = _collectionRichLink.get(_cursor.getString(0));
          final DatabaseWebView _tmpWebViewsColWebView = _collectionWebViews.get(_cursor.getString(0));
          _map.put(_tmpKey_4, new DatabaseMessageWithRelated(_tmpMessageColMessage,_tmpAttachments,_tmpOption_itemsCollection,_tmpRichlinkColRichLink,_tmpWebViewsColWebView));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same columns and sub-relations as the entryId message fetcher, but it selects messages by
  // inReplyToMessageId and stores each under that value, so a key receives the message replying to
  // it. Sub-relations are still keyed by the reply's own entryId. If several messages reply to the
  // same id, the last row read is kept.
  public final void __fetchRelationshipMessageAsDatabaseMessageWithRelated_2(
      final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMessageAsDatabaseMessageWithRelated_2(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMessageAsDatabaseMessageWithRelated_2(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseMessageWithRelated>) _tmpInnerMap);
      }
      return;
    }
    // Only the WHERE column differs from the entryId message query; the selected columns and their
    // positions are identical.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // The named inReplyToMessageId index decides the target slot, while column 0 still drives
      // the sub-relation lookups.
      final int _cursorIndexOfInReplyToMessageId = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_cursorIndexOfInReplyToMessageId == -1) {
        return;
      }
      final ArrayMap<String, DatabaseAttachment> _collectionAttachments = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseRichLink> _collectionRichLink = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _collectionWebViews = new ArrayMap<String, DatabaseWebView>();
      while(_cursor.moveToNext()) {
        _collectionAttachments.put(_cursor.getString(0), null);
        final String _tmpKey_1 = _cursor.getString(0);
        if (_collectionOptionItems.get(_tmpKey_1) == null) {
          _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        _collectionRichLink.put(_cursor.getString(0), null);
        _collectionWebViews.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipAttachmentAsDatabaseAttachment(_collectionAttachments);
      __fetchRelationshipOptionItemAsDatabaseOptionItem(_collectionOptionItems);
      __fetchRelationshipRichLinkAsDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipWebViewsAsDatabaseWebView(_collectionWebViews);
      while(_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfInReplyToMessageId);
        if (_map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpMessageColMessage;
          if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5)) {
            _tmpMessageColMessage = null;
          } else {
            final String _tmpEntryId = _cursor.isNull(0) ? null : _cursor.getString(0);
            final Message.ConversationEntryMessageType _tmpMessageType = __Message_ConversationEntryMessageType_stringToEnum(_cursor.getString(1));
            final MessageFormat.FormatType _tmpFormatType = FormatTypeConverter.stringToType(_cursor.isNull(2) ? null : _cursor.getString(2));
            final String _tmpText = _cursor.isNull(3) ? null : _cursor.getString(3);
            final String _tmpInReplyToMessageId = _cursor.isNull(4) ? null : _cursor.getString(4);
            final String _tmp_2 = _cursor.getString(5);
            final MessageReason _tmpMessageReason;
            if (_tmp_2 == null) {
              _tmpMessageReason = null;
            } else {
              if (!_tmp_2.equals("AutomatedResponse")) {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_2);
              }
              _tmpMessageReason = MessageReason.AutomatedResponse;
            }
            _tmpMessageColMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          }
          final DatabaseAttachment _tmpAttachments = _collectionAttachments.get(_cursor.getString(0));
          ArrayList<DatabaseOptionItem> _tmpOption_itemsCollection = _collectionOptionItems.get(_cursor.getString(0));
          if (_tmpOption_itemsCollection == null) {
            _tmpOption_itemsCollection = new ArrayList<DatabaseOptionItem>();
          }
          final DatabaseRichLink _tmpRichlinkColRichLink = _collectionRichLink.get(_cursor.getString(0));
          final DatabaseWebView _tmpWebViewsColWebView = _collectionWebViews.get(_cursor.getString(0));
          _map.put(_tmpKey_4, new DatabaseMessageWithRelated(_tmpMessageColMessage,_tmpAttachments,_tmpOption_itemsCollection,_tmpRichlinkColRichLink,_tmpWebViewsColWebView));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends option items linked to each client-menu subject through the
  // DatabaseClientMenuOptionItemCrossRef junction table. The query has no ORDER BY, so list order
  // is whatever SQLite returns; sortId travels on each item for callers that need an order.
  public final void __fetchRelationshipClientMenuOptionItemAsDatabaseOptionItem(
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipClientMenuOptionItemAsDatabaseOptionItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipClientMenuOptionItemAsDatabaseOptionItem(_tmpInnerMap);
      }
      return;
    }
    // Column 4 is the junction's subject, added so each joined row can be routed back to its
    // subject's list; the item columns are aliased to their plain names.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`subject` FROM `DatabaseClientMenuOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`subject` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while(_cursor.moveToNext()) {
        // No named-column check here: the routing key is read directly from position 4.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(4));
        if (_tmpRelation != null) {
          final String _tmpOptionId = _cursor.isNull(0) ? null : _cursor.getString(0);
          final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
          final MessageFormat.FormatType _tmpType = FormatTypeConverter.stringToType(_cursor.isNull(2) ? null : _cursor.getString(2));
          // sortId is a primitive int, so NULL reads as 0.
          final int _tmpSortId = _cursor.getInt(3);
          _tmpRelation.add(new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same join pattern as the client-menu variant, but through DatabaseOptionItemCrossRef keyed by
  // message entryId, filling each message's option-item list.
  public final void __fetchRelationshipOptionItemAsDatabaseOptionItem(
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOptionItemAsDatabaseOptionItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOptionItemAsDatabaseOptionItem(_tmpInnerMap);
      }
      return;
    }
    // Column 4 here is the junction's entryId rather than a subject; the item columns keep the
    // same positions as in the client-menu query.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`entryId` FROM `DatabaseOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while(_cursor.moveToNext()) {
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(4));
        if (_tmpRelation != null) {
          final String _tmpOptionId = _cursor.isNull(0) ? null : _cursor.getString(0);
          final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
          final MessageFormat.FormatType _tmpType = FormatTypeConverter.stringToType(_cursor.isNull(2) ? null : _cursor.getString(2));
          final int _tmpSortId = _cursor.getInt(3);
          _tmpRelation.add(new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves the sender participant for each conversation entryId through
  // DatabaseConversationEntryParticipantCrossRef. Values are single participants, so an entry
  // linked to several participants keeps the last row read.
  public final void __fetchRelationshipParticipantAsDatabaseParticipant(
      final ArrayMap<String, DatabaseParticipant> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseParticipant> _tmpInnerMap = new ArrayMap<String, DatabaseParticipant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipParticipantAsDatabaseParticipant(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseParticipant>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseParticipant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipParticipantAsDatabaseParticipant(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseParticipant>) _tmpInnerMap);
      }
      return;
    }
    // The inner join drops cross-reference rows whose subject has no DatabaseParticipant row, so
    // such entries keep a null sender.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while(_cursor.moveToNext()) {
        // Column 6 is the junction's entryId, used as the routing key.
        final String _tmpKey = _cursor.getString(6);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject = _cursor.isNull(0) ? null : _cursor.getString(0);
          // isLocal is stored as an integer; NULL reads as false.
          final boolean _tmpIsLocal = _cursor.getInt(1) != 0;
          final String _tmpApp = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpRole = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpContext = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpDisplayName = _cursor.isNull(5) ? null : _cursor.getString(5);
          _map.put(_tmpKey, new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each conversation's participant list through DatabaseConversationParticipantCrossRef and
  // attaches each participant's client menu, looked up by the participant's subject. Keys are
  // identifier blobs wrapped in ByteBuffer, as readList prepares them.
  public final void __fetchRelationshipParticipantAsDatabaseParticipantWithRelated(
      final ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipParticipantAsDatabaseParticipantWithRelated(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipParticipantAsDatabaseParticipantWithRelated(_tmpInnerMap);
      }
      return;
    }
    // Column 6 is the junction identifier blob; the participant columns occupy positions 0 to 5.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    // The copy flag is true because the cursor is read, rewound and read again around the
    // client-menu fetch.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Menus are keyed by participant subject (column 0). The same participant appearing in
      // several conversations collapses into one key, so its menu is loaded once and shared.
      final ArrayMap<String, DatabaseClientMenuWithRelated> _collectionClientMenu = new ArrayMap<String, DatabaseClientMenuWithRelated>();
      while(_cursor.moveToNext()) {
        _collectionClientMenu.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipClientMenuWithRelatedAsDatabaseClientMenuWithRelated(_collectionClientMenu);
      while(_cursor.moveToNext()) {
        // The junction identifier blob is rewrapped to find the conversation's list; rows for
        // unrequested conversations are skipped.
        final ArrayList<DatabaseParticipantWithRelated> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(6)));
        if (_tmpRelation != null) {
          final DatabaseParticipant _item_1;
          if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5)) {
            _item_1 = null;
          } else {
            final String _tmpSubject = _cursor.isNull(0) ? null : _cursor.getString(0);
            final boolean _tmpIsLocal = _cursor.getInt(1) != 0;
            final String _tmpApp = _cursor.isNull(2) ? null : _cursor.getString(2);
            final String _tmpRole = _cursor.isNull(3) ? null : _cursor.getString(3);
            final String _tmpContext = _cursor.isNull(4) ? null : _cursor.getString(4);
            final String _tmpDisplayName = _cursor.isNull(5) ? null : _cursor.getString(5);
            _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          }
          // A participant without a DatabaseClientMenu row gets a null menu, since its placeholder
          // was never replaced.
          final DatabaseClientMenuWithRelated _tmpClientMenu = _collectionClientMenu.get(_cursor.getString(0));
          _tmpRelation.add(new DatabaseParticipantWithRelated(_item_1,_tmpClientMenu));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves one participant per unitId through DatabaseEntriesParticipantCrossRef, using long
  // keys held in a LongSparseArray.
  public final void __fetchRelationshipEntriesParticipantAsDatabaseParticipant(
      final LongSparseArray<DatabaseParticipant> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<DatabaseParticipant> _tmpInnerMap = new LongSparseArray<DatabaseParticipant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEntriesParticipantAsDatabaseParticipant(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DatabaseParticipant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEntriesParticipantAsDatabaseParticipant(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Column 6 is the junction's unitId, used to route each joined participant back to its key.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Keys are bound in the LongSparseArray's ascending order, one argument per placeholder
    // appended above.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while(_cursor.moveToNext()) {
        // A unitId linked to several participants keeps the last row read.
        final long _tmpKey = _cursor.getLong(6);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpSubject = _cursor.isNull(0) ? null : _cursor.getString(0);
          final boolean _tmpIsLocal = _cursor.getInt(1) != 0;
          final String _tmpApp = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpRole = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpContext = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpDisplayName = _cursor.isNull(5) ? null : _cursor.getString(5);
          _map.put(_tmpKey, new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends pre-chat fields to each conversation's list, matched by the conversationId blob,
  // converting the stored type and errorType strings to enums.
  public final void __fetchRelationshipPreChatFieldsAsDatabasePreChatField(
      final ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPreChatFieldsAsDatabasePreChatField(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipPreChatFieldsAsDatabasePreChatField(_tmpInnerMap);
      }
      return;
    }
    // order is a column name that is also an SQL keyword, which is why every name in the list is
    // backtick-quoted.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final ByteBuffer _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, _item.array());
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndex(_cursor, "conversationId");
      if (_cursorIndexOfConversationId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        // Rows are routed by rewrapping the conversationId blob, just as the keys were built in
        // readList.
        final ArrayList<DatabasePreChatField> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId)));
        if (_tmpRelation != null) {
          final String _tmpName = _cursor.isNull(0) ? null : _cursor.getString(0);
          final int _tmpOrder = _cursor.getInt(1);
          // Type strings must match a PreChatFieldType name exactly; NULL gives null and anything
          // else throws, aborting the surrounding read.
          final String _tmp = _cursor.getString(2);
          PreChatFieldType _tmpType;
          if (_tmp == null) {
            _tmpType = null;
          } else {
            switch(_tmp) {
              case "Number": _tmpType = PreChatFieldType.Number; break;
              case "ChoiceList": _tmpType = PreChatFieldType.ChoiceList; break;
              case "Text": _tmpType = PreChatFieldType.Text; break;
              case "Email": _tmpType = PreChatFieldType.Email; break;
              case "Phone": _tmpType = PreChatFieldType.Phone; break;
              case "Checkbox": _tmpType = PreChatFieldType.Checkbox; break;
              default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
            }
          }
          final boolean _tmpRequired = _cursor.getInt(3) != 0;
          // required, maxLength and isHidden are primitives read with no null check, so NULL reads
          // as false or 0.
          final int _tmpMaxLength = _cursor.getInt(4);
          final String _tmpUserInput = _cursor.isNull(5) ? null : _cursor.getString(5);
          // errorType follows the same rule: one of the six listed names, NULL for null, otherwise
          // an exception.
          final String _tmp_2 = _cursor.getString(6);
          PreChatErrorType _tmpErrorType;
          if (_tmp_2 == null) {
            _tmpErrorType = null;
          } else {
            switch(_tmp_2) {
              case "EmailFormat": _tmpErrorType = PreChatErrorType.EmailFormat; break;
              case "None": _tmpErrorType = PreChatErrorType.None; break;
              case "PhoneFormat": _tmpErrorType = PreChatErrorType.PhoneFormat; break;
              case "NumberFormat": _tmpErrorType = PreChatErrorType.NumberFormat; break;
              case "MaxLength": _tmpErrorType = PreChatErrorType.MaxLength; break;
              case "RequiredField": _tmpErrorType = PreChatErrorType.RequiredField; break;
              default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_2);
            }
          }
          final boolean _tmpIsHidden = _cursor.getInt(7) != 0;
          // conversationId is converted back from its blob with UUIDUtil, matching the byte form
          // used for binding.
          final UUID _tmpConversationId = _cursor.isNull(8) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(8));
          final PreChatLabels _tmpDisplay;
          // display becomes a PreChatLabels built from the column text, or null when the column is
          // NULL.
          if (!_cursor.isNull(9)) {
            final String _tmpDisplay_1 = _cursor.isNull(9) ? null : _cursor.getString(9);
            _tmpDisplay = new PreChatLabels(_tmpDisplay_1);
          } else {
            _tmpDisplay = null;
          }
          _tmpRelation.add(new DatabasePreChatField(_tmpName,_tmpOrder,_tmpDisplay,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one DatabaseRichLink per parent entry id; when several rich-link rows share a
  // parentEntryId, the last one read is kept.
  public final void __fetchRelationshipRichLinkAsDatabaseRichLink(
      final ArrayMap<String, DatabaseRichLink> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseRichLink> _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRichLinkAsDatabaseRichLink(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseRichLink>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRichLinkAsDatabaseRichLink(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseRichLink>) _tmpInnerMap);
      }
      return;
    }
    // Columns 0 to 7 follow this list, with parentEntryId last; the named index found below is
    // what routes each row.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfParentEntryId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpImageId = _cursor.isNull(0) ? null : _cursor.getString(0);
          final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
          final String _tmpUrl = _cursor.isNull(2) ? null : _cursor.getString(2);
          final String _tmpAssetUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpMimeType = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpDescription = _cursor.isNull(5) ? null : _cursor.getString(5);
          final String _tmpName = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpParentEntryId = _cursor.isNull(7) ? null : _cursor.getString(7);
          _map.put(_tmpKey, new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one DatabaseRoutingResult per parent entry id, converting the failureType and
  // routingType strings and folding the two wait-time columns into an EstimatedWaitTime.
  public final void __fetchRelationshipRoutingResultAsDatabaseRoutingResult(
      final ArrayMap<String, DatabaseRoutingResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseRoutingResult> _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoutingResultAsDatabaseRoutingResult(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseRoutingResult>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoutingResultAsDatabaseRoutingResult(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseRoutingResult>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfParentEntryId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
          final String _tmpRecordId = _cursor.isNull(1) ? null : _cursor.getString(1);
          // failureType must be one of five exact names or NULL; any other text throws.
          final String _tmp = _cursor.getString(2);
          RoutingFailureType _tmpFailureType;
          if (_tmp == null) {
            _tmpFailureType = null;
          } else {
            switch(_tmp) {
              case "Cancelled": {
                _tmpFailureType = RoutingFailureType.Cancelled;
                break;
              }
              case "SubmissionError": {
                _tmpFailureType = RoutingFailureType.SubmissionError;
                break;
              }
              case "RoutingError": {
                _tmpFailureType = RoutingFailureType.RoutingError;
                break;
              }
              case "None": {
                _tmpFailureType = RoutingFailureType.None;
                break;
              }
              case "Unknown": {
                _tmpFailureType = RoutingFailureType.Unknown;
                break;
              }
              default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
              }
            }
          }
          // routingType accepts only Initial and Transfer: anything that is not Initial falls into
          // the branch below, which throws unless the value is Transfer.
          final String _tmp_1 = _cursor.getString(3);
          final RoutingType _tmpRoutingType;
          if (_tmp_1 == null) {
            _tmpRoutingType = null;
          } else if (!_tmp_1.equals("Initial")) {
            if (!_tmp_1.equals("Transfer")) {
              throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_1);
            }
            _tmpRoutingType = RoutingType.Transfer;
          } else {
            _tmpRoutingType = RoutingType.Initial;
          }
          final String _tmpFailureReason = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpParentEntryId = _cursor.isNull(5) ? null : _cursor.getString(5);
          final EstimatedWaitTime _tmpEstimatedWaitTime;
          // The wait-time object exists if either column is set; for example, isEWTRequested 1
          // with estimatedWaitTimeInSeconds NULL gives EstimatedWaitTime(true, null).
          if (_cursor.isNull(6) && _cursor.isNull(7)) {
            _tmpEstimatedWaitTime = null;
          } else {
            final Integer _tmp_2 = _cursor.isNull(6) ? null : Integer.valueOf(_cursor.getInt(6));
            // The flag keeps three states: NULL stays null, 0 becomes false, and any other integer
            // becomes true.
            final Boolean _tmpIsEWTRequested = _tmp_2 == null ? null : Boolean.valueOf(_tmp_2.intValue() != 0);
            final Integer _tmpEstimatedWaitTimeInSeconds = _cursor.isNull(7) ? null : Integer.valueOf(_cursor.getInt(7));
            _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
          }
          _map.put(_tmpKey, new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one DatabaseRoutingWorkResult per parent entry id; workType must be Accepted, Assigned,
  // Declined, Closed or NULL, and anything else throws.
  public final void __fetchRelationshipRoutingWorkResultAsDatabaseRoutingWorkResult(
      final ArrayMap<String, DatabaseRoutingWorkResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseRoutingWorkResult> _tmpInnerMap = new ArrayMap<String, DatabaseRoutingWorkResult>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoutingWorkResultAsDatabaseRoutingWorkResult(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseRoutingWorkResult>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRoutingWorkResult>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoutingWorkResultAsDatabaseRoutingWorkResult(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseRoutingWorkResult>) _tmpInnerMap);
      }
      return;
    }
    // Three columns only: id, workType and the parentEntryId that routes the row.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfParentEntryId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
          final String _tmp = _cursor.getString(1);
          RoutingWorkType _tmpWorkType;
          if (_tmp == null) {
            _tmpWorkType = null;
          } else {
            switch(_tmp) {
              case "Accepted": _tmpWorkType = RoutingWorkType.Accepted; break;
              case "Assigned": _tmpWorkType = RoutingWorkType.Assigned; break;
              case "Declined": _tmpWorkType = RoutingWorkType.Declined; break;
              case "Closed": _tmpWorkType = RoutingWorkType.Closed; break;
              default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
            }
          }
          final String _tmpParentEntryId = _cursor.isNull(2) ? null : _cursor.getString(2);
          _map.put(_tmpKey, new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one DatabaseWebView per parent entry id, converting url and formattedUrl through
  // UrlConverter and the two parameter columns through MapConverter.
  public final void __fetchRelationshipWebViewsAsDatabaseWebView(
      final ArrayMap<String, DatabaseWebView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, DatabaseWebView> _tmpInnerMap = new ArrayMap<String, DatabaseWebView>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWebViewsAsDatabaseWebView(_tmpInnerMap);
          _map.putAll((Map<String, DatabaseWebView>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseWebView>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipWebViewsAsDatabaseWebView(_tmpInnerMap);
        _map.putAll((Map<String, DatabaseWebView>) _tmpInnerMap);
      }
      return;
    }
    // Columns 0 to 6 follow this list; queryParams and pathParams are stored as text and rebuilt
    // into maps below.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = ActionFactory.appendSetPlaceholders(__mapKeySet, _stringBuilder, ")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_cursorIndexOfParentEntryId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
          final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
          // NULL columns are passed to the converters as null rather than skipped.
          final URL _tmpUrl = UrlConverter.stringToUrl(_cursor.isNull(2) ? null : _cursor.getString(2));
          final Map<String, String> _tmpQueryParams = MapConverter.stringToMap(_cursor.isNull(3) ? null : _cursor.getString(3));
          final Map<String, String> _tmpPathParams = MapConverter.stringToMap(_cursor.isNull(4) ? null : _cursor.getString(4));
          final String _tmpParentEntryId = _cursor.isNull(5) ? null : _cursor.getString(5);
          final URL _tmpFormattedUrl = UrlConverter.stringToUrl(_cursor.isNull(6) ? null : _cursor.getString(6));
          _map.put(_tmpKey, new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
