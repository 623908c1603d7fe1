/*
 * Implements Room data access for routing results. Insert, batch insert, update and delete are
 * suspending writes run in a transaction through CoroutinesRoom.execute. read(id) is a blocking
 * query that maps at most one row into a DatabaseRoutingResult, including an optional embedded
 * EstimatedWaitTime. When a Sentry span is active, the read is traced as a child span, and after
 * the cursor opens both the success and failure paths close it, finish the span and release the
 * pooled statement. Enum columns hold constant names: the static helpers produce those names, and
 * the instance helpers parse them back during read.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import app.concurrent.DatabaseCallable;

import app.database.adapters.MultiEntityInsertAdapter;

import data.local.statements.RoutingResultUpdateAdapter;
import data.local.statements.RoutingResultWriteCallable;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class RoutingResultDao_Impl extends RoutingResultDao {
  /**
   * The database shared by the adapters and by every query and write below.
   */
  public final RoomDatabase __db;

  public final RoutingResultUpdateAdapter __updateAdapterOfDatabaseRoutingResult;

  public final RoutingResultUpdateAdapter __deleteAdapterOfDatabaseRoutingResult;

  public final MultiEntityInsertAdapter __multiEntityInsertAdapter;

  public RoutingResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The update and delete adapters are one class, told apart only by the integer argument; all
    // three adapters are built once over the same database.
    this.__updateAdapterOfDatabaseRoutingResult = new RoutingResultUpdateAdapter(this, __db, 0);
    this.__deleteAdapterOfDatabaseRoutingResult = new RoutingResultUpdateAdapter(this, __db, 1);
    this.__multiEntityInsertAdapter = new MultiEntityInsertAdapter(this, __db, 13);
  }

  @Override
  public Object insert(final DatabaseRoutingResult payload,
      final Continuation<? super Long> continuation) {
    // Runs in a transaction (true); insert, delete and update share one callable class, each given
    // the entity and a different integer.
    return CoroutinesRoom.execute(__db, true, new RoutingResultWriteCallable(this, payload, 0), continuation);
  }

  @Override
  public Object delete(final DatabaseRoutingResult payload,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new RoutingResultWriteCallable(this, payload, 1), continuation);
  }

  @Override
  public DatabaseRoutingResult read(final String id) {
    // The query is traced as a child span of the current Sentry span, if any
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    // With no active span, _span stays null and every later span call is skipped, so tracing never
    // changes the query result.
    if (_parentSpan != null) {
      // The child span uses the operation "db" and the DAO interface name as its description.
      _span = _parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao");
    } else {
      _span = null;
    }
    final String _sql = "SELECT * FROM DatabaseRoutingResult WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room forbids blocking DAO calls inside a suspending transaction, and this guard throws
    // before any query runs in that situation.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null passes no cancellation signal, so this cursor must
    // be closed on every path below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final DatabaseRoutingResult _result;
    try {
      try {
        // A missing column throws IllegalArgumentException here, before any row is read, and goes
        // through the same span and cleanup handling as a mapping error.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
        final int _cursorIndexOfFailureType = CursorUtil.getColumnIndexOrThrow(_cursor, "failureType");
        final int _cursorIndexOfRoutingType = CursorUtil.getColumnIndexOrThrow(_cursor, "routingType");
        final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failureReason");
        final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
        final int _cursorIndexOfIsEWTRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isEWTRequested");
        final int _cursorIndexOfEstimatedWaitTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedWaitTimeInSeconds");
        // Only the first row is mapped; an empty result yields null instead of an exception.
        if(_cursor.moveToFirst()) {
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
          if (_cursor.isNull(_cursorIndexOfFailureType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFailureType);
          }
          // A NULL column stays null, but unrecognized text makes the converter throw, which fails
          // the whole read.
          _tmpFailureType = __RoutingFailureType_RoutingResultDao_toRoutingFailureType(_tmp);
          final RoutingType _tmpRoutingType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRoutingType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfRoutingType);
          }
          _tmpRoutingType = __RoutingType_RoutingResultDao_toRoutingType(_tmp_1);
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
          final EstimatedWaitTime _tmpOptionalEstimatedWaitTime;
          // The embedded wait time is null only when both of its columns are NULL; if only one is
          // set, an EstimatedWaitTime is still built with a null part, e.g. isEWTRequested 1 and
          // seconds NULL gives (true, null).
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpOptionalEstimatedWaitTime = null;
          } else {
            final Boolean _tmpIsRequested;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEWTRequested);
            }
            // SQLite has no boolean type: 0 becomes false, any other integer becomes true, and
            // NULL stays null.
            _tmpIsRequested = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpEstimatedWaitTimeInSeconds;
            if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
              _tmpEstimatedWaitTimeInSeconds = null;
            } else {
              _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
            }
            _tmpOptionalEstimatedWaitTime = new EstimatedWaitTime(_tmpIsRequested,_tmpEstimatedWaitTimeInSeconds);
          }
          // Argument order differs from column order: the wait time comes before parentEntryId in
          // the constructor.
          _result = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpOptionalEstimatedWaitTime,_tmpParentEntryId);
        } else {
          _result = null;
        }
      } catch (Exception e) {
        // Exceptions mark the span INTERNAL_ERROR and attach the throwable before they are
        // rethrown; Errors skip this step and reach the outer cleanup directly.
        if (_span != null) {
          _span.setStatus(SpanStatus.INTERNAL_ERROR);
          _span.setThrowable(e);
        }
        throw e;
      }
    } catch (Throwable e) {
      // Failure cleanup closes the cursor, then finishes the span without overwriting any status
      // set above, then returns the statement to the pool and rethrows.
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
      throw e;
    }
    // On the success path the span is finished as OK, and the statement is released only after the
    // cursor is closed.
    _cursor.close();
    if (_span != null) {
      _span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  @Override
  public Object update(final DatabaseRoutingResult payload,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new RoutingResultWriteCallable(this, payload, 2), continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingResult> entityBatch,
      final Continuation<? super List<Long>> continuation) {
    // The whole list goes to one callable in a single transactional call, and the continuation
    // receives a List<Long>.
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(24, this, entityBatch), continuation);
  }

  /**
   * A null argument yields null, while the constant None yields the string "None"; the two stay
   * distinct once stored.
   */
  public static String __RoutingFailureType_RoutingResultDao_toString(RoutingResultDao_Impl impl,
      RoutingFailureType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case None:
      return "None";
      case Unknown:
      return "Unknown";
      case SubmissionError:
      return "SubmissionError";
      case RoutingError:
      return "RoutingError";
      case Cancelled:
      return "Cancelled";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Only Initial and Transfer have names; any other constant throws IllegalArgumentException.
   */
  public static String __RoutingType_RoutingResultDao_toString(RoutingResultDao_Impl impl,
      RoutingType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Initial:
      return "Initial";
      case Transfer:
      return "Transfer";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Used by read; the exact inverse of the static helper, so "Cancelled" parses, while "cancelled"
   * or any other text throws.
   */
  public final RoutingFailureType __RoutingFailureType_RoutingResultDao_toRoutingFailureType(
      String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "None":
      return RoutingFailureType.None;
      case "Unknown":
      return RoutingFailureType.Unknown;
      case "SubmissionError":
      return RoutingFailureType.SubmissionError;
      case "RoutingError":
      return RoutingFailureType.RoutingError;
      case "Cancelled":
      return RoutingFailureType.Cancelled;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Exact match only: "Transfer" gives Transfer, while "transfer" throws and aborts the read that
   * called it.
   */
  public final RoutingType __RoutingType_RoutingResultDao_toRoutingType(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Initial":
      return RoutingType.Initial;
      case "Transfer":
      return RoutingType.Transfer;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No extra type converter classes are listed; every enum column is handled by the helpers in
    // this class.
    return Collections.emptyList();
  }
}
