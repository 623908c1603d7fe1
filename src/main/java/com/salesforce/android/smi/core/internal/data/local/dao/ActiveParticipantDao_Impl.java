/*
 * Reads every row of the DatabaseActiveParticipant view and turns each row into a
 * DatabaseActiveParticipant holding a conversation UUID and a subject. The single read method runs
 * synchronously on the calling thread. When a Sentry span is active, the query is wrapped in a
 * child span. The cursor is closed, the span finished and the pooled statement released whether
 * mapping succeeds or throws.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class ActiveParticipantDao_Impl extends ActiveParticipantDao {
  public final RoomDatabase __db;

  public ActiveParticipantDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public final List<DatabaseActiveParticipant> read() {
    final ISpan _tmpHost = Sentry.getSpan();
    final ISpan _tmp = _tmpHost != null ? _tmpHost.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao") : null;
    final String _sql = "SELECT `conversationId`, `subject` FROM (SELECT * FROM DatabaseActiveParticipant)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when the caller is inside a suspending transaction, since this query blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    List<DatabaseActiveParticipant> _result;
    try {
      try {
        // The positions are fixed because the SQL selects exactly these two columns in this order;
        // reordering the select list means changing these indices.
        final int _cursorIndexOfConversationId = 0;
        final int _cursorIndexOfSubject = 1;
        // The list is pre-sized to the row count; an empty view yields an empty list, never null.
        _result = new ArrayList<DatabaseActiveParticipant>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DatabaseActiveParticipant _item;
          final UUID _tmpConversationId;
          if (_cursor.isNull(_cursorIndexOfConversationId)) {
            _tmpConversationId = null;
          } else {
            // The id is stored as a BLOB; a NULL column gives a null UUID without calling the
            // converter.
            _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          }
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          _item = new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject);
          _result.add(_item);
        }
      } catch (Exception _exception) {
        if (_tmp != null) {
          _tmp.setStatus(SpanStatus.INTERNAL_ERROR);
          _tmp.setThrowable(_exception);
        }
        throw _exception;
      }
    } catch (Throwable _throwable) {
      _cursor.close();
      if (_tmp != null) {
        _tmp.finish();
      }
      _statement.release();
      throw _throwable;
    }
    _cursor.close();
    if (_tmp != null) {
      _tmp.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }
}
