/*
 * Stores and reads conversation entries and their related rows in a SQLite database managed by
 * Room. The blocking save overloads wrap an insert adapter in a transaction and, when one is
 * active, a Sentry child span. The suspend-style writes and reads hand a callable to
 * CoroutinesRoom.execute, which runs the work in a transaction and resumes a Kotlin continuation.
 * Related rows are filled by the load helpers: each takes a map keyed by parent id, queries with
 * an IN list of at most 999 keys per statement, and writes results back into that same map.
 * loadMessages and loadMessagesByReplyTo feed four component loaders, and loadEntries feeds
 * loadParticipantsByUnit.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.google.common.cache.n_2;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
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

import app.concurrent.DatabaseCallable;

import app.json.Helpers;

import data.local.statements.ConversationEntryDeleteOrUpdateAdapter;
import data.local.statements.ConversationEntryInsertAdapter;
import statements.ConversationEntryQueryCallable;
import data.local.statements.ConversationEntryStatusUpdateStatement;
import data.local.statements.ConversationEntryUpdateCallable;
import data.local.statements.ConversationEntryWriteCallable;
import data.local.statements.ConversationPagingSource;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import sql.ActionFactory;

/**
 * DAO bound to one RoomDatabase. The adapters and statements are created once in the constructor
 * and reused for the life of the instance. The callables, the paging source and the adapters all
 * receive this instance, so they share its database and its public load helpers. Enum columns are
 * stored as constant names and decoded by exact, case-sensitive match, and an unrecognised name
 * throws IllegalArgumentException out of whatever read reached it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  public static final int DEFAULT_VALUE = 0;

  // The database every statement here runs against. Transactions begin and end on it, and it is
  // passed to each adapter, callable and paging source.
  public final RoomDatabase __db;

  // Same adapter class as entryListInsertionAdapter, told apart only by the selector 0 passed at
  // construction.
  public final ConversationEntryInsertAdapter entryInsertionAdapter;

  // Adapter built with selector 1. Both save overloads insert through it and return the row ids it
  // reports.
  public final ConversationEntryInsertAdapter entryListInsertionAdapter;

  // Two instances of one delete-or-update adapter class, distinguished only by the trailing
  // selector 0 or 1.
  public final ConversationEntryDeleteOrUpdateAdapter entryDeletionAdapter;

  public final ConversationEntryDeleteOrUpdateAdapter entryUpdateAdapter;

  // Two statement objects over the same database, built from one class and distinguished by the
  // selector argument 0 or 1.
  public final ConversationEntryStatusUpdateStatement deleteAllEntriesStatement;

  public final ConversationEntryStatusUpdateStatement deleteAllParticipantsStatement;

  // Builds every adapter and statement eagerly from the given database, so an instance is ready
  // for any call once constructed. The int passed to each shared class chooses which of its
  // variants that field holds, so swapping two selectors swaps the fields' behaviour.
  public ConversationEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.entryInsertionAdapter = new ConversationEntryInsertAdapter(this, __db, 0);
    this.entryListInsertionAdapter = new ConversationEntryInsertAdapter(this, __db, 1);
    this.entryDeletionAdapter = new ConversationEntryDeleteOrUpdateAdapter(this, __db, 0);
    this.entryUpdateAdapter = new ConversationEntryDeleteOrUpdateAdapter(this, __db, 1);
    this.deleteAllEntriesStatement = new ConversationEntryStatusUpdateStatement(__db, 0);
    this.deleteAllParticipantsStatement = new ConversationEntryStatusUpdateStatement(__db, 1);
  }

  // Reports no type converters that the database must supply. The converter classes used below are
  // called through static methods instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each entry type to its constant name for storage, and null maps to null. The switch
  // covers all nine constants, so the default branch throws only if the enum gains a constant the
  // switch lacks. The result must stay equal to the names stringToConversationEntryType accepts,
  // or stored rows will no longer decode.
  @Nullable
  public static String conversationEntryTypeToString(final ConversationEntryDao_Impl impl,
      @Nullable final ConversationEntryType __value) {
    if (__value == null) {
      return null;
    } else {
      switch (__value) {
        case Message:
        return "Message";
        case ParticipantChanged:
        return "ParticipantChanged";
        case TypingIndicator:
        return "TypingIndicator";
        case TypingStartedIndicator:
        return "TypingStartedIndicator";
        case TypingStoppedIndicator:
        return "TypingStoppedIndicator";
        case DeliveryAcknowledgement:
        return "DeliveryAcknowledgement";
        case ReadAcknowledgement:
        return "ReadAcknowledgement";
        case RoutingResult:
        return "RoutingResult";
        case RoutingWorkResult:
        return "RoutingWorkResult";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + __value);
      }
    }
  }

  // Inverse of conversationEntryTypeToString: each of the nine stored names maps back to its
  // constant, and null yields null. Matching is exact and case-sensitive, so "typingindicator" or
  // any other text throws IllegalArgumentException instead of being treated as unknown.
  @Nullable
  public static ConversationEntryType stringToConversationEntryType(final ConversationEntryDao_Impl impl,
      @Nullable final String __value) {
    if (__value == null) {
      return null;
    } else {
      switch (__value) {
        case "Message": {
          return ConversationEntryType.Message;
        }
          case "TypingStoppedIndicator": {
              return ConversationEntryType.TypingStoppedIndicator;
          }
        case "RoutingResult": {
          return ConversationEntryType.RoutingResult;
        }
        case "DeliveryAcknowledgement": {
          return ConversationEntryType.DeliveryAcknowledgement;
        }
        case "ParticipantChanged": {
          return ConversationEntryType.ParticipantChanged;
        }
        case "ReadAcknowledgement": {
          return ConversationEntryType.ReadAcknowledgement;
        }
        case "TypingStartedIndicator": {
          return ConversationEntryType.TypingStartedIndicator;
        }
        case "TypingIndicator": {
          return ConversationEntryType.TypingIndicator;
        }
        case "RoutingWorkResult": {
          return ConversationEntryType.RoutingWorkResult;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
        }
      }
    }
  }

  // Decodes a stored message type name. Only ChoicesMessage, StaticContentMessage and
  // ChoicesResponseMessage are accepted, and null yields null. Any other name throws, and the
  // exception propagates out of the loadMessages or loadMessagesByReplyTo call that asked for it,
  // after that call's finally block closes its cursor.
  @Nullable
  public final Message.ConversationEntryMessageType messageTypeFromString(@Nullable final String value) {
    if (value == null) {
      return null;
    }
    switch(value) {
      case "ChoicesMessage": {
        return Message.ConversationEntryMessageType.ChoicesMessage;
      }
      case "StaticContentMessage": {
        return Message.ConversationEntryMessageType.StaticContentMessage;
      }
      case "ChoicesResponseMessage": {
        return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  // Inserts one entry synchronously inside its own transaction and returns the row id the adapter
  // reports. A child span is opened only when Sentry already has an active span, so with no parent
  // span no tracing happens and only the database work runs.
  @Override
  public long save(final DatabaseConversationEntry entry) {
    final ISpan parentSpan1 = Sentry.getSpan();
    final ISpan span;
    // The span stays null without a parent, which is why every later span call checks for null
    // first.
    if (parentSpan1 != null) {
      span = parentSpan1.startChild("db","com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao");
    } else {
      span = null;
    }
    // Fails fast when called from a coroutine context inherited from a suspending Room transaction
    // without being on that transaction's thread, instead of running a blocking transaction
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = entryListInsertionAdapter.insertAndReturnId(entry);
      // Marking success before endTransaction is what makes endTransaction commit. If the adapter
      // throws, this line is skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception e) {
      if (span != null) {
        span.setStatus(SpanStatus.INTERNAL_ERROR);
        span.setThrowable(e);
      }
      throw e;
    } finally {
      // The transaction is ended before the span finishes, so the span's duration includes the
      // commit or rollback.
      __db.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  // Batch form of save. All entries go in within one transaction, so an exception on any entry
  // rolls back every insert in the list. The returned list holds the ids the adapter reports for
  // the input.
  @Override
  public List<Long> save(final List<DatabaseConversationEntry> list) {
    final ISpan parentSpan2 = Sentry.getSpan();
    final ISpan span;
    if (parentSpan2 != null) {
      span = parentSpan2.startChild("db","com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao");
    } else {
      span = null;
    }
    // Same guard as the single-entry save: a blocking transaction must not start from a context
    // that belongs to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = entryListInsertionAdapter.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception e) {
      if (span != null) {
        span.setStatus(SpanStatus.INTERNAL_ERROR);
        span.setThrowable(e);
      }
      throw e;
    } finally {
      __db.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  // Suspend-style signature: the Integer result is delivered through cont, and the Object return
  // may be a suspension marker rather than the value itself. Passing true runs the callable inside
  // a Room transaction.
  @NonNull
  @Override
  public Object delete(
      @NonNull final DatabaseConversationEntry entry,
      @NonNull final Continuation<? super Integer> cont) {
    // ConversationEntryWriteCallable is shared by delete, insert and update, and the trailing 2, 1
    // or 0 is all that tells the three apart. Changing it changes which write this method
    // performs.
    return CoroutinesRoom.execute(__db, true, new ConversationEntryWriteCallable(this, entry, 2), cont);
  }

  @NonNull
  @Override
  public Object insert(
      @NonNull final DatabaseConversationEntry entry,
      @NonNull final Continuation<? super Long> cont) {
    // Same path as delete with selector 1. The new row id is resumed through cont as a Long.
    return CoroutinesRoom.execute(__db, true, new ConversationEntryWriteCallable(this, entry, 1), cont);
  }

  @Override
  public Object insert(final List<? extends DatabaseConversationEntry> list,
      @NonNull final Continuation<? super List<Long>> p1) {
    // Batch insert through a general DatabaseCallable keyed by 13, run in a transaction. cont is
    // resumed with the list of row ids.
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(13,this, list), p1);
  }

  @NonNull
  @Override
  public Object update(
      @NonNull final DatabaseConversationEntry entry,
      @NonNull final Continuation<? super Integer> cont) {
    // Same path as delete and insert with selector 0. cont receives the Integer result.
    return CoroutinesRoom.execute(__db, true, new ConversationEntryWriteCallable(this, entry, 0), cont);
  }

  @NonNull
  @Override
  public Object updateError(@NonNull final String entryId, @NonNull final String errorCode,
      @Nullable final Integer retryAfterSeconds,
      @NonNull final Continuation<? super Integer> cont) {
    // Hands the error code, the optional retry delay in seconds (null allowed) and the target
    // entry id to the callable, which runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new ConversationEntryUpdateCallable(this, errorCode, retryAfterSeconds, entryId), cont);
  }

  @NonNull
  @Override
  public Object updateStatus(@NonNull final String entryId,
      @NonNull final ConversationEntryStatus status,
      @NonNull final Continuation<? super Integer> cont) {
    // Runs in a transaction like the other writes, with the new status and the target entry id
    // handed to the callable.
    return CoroutinesRoom.execute(__db, true, new n_2(this, status, 2, entryId), cont);
  }

  // Loads every entry of one conversation, newest timestamp first, wrapped with its related rows.
  // The whole callable runs inside a transaction, and cont receives the list.
  @NonNull
  @Override
  public Object readList(@Nullable final UUID conversationId,
      @NonNull final Continuation<? super List<DatabaseConversationEntryWithRelated>> cont) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC";
    // One bound argument, matching the single placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and conversationId = NULL is never true in SQL, so a null id
    // yields no rows rather than the entries that lack a conversation.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // UUIDs are compared as 16-byte blobs, so the id must be bound in that same byte form for
      // the equality test to match.
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    // Lets cancelling the calling coroutine interrupt the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new ConversationEntryQueryCallable(this, _statement, 0), cont);
  }

  // Returns a paging source over the same newest-first query as readList instead of running it
  // now. Rows are loaded later by the source, page by page.
  @Override
  public PagingSource<Integer, DatabaseConversationEntryWithRelated> readPagedList(
      @Nullable final UUID conversationId) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null handling matches readList: a null id binds NULL and the source then pages over no rows.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    // The table array names the entry table plus every table the load helpers in this class read,
    // from the participant cross references to routing work results, so the source knows each
    // table its paged rows depend on.
    return new ConversationPagingSource(this,_statement,__db, new String[] {
                    "DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseOptionItem","DatabaseRichLink","DatabaseWebView","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseConversationEntry"
            }, 3);
  }

  // Fetches at most one entry by entryId with its related rows. With LIMIT 1, if several rows
  // share the id, only the first row SQLite returns is used.
  @NonNull
  @Override
  public Object readConversationEntry(@NonNull final String entryId,
      @NonNull final Continuation<? super DatabaseConversationEntryWithRelated> cont) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // entryId is declared non-null but is still checked. A null that reaches here binds NULL,
    // which matches no row.
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new ConversationEntryQueryCallable(this, _statement, 1), cont);
  }

  // Reads every entry in every conversation with no filter and no ORDER BY, so row order is
  // whatever SQLite returns. The statement has zero bound arguments.
  @NonNull
  @Override
  public Object readAllConversationEntries(
      @NonNull final Continuation<? super List<DatabaseConversationEntryWithRelated>> cont) {
    final String _sql = "SELECT * FROM DatabaseConversationEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new ConversationEntryQueryCallable(this, _statement, 3), cont);
  }

  // Looks up a single entry by its identifier column, which is separate from entryId. Unlike
  // readConversationEntry, it yields the bare entry without related rows.
  @Nullable
  @Override
  public Object readConversationEntryWithId(@NonNull final String identifier,
      @NonNull final Continuation<? super DatabaseConversationEntry> continuation) {
    final String sql = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int argIndex = 1;
    if (identifier == null) {
      statement.bindNull(argIndex);
    } else {
      statement.bindString(argIndex, identifier);
    }
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, cancellationSignal, new ConversationEntryQueryCallable(this, statement, 2), continuation);
  }

  // Fills one attachment for each parent entry id key in the map. Keys with no matching row keep
  // their existing value, which is null when seeded by loadMessages. When several attachments
  // share a parent id, the last row read overwrites the earlier ones, so each entry carries at
  // most one.
  public final void loadAttachments(@NonNull final ArrayMap<String, DatabaseAttachment> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      // Copies keys, not values, into chunks of 999 and recurses on each chunk. With 2500 keys the
      // recursive calls see 999, 999 and 502 keys. Using 999 keeps each IN list within SQLite's
      // long-standing default limit on bound parameters.
      ArrayMap<String, DatabaseAttachment> _tmpInnerMap = new ArrayMap<String, DatabaseAttachment>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadAttachments(_tmpInnerMap);
          // The chunk's loaded values are copied back into the caller's map, because the recursive
          // call fills only the chunk map it was given.
          _map.putAll((Map<? extends String, ? extends DatabaseAttachment>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseAttachment>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. It is skipped when the key count is an exact multiple of
      // 999, such as 1998, because the loop has already sent every key.
      if (_tmpIndex > 0) {
        loadAttachments(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends DatabaseAttachment>) _tmpInnerMap);
      }
      // Returns here so the oversized map is never bound as one statement.
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    // The returned count sizes the statement and must equal the number of keys bound in the loop
    // below.
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order starting at index 1. A null key binds NULL, which
    // no IN test matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Resolves the key column by name. If it is missing the method returns with the map
      // unchanged, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the column order of the SELECT above, so reordering that column
      // list requires changing these indices too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose parent id is not a key in this map are skipped. Each non-null column is
        // copied, and a SQL NULL becomes a Java null.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseAttachment _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          _item_1 = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          // put replaces any earlier attachment for the same parent, so the last matching row
          // wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally also covers the early return and any exception thrown while building
      // items.
      _cursor.close();
    }
  }

  // Appends a DatabaseEntriesWithRelated to the list held under each entryId key, pairing each
  // DatabaseEntries row with the participant found for its unitId. The lists must already be in
  // the map; a key mapped to null receives nothing. Unlike the single-value loaders, an entry can
  // collect many rows.
  public final void loadEntries(@NonNull final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the caller's list objects, so rows appended during recursion land in
        // the caller's lists and no copy-back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Same 999-key chunking as the other loaders; with 1000 keys this sends one chunk of 999
        // and then a final chunk of 1.
        if (_tmpIndex == 999) {
          loadEntries(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadEntries(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passes true where the single-table loaders pass false. This cursor is walked twice, with a
    // nested participant query run between the walks.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTmpEntryId = 0;
      final int _cursorIndexOfOperation = 1;
      final int _cursorIndexOfDisplayName = 2;
      final int _cursorIndexOfUnitId = 3;
      // First pass: collects every unitId on the cursor as a key with a null value, so
      // participants for all rows are fetched in one batched call. Duplicate unit ids collapse
      // into a single key.
      final LongSparseArray<DatabaseParticipant> _tmpParticipantMap = new LongSparseArray<DatabaseParticipant>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfUnitId);
        _tmpParticipantMap.put(_tmpKey, null);
      }
      // Rewinds to before the first row so the second loop starts again at row zero. Without it
      // the second loop would see no rows.
      _cursor.moveToPosition(-1);
      // Fills the unit-id map in place. Units with no linked participant stay null.
      loadParticipantsByUnit(_tmpParticipantMap);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Only keys the caller seeded with a list collect rows, and other entryIds from the cursor
        // are skipped.
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DatabaseEntriesWithRelated _item_1;
          final DatabaseEntries _tmpEntry;
          // A DatabaseEntries object is built unless all four columns are NULL. Even then a
          // wrapper holding a null entry is still added, paired with its participant.
          if (_cursor.isNull(_cursorIndexOfTmpEntryId) && _cursor.isNull(_cursorIndexOfOperation) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpEntry = null;
          } else {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfTmpEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfTmpEntryId);
            }
            final ParticipantChangedOperation _tmpOperation;
            final String _tmp;
            // The operation name must be exactly Remove, Add or Unknown. NULL yields null, and any
            // other text throws IllegalArgumentException and aborts the whole load.
            _tmp = _cursor.getString(_cursorIndexOfOperation);
            if (_tmp == null) {
              _tmpOperation = null;
            } else {
              switch (_tmp) {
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
                  throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                }
              }
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final long _tmpUnitId;
            // The unit id is a primitive long, so it is read without a null check.
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _tmpEntry = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          }
          final DatabaseParticipant _tmpParticipant;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfUnitId);
          // Looks up the participant gathered in the first pass. It is null when the unit has
          // none.
          _tmpParticipant = _tmpParticipantMap.get(_tmpKey_2);
          _item_1 = new DatabaseEntriesWithRelated(_tmpEntry,_tmpParticipant);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds a DatabaseMessageWithRelated for each entryId key, attaching at most one attachment,
  // rich link and web view and a list of option items. Keys with no message row keep their prior
  // value. A key with several message rows ends up with the last one read.
  public final void loadMessages(@NonNull final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Seeds each chunk with keys only. Loaded messages are copied back after each recursive
        // call, as in loadAttachments.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadMessages(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends DatabaseMessageWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadMessages(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends DatabaseMessageWithRelated>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passes true for the same reason as loadEntries: the cursor is walked twice, with four nested
    // loads run in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTmpEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      // Four side maps keyed by each message's entryId collect ids in the first pass, so each
      // related table is queried once per batch rather than once per message.
      final ArrayMap<String, DatabaseAttachment> _tmpAttachmentMap = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpOptionItemsMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseRichLink> _tmpRichLinksMap = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _tmpWebViewsMap = new ArrayMap<String, DatabaseWebView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfTmpEntryId);
        _tmpAttachmentMap.put(_tmpKey, null);

        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTmpEntryId);
        // Option items are gathered into lists, so each key needs an empty list up front.
        // loadOptionItems only appends to lists it finds in its map.
        if (_tmpOptionItemsMap.get(_tmpKey_1) == null) {
          _tmpOptionItemsMap.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }

        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfTmpEntryId);
        _tmpRichLinksMap.put(_tmpKey_2, null);

        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfTmpEntryId);
        _tmpWebViewsMap.put(_tmpKey_3, null);
      }
      // Rewinds so the second pass walks the same rows again from the start.
      _cursor.moveToPosition(-1);
      // All four loaders must finish before the second pass, because that pass reads their results
      // back out of the side maps.
      loadAttachments(_tmpAttachmentMap);
      loadOptionItems(_tmpOptionItemsMap);
      loadRichLinks(_tmpRichLinksMap);
      loadWebViews(_tmpWebViewsMap);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        // Only rows whose entryId is already a key in the caller's map are turned into wrappers.
        if (_map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpMessage;
          // When all six message columns are NULL the message itself is null, but the wrapper is
          // still built with its relations and stored.
          if (_cursor.isNull(_cursorIndexOfTmpEntryId) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessage = null;
          } else {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfTmpEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfTmpEntryId);
            }
            final Message.ConversationEntryMessageType _tmpMessageType;

            final String messageType = _cursor.getString(_cursorIndexOfMessageType);
            // Throws IllegalArgumentException for a message type name outside the three that
            // messageTypeFromString accepts.
            _tmpMessageType = messageTypeFromString(messageType);
            final MessageFormat.FormatType _tmpFormatType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFormatType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormatType);
            }
            // Format type text is decoded by FormatTypeConverter, and a NULL column passes null to
            // it.
            _tmpFormatType = FormatTypeConverter.stringToType(_tmp_3);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpInReplyToMessageId;
            if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
              _tmpInReplyToMessageId = null;
            } else {
              _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
            }
            final MessageReason _tmpMessageReason;
            final String _tmp_5;
            // Only AutomatedResponse is accepted. NULL gives null, and any other text throws.
            _tmp_5 = _cursor.getString(_cursorIndexOfMessageReason);
            if (_tmp_5 == null) {
              _tmpMessageReason = null;
            } else {
              switch (_tmp_5) {
                case "AutomatedResponse": {
                  _tmpMessageReason = MessageReason.AutomatedResponse;
                  break;
                }
                default: {
                  throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_5);
                }
              }
            }
            _tmpMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          }
          // Relations are looked up by the row's own entryId column, which here is the same value
          // as the map key.
          final DatabaseAttachment _tmpAttachmentRelation = _tmpAttachmentMap.get(_cursor.getString(_cursorIndexOfTmpEntryId));

          ArrayList<DatabaseOptionItem> _tmpOptionItemsRelation = _tmpOptionItemsMap.get(_cursor.getString(_cursorIndexOfTmpEntryId));
          // Falls back to an empty list so the wrapper never receives a null option-item list.
          if (_tmpOptionItemsRelation == null) {
            _tmpOptionItemsRelation = new ArrayList<DatabaseOptionItem>();
          }

          final DatabaseRichLink _tmpRichLinksRelation = _tmpRichLinksMap.get(_cursor.getString(_cursorIndexOfTmpEntryId));

          final DatabaseWebView _tmpWebViewsRelation = _tmpWebViewsMap.get(_cursor.getString(_cursorIndexOfTmpEntryId));

          final DatabaseMessageWithRelated _item_1 = new DatabaseMessageWithRelated(_tmpMessage,_tmpAttachmentRelation,_tmpOptionItemsRelation,_tmpRichLinksRelation,_tmpWebViewsRelation);
          // Overwrites the caller's slot, and any earlier value under that key is discarded.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same assembly as loadMessages, but each key is the id of a message being replied to and the
  // query matches inReplyToMessageId. The map therefore ends up holding a reply for each
  // replied-to id. When a message has several replies, put keeps only the last row read.
  public final void loadMessagesByReplyTo(
      @NonNull final ArrayMap<String, DatabaseMessageWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The recursive call fills the chunk, and putAll then copies its replies into the
          // caller's map.
          loadMessagesByReplyTo(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends DatabaseMessageWithRelated>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseMessageWithRelated>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadMessagesByReplyTo(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends DatabaseMessageWithRelated>) _tmpInnerMap);
      }
      return;
    }
    // Filters on inReplyToMessageId instead of entryId. The column list is unchanged, so the fixed
    // indices below match those in loadMessages.
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The map key is read from inReplyToMessageId, while the relation side maps are still keyed
      // by each reply's own entryId.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTmpEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      final ArrayMap<String, DatabaseAttachment> _tmpAttachmentMap = new ArrayMap<String, DatabaseAttachment>();
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpOptionItemsMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
      final ArrayMap<String, DatabaseRichLink> _tmpRichLinksMap = new ArrayMap<String, DatabaseRichLink>();
      final ArrayMap<String, DatabaseWebView> _tmpWebViewsMap = new ArrayMap<String, DatabaseWebView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfTmpEntryId);
        _tmpAttachmentMap.put(_tmpKey, null);

        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTmpEntryId);
        if (_tmpOptionItemsMap.get(_tmpKey_1) == null) {
          _tmpOptionItemsMap.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }

        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfTmpEntryId);
        _tmpRichLinksMap.put(_tmpKey_2, null);

        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfTmpEntryId);
        _tmpWebViewsMap.put(_tmpKey_3, null);
      }
      // Rewinds after the first pass so the second pass sees the same replies again.
      _cursor.moveToPosition(-1);
      loadAttachments(_tmpAttachmentMap);
      loadOptionItems(_tmpOptionItemsMap);
      loadRichLinks(_tmpRichLinksMap);
      loadWebViews(_tmpWebViewsMap);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_4)) {
          final DatabaseMessage _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfTmpEntryId) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessage = null;
          } else {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfTmpEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfTmpEntryId);
            }
            final Message.ConversationEntryMessageType _tmpMessageType;

            final String messageType = _cursor.getString(_cursorIndexOfMessageType);
            _tmpMessageType = messageTypeFromString(messageType);
            final MessageFormat.FormatType _tmpFormatType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFormatType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormatType);
            }
            _tmpFormatType = FormatTypeConverter.stringToType(_tmp_3);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpInReplyToMessageId;
            if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
              _tmpInReplyToMessageId = null;
            } else {
              _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
            }
            final MessageReason _tmpMessageReason;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMessageReason);
            if (_tmp_5 == null) {
              _tmpMessageReason = null;
            } else {
              switch (_tmp_5) {
                case "AutomatedResponse": {
                  _tmpMessageReason = MessageReason.AutomatedResponse;
                  break;
                }
                default: {
                  throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_5);
                }
              }
            }
            _tmpMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          }
          // Relations belong to the reply row, so they are looked up by its entryId, not by the
          // replied-to key it is stored under.
          final DatabaseAttachment _tmpAttachmentRelation = _tmpAttachmentMap.get(_cursor.getString(_cursorIndexOfTmpEntryId));

          ArrayList<DatabaseOptionItem> _tmpOptionItemsRelation = _tmpOptionItemsMap.get(_cursor.getString(_cursorIndexOfTmpEntryId));
          if (_tmpOptionItemsRelation == null) {
            _tmpOptionItemsRelation = new ArrayList<DatabaseOptionItem>();
          }

          final DatabaseRichLink _tmpRichLinksRelation = _tmpRichLinksMap.get(_cursor.getString(_cursorIndexOfTmpEntryId));

          final DatabaseWebView _tmpWebViewsRelation = _tmpWebViewsMap.get(_cursor.getString(_cursorIndexOfTmpEntryId));

          final DatabaseMessageWithRelated _item_1 = new DatabaseMessageWithRelated(_tmpMessage,_tmpAttachmentRelation,_tmpOptionItemsRelation,_tmpRichLinksRelation,_tmpWebViewsRelation);
          // Stores the reply under the replied-to id. For example, two replies B and C to message
          // A leave only whichever was read last under key A.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends the option items linked to each entryId through the DatabaseOptionItemCrossRef
  // junction table. Items land in the list already stored under that key, in the order the cursor
  // yields rows. sortId is copied onto each item, but no ordering is applied here.
  public final void loadOptionItems(
      @NonNull final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are copied along with the keys, so chunks append into the caller's lists
        // directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadOptionItems(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(999);
          _tmpIndex = 0;
        }
      }
      // Final partial chunk; nothing needs copying back because the lists are shared.
      if (_tmpIndex > 0) {
        loadOptionItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`entryId` FROM `DatabaseOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`entryId`
      final int _itemKeyIndex = 4;
      // Positions 0 to 3 are the aliased option columns, and position 4 is the junction entryId,
      // matching the SELECT order.
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        // An item linked to several entries appears once for each entry, because the join yields
        // one row per junction link.
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(_cursorIndexOfOptionId)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // The type column goes through the same format-type converter used for a message's
          // formatType.
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          // sortId is read as an int with no null check.
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps each conversation entryId to one participant linked through
  // DatabaseConversationEntryParticipantCrossRef. If an entry links several participants, the last
  // row read replaces the others. Keys without a link keep their prior value.
  public final void loadParticipants(
      @NonNull final ArrayMap<String, DatabaseParticipant> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseParticipant> _tmpInnerMap = new ArrayMap<String, DatabaseParticipant>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadParticipants(_tmpInnerMap);
          // Loaded participants are copied back from each chunk, because the chunk held keys only.
          _map.putAll((Map<? extends String, ? extends DatabaseParticipant>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseParticipant>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadParticipants(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends DatabaseParticipant>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`entryId`
      final int _itemKeyIndex = 6;
      // Column 6 holds the junction entryId used as the key, and columns 0 to 5 are the
      // participant fields in SELECT order.
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseParticipant _item_1;
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final boolean _tmpIsLocal;
          final int _tmp;
          // isLocal is stored as an integer: 0 reads as false and any other value as true, so a
          // stored 1 becomes true.
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(_cursorIndexOfApp)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Long-keyed counterpart of loadParticipants, used by loadEntries. It resolves each unitId to a
  // participant through DatabaseEntriesParticipantCrossRef, with the same rules: the last row read
  // wins and unmatched keys are left as they are.
  public final void loadParticipantsByUnit(
      @NonNull final LongSparseArray<DatabaseParticipant> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      LongSparseArray<DatabaseParticipant> _tmpInnerMap = new LongSparseArray<DatabaseParticipant>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // LongSparseArray exposes keyAt by index, so chunking walks indices exactly as the
        // ArrayMap loaders do. Loaded values are copied back with putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadParticipantsByUnit(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DatabaseParticipant>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadParticipantsByUnit(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.size();
    // Placeholders come from Room's StringUtil here, because the keys are primitive longs rather
    // than a string key set. The count is simply the array size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      // Primitive keys cannot be null, so every key is bound with bindLong and no null branch is
      // needed.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`unitId`
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips participant rows whose unitId is not a key in this batch.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseParticipant _item_1;
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(_cursorIndexOfApp)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one rich link per parent entryId, with all eight columns kept as strings. The same
  // chunking, skipping and last-row-wins rules as loadAttachments apply.
  public final void loadRichLinks(@NonNull final ArrayMap<String, DatabaseRichLink> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRichLink> _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadRichLinks(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends DatabaseRichLink>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRichLink>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRichLinks(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends DatabaseRichLink>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column ends the method with the map untouched, and the cursor is still
      // closed.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices 0 to 7 follow the eight-column SELECT above.
      final int _cursorIndexOfImageId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfAssetUrl = 3;
      final int _cursorIndexOfMimeType = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfName = 6;
      final int _cursorIndexOfParentEntryId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRichLink _item_1;
          final String _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpAssetUrl;
          if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
            _tmpAssetUrl = null;
          } else {
            _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
          }
          final String _tmpMimeType;
          if (_cursor.isNull(_cursorIndexOfMimeType)) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          _item_1 = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
          // Replaces any earlier rich link stored for the same parent.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the routing result for each parent entryId key, decoding failure type, routing type and
  // estimated wait time. Each key holds one result: later rows for the same parent overwrite
  // earlier ones, and unmatched keys keep their prior value.
  public final void loadRoutingResults(
      @NonNull final ArrayMap<String, DatabaseRoutingResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRoutingResult> _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys only are copied into each chunk, and results are merged back after the recursive
        // call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadRoutingResults(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends DatabaseRoutingResult>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRoutingResult>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRoutingResults(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends DatabaseRoutingResult>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRecordId = 1;
      final int _cursorIndexOfFailureType = 2;
      final int _cursorIndexOfRoutingType = 3;
      final int _cursorIndexOfFailureReason = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfIsEWTRequested = 6;
      final int _cursorIndexOfEstimatedWaitTimeInSeconds = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingResult _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpRecordId;
          if (_cursor.isNull(_cursorIndexOfRecordId)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
          }
          final RoutingFailureType _tmpFailureType;
          final String _tmp;
          // Failure types are matched by exact name among five accepted values. NULL gives null,
          // and anything else throws IllegalArgumentException and aborts the whole load.
          _tmp = _cursor.getString(_cursorIndexOfFailureType);
          if (_tmp == null) {
            _tmpFailureType = null;
          } else {
            switch (_tmp) {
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
          final RoutingType _tmpRoutingType;
          final String _tmp_1;
          // Routing type accepts only Initial or Transfer, by exact name. NULL yields null and
          // other text throws.
          _tmp_1 = _cursor.getString(_cursorIndexOfRoutingType);
          if (_tmp_1 == null) {
            _tmpRoutingType = null;
          } else {
            switch (_tmp_1) {
              case "Initial": {
                _tmpRoutingType = RoutingType.Initial;
                break;
              }
              case "Transfer": {
                _tmpRoutingType = RoutingType.Transfer;
                break;
              }
              default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_1);
              }
            }
          }
          final String _tmpFailureReason;
          if (_cursor.isNull(_cursorIndexOfFailureReason)) {
            _tmpFailureReason = null;
          } else {
            _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          final EstimatedWaitTime _tmpEstimatedWaitTime;
          // EstimatedWaitTime is null only when both of its columns are NULL. If either holds a
          // value, an object is built and the other field is left null.
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTime = null;
          } else {
            final Boolean _tmpIsEWTRequested;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEWTRequested);
            }
            // Keeps three states: NULL stays null, 0 becomes false and any other integer true. For
            // example, a stored 1 reads as true.
            _tmpIsEWTRequested = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpEstimatedWaitTimeInSeconds;
            if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
              _tmpEstimatedWaitTimeInSeconds = null;
            } else {
              // The wait time is boxed so a NULL column stays null instead of becoming 0.
              _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
            }
            _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
          }
          // Note the argument order: the wait time comes before the parent id, unlike the SELECT
          // column order.
          _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one routing work result per parent entryId and decodes its work type. It follows the
  // same chunking, skipping and overwrite rules as loadRoutingResults.
  public final void loadRoutingWorkResults(
      @NonNull final ArrayMap<String, DatabaseRoutingWorkResult> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseRoutingWorkResult> _tmpInnerMap = new ArrayMap<String, DatabaseRoutingWorkResult>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadRoutingWorkResults(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends DatabaseRoutingWorkResult>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseRoutingWorkResult>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRoutingWorkResults(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends DatabaseRoutingWorkResult>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkType = 1;
      final int _cursorIndexOfParentEntryId = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingWorkResult _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final RoutingWorkType _tmpWorkType;
          final String _tmp;
          // Work types Accepted, Assigned, Declined and Closed are matched exactly. NULL yields
          // null and other text throws.
          _tmp = _cursor.getString(_cursorIndexOfWorkType);
          if (_tmp == null) {
            _tmpWorkType = null;
          } else {
            switch (_tmp) {
              case "Accepted": {
                _tmpWorkType = RoutingWorkType.Accepted;
                break;
              }
              case "Assigned": {
                _tmpWorkType = RoutingWorkType.Assigned;
                break;
              }
              case "Declined": {
                _tmpWorkType = RoutingWorkType.Declined;
                break;
              }
              case "Closed": {
                _tmpWorkType = RoutingWorkType.Closed;
                break;
              }
              default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
              }
            }
          }
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
          // Replaces any earlier work result for the same parent, so the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one web view per parent entryId, rebuilding URL objects and parameter maps from stored
  // text through the shared converters. Later rows for a parent overwrite earlier ones, and
  // unmatched keys keep their prior value.
  public final void loadWebViews(@NonNull final ArrayMap<String, DatabaseWebView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Process the keys in chunks of 999.
    if (_map.size() > 999) {
      ArrayMap<String, DatabaseWebView> _tmpInnerMap = new ArrayMap<String, DatabaseWebView>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadWebViews(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends DatabaseWebView>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, DatabaseWebView>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadWebViews(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends DatabaseWebView>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = Helpers.startBuilder("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = ActionFactory.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // As in the other single-value loaders, a missing key column returns early and leaves the
      // map unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfQueryParams = 3;
      final int _cursorIndexOfPathParams = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfFormattedUrl = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseWebView _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final URL _tmpUrl;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUrl);
          }
          // The url column goes through UrlConverter whether or not it is NULL, so the converter
          // decides what a null or unparseable string becomes.
          _tmpUrl = UrlConverter.stringToUrl(_tmp);
          final Map<String, String> _tmpQueryParams;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfQueryParams)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
          }
          // Query and path parameters are stored as text and rebuilt into maps by MapConverter.
          // Each column is read independently, so either map may come from a NULL column.
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1);
          final Map<String, String> _tmpPathParams;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPathParams)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
          }
          _tmpPathParams = MapConverter.stringToMap(_tmp_2);
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          final URL _tmpFormattedUrl;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
          }
          // formattedUrl is decoded separately from url with the same converter, so the two stored
          // values are kept distinct.
          _tmpFormattedUrl = UrlConverter.stringToUrl(_tmp_3);
          _item_1 = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
          // Last matching row for a parent wins, as with the other single-value relations.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
