/*
 * Implements Room data access for routing work results. Insert, batch insert, update and delete
 * are suspending writes run in a transaction through CoroutinesRoom.execute. read(id) is a
 * blocking query that maps at most one row into a DatabaseRoutingWorkResult, which holds an id, a
 * RoutingWorkType and a parent entry id. When a Sentry span is active, the read is traced as a
 * child span, and once the cursor is open every exit closes it, finishes the span and releases the
 * pooled statement. Work types are stored as constant names and converted by the helpers at the
 * end.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import app.concurrent.DatabaseCallable;

import app.database.adapters.MultiEntityInsertAdapter;

import data.local.statements.RoutingWorkResultDeleteOrUpdateAdapter;
import data.local.statements.RoutingWorkResultWriteTask;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class RoutingWorkResultDao_Impl extends RoutingWorkResultDao {
  /**
   * The database that every adapter, write and query in this DAO uses.
   */
  public final RoomDatabase __db;

  public final RoutingWorkResultDeleteOrUpdateAdapter __updateAdapterOfDatabaseRoutingWorkResult;

  public final RoutingWorkResultDeleteOrUpdateAdapter __deleteAdapterOfDatabaseRoutingWorkResult;

  public final MultiEntityInsertAdapter __multiEntityInsertAdapter;

  public RoutingWorkResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The update and delete adapters share one class, told apart by the integer; the batch insert
    // adapter is built over the same database.
    this.__updateAdapterOfDatabaseRoutingWorkResult = new RoutingWorkResultDeleteOrUpdateAdapter(this, __db, 0);
    this.__deleteAdapterOfDatabaseRoutingWorkResult = new RoutingWorkResultDeleteOrUpdateAdapter(this, __db, 1);
    this.__multiEntityInsertAdapter = new MultiEntityInsertAdapter(this, __db, 14);
  }

  @Override
  public Object insert(final DatabaseRoutingWorkResult payload,
      final Continuation<? super Long> continuation) {
    // Writes run in a transaction (true) through one callable class, which receives the entity and
    // a different integer for insert, delete and update.
    return CoroutinesRoom.execute(__db, true, new RoutingWorkResultWriteTask(this, payload, 0), continuation);
  }

  @Override
  public Object delete(final DatabaseRoutingWorkResult payload,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new RoutingWorkResultWriteTask(this, payload, 1), continuation);
  }

  @Override
  public DatabaseRoutingWorkResult read(final String id) {
    // The query is traced as a child span of the current Sentry span, if any
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    // Without an active parent span, _span is null and all tracing calls below are skipped.
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao");
    } else {
      _span = null;
    }
    final String _sql = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws if called inside a suspending transaction, where Room does not allow this blocking
    // read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final DatabaseRoutingWorkResult _result;
    try {
      try {
        // All three column indexes are looked up before the first row; a missing column throws and
        // goes through the error handling below.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
        final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
        if(_cursor.moveToFirst()) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final RoutingWorkType _tmpWorkType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfWorkType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfWorkType);
          }
          // A NULL work type stays null; any text other than the four names throws and fails the
          // read.
          _tmpWorkType = __RoutingWorkType_RoutingWorkResultDao_toRoutingWorkType(_tmp);
          final String _tmpParentEntryId;
          if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
            _tmpParentEntryId = null;
          } else {
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          }
          _result = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
        } else {
          _result = null;
        }
      } catch (Exception e) {
        // Only Exceptions mark the span as INTERNAL_ERROR; an Error reaches the outer catch with
        // the status left unset.
        if (_span != null) {
          _span.setStatus(SpanStatus.INTERNAL_ERROR);
          _span.setThrowable(e);
        }
        throw e;
      }
    } catch (Throwable e) {
      // The cleanup order matches the success path: close the cursor, finish the span, release the
      // statement, then rethrow.
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
      throw e;
    }
    _cursor.close();
    // The span is finished with OK only when mapping completed without throwing.
    if (_span != null) {
      _span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  @Override
  public Object update(final DatabaseRoutingWorkResult payload,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new RoutingWorkResultWriteTask(this, payload, 2), continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingWorkResult> entityBatch,
      final Continuation<? super List<Long>> continuation) {
    // The whole list goes to a single callable in one transactional call; the continuation
    // receives a List<Long>.
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(25, this, entityBatch), continuation);
  }

  /**
   * Null gives null, and each of the four constants gives its own name, the same strings the
   * parser below accepts.
   */
  public static String __RoutingWorkType_RoutingWorkResultDao_toString(
      RoutingWorkResultDao_Impl impl, RoutingWorkType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Assigned:
      return "Assigned";
      case Accepted:
      return "Accepted";
      case Closed:
      return "Closed";
      case Declined:
      return "Declined";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Used by read; matching is case-sensitive, so "Declined" parses and "declined" throws
   * IllegalArgumentException.
   */
  public final RoutingWorkType __RoutingWorkType_RoutingWorkResultDao_toRoutingWorkType(
      String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Assigned":
      return RoutingWorkType.Assigned;
      case "Accepted":
      return RoutingWorkType.Accepted;
      case "Closed":
      return RoutingWorkType.Closed;
      case "Declined":
      return RoutingWorkType.Declined;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No extra type converter classes are listed; the work type column uses the helpers in this
    // class.
    return Collections.emptyList();
  }
}
