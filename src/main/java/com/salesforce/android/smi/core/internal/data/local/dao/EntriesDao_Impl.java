/*
 * Stores and reads DatabaseEntries rows through a Room database. Each write (single insert,
 * delete, update and list insert) is handed to CoroutinesRoom.execute as a task that runs in a
 * transaction, and the caller suspends until it finishes. The tasks receive this DAO and so can
 * reach the public adapters built in the constructor. read, by contrast, runs a blocking query on
 * the calling thread and records it as a Sentry "db" span when a parent span is active. The
 * operation column holds enum names as text, and the two converters at the end map between that
 * text and ParticipantChangedOperation.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import app.concurrent.DatabaseCallable;

import data.local.statements.EntriesDaoTask;
import data.local.statements.EntriesUpdateAdapter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.database.adapters.MultiEntityInsertAdapter;

/*
 * EntriesDao_Impl is a Room-backed implementation of EntriesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntriesDao_Impl extends EntriesDao {
  // The one database handle that every adapter and every execute call in this class uses.
  public final RoomDatabase database;

  public final MultiEntityInsertAdapter entityInsertionAdapter;

  public final EntriesUpdateAdapter insertAdapter;

  public final EntriesUpdateAdapter deleteAdapter;

  // Every adapter is built here, before any method can run, and shares the same database handle.
  public EntriesDao_Impl(RoomDatabase database) {
    super();
    this.database = database;
    this.entityInsertionAdapter = new MultiEntityInsertAdapter(this,database,9);
    this.insertAdapter = new EntriesUpdateAdapter(this,database,0);
    this.deleteAdapter = new EntriesUpdateAdapter(this,database,1);
  }

  @Override
  public final Object insert(DatabaseEntries obj, Continuation<? super Long> continuation) {
    // Passing true asks CoroutinesRoom to run the task inside a database transaction, and the
    // resulting row id comes back through the continuation.
    return CoroutinesRoom.execute(database, true, new EntriesDaoTask(this,obj,0), continuation);
  }

  @Override
  public final Object delete(DatabaseEntries obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new EntriesDaoTask(this,obj,1), continuation);
  }

  @Override
  public final Object update(DatabaseEntries obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new EntriesDaoTask(this,obj,2), continuation);
  }

  @Override
  public final Object insert(List<? extends DatabaseEntries> list, Continuation<? super List<Long>> continuation) {
    // The whole list runs in one transaction, so an exception part way through rolls back the rows
    // already written.
    return CoroutinesRoom.execute(database, true, new DatabaseCallable(16,this,list), continuation);
  }

  @Override
  public final List<DatabaseEntries> read(String entryId) {
    // Sentry.getSpan returns the active span or null, and a child span is started only when a span
    // exists. The later span calls are all guarded against null.
    final ISpan _childSpan = Sentry.getSpan();
    final ISpan _dbSpan;
    if (_childSpan != null) {
      _dbSpan = _childSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
    } else {
      _dbSpan = null;
    }
    final String _sql = "SELECT * FROM DatabaseEntries WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because "entryId = NULL" never matches in SQL, a null argument
    // yields an empty list rather than an error.
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // This is Room's check that the blocking read is not made from inside a transaction opened by
    // a suspending call.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name, so the table's column order does not matter. A missing
      // column throws, and the catch below records that on the span.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      // The list is sized to the row count. When nothing matches, an empty list is returned, never
      // null.
      final List<DatabaseEntries> _result = new ArrayList<DatabaseEntries>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseEntries _item;
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        }
        final ParticipantChangedOperation _tmpOperation;
        final String _tmp;
        // Unlike the other text columns, there is no isNull check here. The converter maps null to
        // null and throws on any text other than the three enum names.
        _tmp = _cursor.getString(_cursorIndexOfOperation);
        _tmpOperation = stringToParticipantChangedOperation(_tmp);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final long _tmpUnitId;
        // unitId is read as a primitive long and passed straight to the DatabaseEntries
        // constructor.
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        _item = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
        _result.add(_item);
      }
      if (_dbSpan != null) {
        _dbSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception _exception) {
      if (_dbSpan != null) {
        _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
        _dbSpan.setThrowable(_exception);
      }
      throw _exception;
    } finally {
      // The finally block always runs: it closes the cursor, finishes the span and then returns
      // the statement to RoomSQLiteQuery's shared pool. After release the statement must not be
      // used.
      _cursor.close();
      if (_dbSpan != null) {
        _dbSpan.finish();
      }
      _statement.release();
    }
  }

  // This converts the enum to its stored text, for example Remove becomes "Remove", and null stays
  // null. The default branch is reached only by a constant that has no case here.
  public static String participantChangedOperationToString(EntriesDao_Impl __dao,
      ParticipantChangedOperation _value) {
    String _tmpResult;
    if (_value == null) {
      _tmpResult = null;
    } else {
      switch (_value) {
        case Add:
          _tmpResult = "Add";
          break;
        case Remove:
          _tmpResult = "Remove";
          break;
        case Unknown:
          _tmpResult = "Unknown";
          break;
        default:
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
    return _tmpResult;
  }

  // This is the inverse of the method above. Matching is exact and case sensitive, so "add" throws
  // while "Add" gives Add.
  public final ParticipantChangedOperation stringToParticipantChangedOperation(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Remove":
        return ParticipantChangedOperation.Remove;
      case "Add":
        return ParticipantChangedOperation.Add;
      case "Unknown":
        return ParticipantChangedOperation.Unknown;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
    }
  }

  // No external type converter classes are needed, because the enum columns use the methods in
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
