/*
 * Stores client menu rows and reads a menu back together with its option items. Writes follow the
 * other DAOs: single-event calls use ClientMenuWriteCallable and list calls use
 * ClientMenuInsertTask, each run by CoroutinesRoom.execute in a transaction. read runs a blocking
 * query inside a manual transaction and first collects the subject values of the matching menu
 * rows as map keys. The relationship helper then fills each key's list by joining the
 * cross-reference table to DatabaseOptionItem, and the first menu row is paired with its list. The
 * helper relies on read having created an empty list for every key beforehand.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import data.local.statements.ClientMenuInsertTask;
import data.local.statements.ClientMenuWriteCallable;
import data.local.statements.ClientMenuWriter;
import data.local.statements.InsertClientMenuAdapter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

import sql.ActionFactory;

import app.json.Helpers;

public final class ClientMenuDao_Impl extends ClientMenuDao {
  public final RoomDatabase __db;

  public final InsertClientMenuAdapter __insertionAdapterOfDatabaseClientMenu;

  public final InsertClientMenuAdapter __deletionAdapterOfDatabaseClientMenu;

  public final ClientMenuWriter __updateAdapterOfDatabaseClientMenu;

  public final ClientMenuWriter __deletionAdapterOfDatabaseClientMenu_1;

  public ClientMenuDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseClientMenu = new InsertClientMenuAdapter(__db, 0);
    this.__deletionAdapterOfDatabaseClientMenu = new InsertClientMenuAdapter(__db, 1);
    this.__updateAdapterOfDatabaseClientMenu = new ClientMenuWriter(__db, 0);
    this.__deletionAdapterOfDatabaseClientMenu_1 = new ClientMenuWriter(__db, 1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final DatabaseClientMenu event, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new ClientMenuWriteCallable(this, event, 3), arg1);
  }

  @Override
  public Object insert(final DatabaseClientMenu event, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new ClientMenuWriteCallable(this, event, 1), arg1);
  }

  @Override
  public Object insert(final List<? extends DatabaseClientMenu> events,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new ClientMenuInsertTask(this, events, 0), arg1);
  }

  @Override
  public Object save(final DatabaseClientMenu event, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new ClientMenuWriteCallable(this, event, 2), arg1);
  }

  @Override
  public Object save(final List<DatabaseClientMenu> events,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new ClientMenuInsertTask(this, events, 1), arg1);
  }

  @Override
  public Object update(final DatabaseClientMenu event, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new ClientMenuWriteCallable(this, event, 0), arg1);
  }

  /**
   * The helper fills the lists already in the map in place and returns nothing. Joined rows whose
   * key is not in the map are ignored, and an empty map issues no query.
   */
  public final void _fetchRelationshipDatabaseOptionItemAsDatabaseOptionItem(
      final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Keys are bound as query arguments, so large maps are fetched in chunks of 999.
    if (_map.size() > 999) {
      // For example, with 2,100 keys the inner map is fetched and replaced after 999 and again
      // after 1,998 entries. The remaining 102 keys are fetched by the call after the loop. The
      // inner maps hold the same list objects as the outer map, so results land in the caller's
      // lists.
      ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          _fetchRelationshipDatabaseOptionItemAsDatabaseOptionItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        _fetchRelationshipDatabaseOptionItemAsDatabaseOptionItem(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from ever being bound as one query.
      return;
    }
    // The junction's subject is selected as a fifth column so each option row can be routed back
    // to the menu key it belongs to.
    final StringBuilder _stringBuilder = Helpers.newStringBuilder("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`subject` FROM `DatabaseClientMenuOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`subject` IN (");
    // The returned count sizes the statement, so the loop below must bind exactly one argument per
    // key, in the same set iteration order.
    final int _inputSize = ActionFactory.appendPlaceholders(_mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      // A null key is bound as SQL NULL. An IN test never matches NULL, so that key's list stays
      // empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // These indices are fixed because the select list above names its columns in exactly this
      // order.
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        // A null relation means the join returned a subject that is not among the keys, so the row
        // is skipped.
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
          // The stored text is converted into a MessageFormat.FormatType by FormatTypeConverter
          // before the item is built.
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          // Items are appended in cursor order; the query has no ORDER BY, so sortId is only
          // carried on each item.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final DatabaseClientMenuWithRelated read(final String subject) {
    final ISpan _tmpHost = Sentry.getSpan();
    final ISpan _tmp = _tmpHost != null ? _tmpHost.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
    final String _sql = "SELECT * FROM DatabaseClientMenu WHERE subject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject is bound as NULL, and subject = NULL matches no row in SQL, so the method
    // then returns null.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    __db.assertNotSuspendingTransaction();
    // The menu row and its options are read inside one transaction, so both queries see the same
    // data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The column is looked up by name because the query selects * instead of listing columns.
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptions = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
        // This first pass only gathers keys; repeated subjects reuse the same empty list.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfSubject);
          ArrayList<DatabaseOptionItem> _tmpRelation = _collectionOptions.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<DatabaseOptionItem>();
            _collectionOptions.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds the cursor after the key pass so it can be read again once the options are
        // loaded.
        _cursor.moveToPosition(-1);
        _fetchRelationshipDatabaseOptionItemAsDatabaseOptionItem(_collectionOptions);
        final DatabaseClientMenuWithRelated _result;
        // Only the first matching row becomes the result; an empty cursor gives null.
        if (_cursor.moveToFirst()) {
          final DatabaseClientMenu _tmpEvent;
          // The event is built only when the subject column is non-null; otherwise a null event is
          // paired with the option list.
          if (!(_cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfSubject))) {
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _tmpEvent = new DatabaseClientMenu(_tmpSubject);
          } else {
            _tmpEvent = null;
          }
          ArrayList<DatabaseOptionItem> _collection_1 = _collectionOptions.get(_cursor.getString(_cursorIndexOfSubject));
          // Falls back to an empty list so the result never carries a null collection.
          if (_collection_1 == null) {
            _collection_1 = new ArrayList<DatabaseOptionItem>();
          }
          _result = new DatabaseClientMenuWithRelated(_tmpEvent,_collection_1);
        } else {
          _result = null;
        }
        // Marking success before returning lets endTransaction commit. When an exception is thrown
        // this line is skipped, and the transaction is rolled back.
        __db.setTransactionSuccessful();
        if (_tmp != null) {
          _tmp.setStatus(SpanStatus.OK);
        }
        return _result;
      } finally {
        // The cursor and statement are released before the outer finally ends the transaction and
        // finishes the span.
        _cursor.close();
        _statement.release();
      }
    } catch (Exception _exception) {
      // Any exception marks the span as failed and is rethrown unchanged.
      if (_tmp != null) {
        _tmp.setStatus(SpanStatus.INTERNAL_ERROR);
        _tmp.setThrowable(_exception);
      }
      throw _exception;
    } finally {
      __db.endTransaction();
      if (_tmp != null) {
        _tmp.finish();
      }
    }
  }
}
