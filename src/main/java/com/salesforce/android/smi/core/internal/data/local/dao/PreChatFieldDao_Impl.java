/*
 * Implements Room data access for pre-chat fields: single and batch insert, update, delete, and
 * two queries, one by conversation id and one by conversation id plus field name. Writes run in a
 * transaction through CoroutinesRoom.execute, each handing this DAO and the entity to a shared
 * callable class. Reads bind their arguments to a pooled RoomSQLiteQuery and run it cancellably
 * outside a transaction. The static helpers map PreChatFieldType and PreChatErrorType to and from
 * their constant names.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;

import app.concurrent.DatabaseCallable;

import app.database.adapters.MultiEntityInsertAdapter;

import data.local.statements.PreChatFieldMutationAdapter;
import data.local.statements.PreChatFieldQueryCallable;
import data.local.statements.PreChatFieldWriteCallable;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class PreChatFieldDao_Impl extends PreChatFieldDao {
  /**
   * The one database that every operation and adapter in this DAO runs against.
   */
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter __insertAdapterOfDatabasePreChatField;

  public final PreChatFieldMutationAdapter __deleteAdapterOfDatabasePreChatField;

  public final PreChatFieldMutationAdapter __updateAdapterOfDatabasePreChatField;

  public PreChatFieldDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // All three adapters are built once over the same database; the delete and update adapters are
    // one class, told apart only by the integer passed in.
    this.__insertAdapterOfDatabasePreChatField = new MultiEntityInsertAdapter(this, __db, 12);
    this.__deleteAdapterOfDatabasePreChatField = new PreChatFieldMutationAdapter(this, __db, 0);
    this.__updateAdapterOfDatabasePreChatField = new PreChatFieldMutationAdapter(this, __db, 1);
  }

  @Override
  public Object read(final UUID conversationId, final String name,
      final Continuation<? super DatabasePreChatField> continuation) {
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?";
    // Sized for two arguments; SQLite bind indexes start at 1, so the conversation id takes slot 1
    // and the name takes slot 2.
    final RoomSQLiteQuery _acquiredStatement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds SQL NULL, and a comparison with NULL is never true, so the query then
    // matches no rows.
    if (conversationId == null) {
      _acquiredStatement.bindNull(_argIndex);
    } else {
      // Ids are compared as byte blobs, so the UUID must be converted the same way it is stored or
      // nothing matches.
      _acquiredStatement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    _argIndex = 2;
    if (name == null) {
      _acquiredStatement.bindNull(_argIndex);
    } else {
      _acquiredStatement.bindString(_argIndex, name);
    }
    // A fresh signal per call lets Room cancel the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the query outside a transaction; the callable receives this DAO and the bound
    // statement, and its result reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PreChatFieldQueryCallable(this, _acquiredStatement, 0), continuation);
  }

  /**
   * Insert, delete and update each run in a transaction (true) through the same callable class,
   * given the entity and a different integer.
   */
  @Override
  public Object insert(final DatabasePreChatField preChatField,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new PreChatFieldWriteCallable(this, preChatField, 0), continuation);
  }

  @Override
  public Object delete(final DatabasePreChatField preChatField,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new PreChatFieldWriteCallable(this, preChatField, 1), continuation);
  }

  @Override
  public Object read(final UUID conversationId,
      final Continuation<? super List<DatabasePreChatField>> continuation) {
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?";
    final RoomSQLiteQuery _acquiredStatement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _acquiredStatement.bindNull(_argIndex);
    } else {
      _acquiredStatement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Same id binding as the two-argument read, but here the continuation expects a List instead
    // of a single field.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PreChatFieldQueryCallable(this, _acquiredStatement, 1), continuation);
  }

  @Override
  public Object update(final DatabasePreChatField preChatField,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new PreChatFieldWriteCallable(this, preChatField, 2), continuation);
  }

  @Override
  public Object insert(final List<? extends DatabasePreChatField> entityBatch,
      final Continuation<? super List<Long>> continuation) {
    // The whole batch goes to one callable in a single transactional call, and the continuation
    // receives a List<Long>.
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(23, this, entityBatch), continuation);
  }

  /**
   * Null maps to null and each listed constant maps to its own name, which is exactly what the
   * parser below accepts, so values round-trip, e.g. ChoiceList to "ChoiceList" and back.
   */
  public static String __PreChatFieldType_PreChatFieldDao_toString(PreChatFieldDao_Impl impl,
      PreChatFieldType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Email:
      return "Email";
      case Text:
      return "Text";
      case Number:
      return "Number";
      case Phone:
      return "Phone";
      case Checkbox:
      return "Checkbox";
      case ChoiceList:
      return "ChoiceList";
      default:
      // A constant missing from this switch throws IllegalArgumentException instead of producing a
      // string.
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Same contract for error types; None is a real constant that becomes "None", unlike a null
   * argument, which yields null.
   */
  public static String __PreChatErrorType_PreChatFieldDao_toString(PreChatFieldDao_Impl impl,
      PreChatErrorType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case EmailFormat:
      return "EmailFormat";
      case NumberFormat:
      return "NumberFormat";
      case PhoneFormat:
      return "PhoneFormat";
      case RequiredField:
      return "RequiredField";
      case MaxLength:
      return "MaxLength";
      case None:
      return "None";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  public static PreChatFieldType __PreChatFieldType_PreChatFieldDao_toPreChatFieldType(
      PreChatFieldDao_Impl impl, String _value) {
    if (_value == null) {
      return null;
    }
    // Matching is exact and case-sensitive: "Email" parses but "email" throws
    // IllegalArgumentException, so an unexpected value fails loudly instead of becoming null.
    switch (_value) {
      case "Email":
      return PreChatFieldType.Email;
      case "Text":
      return PreChatFieldType.Text;
      case "Number":
      return PreChatFieldType.Number;
      case "Phone":
      return PreChatFieldType.Phone;
      case "Checkbox":
      return PreChatFieldType.Checkbox;
      case "ChoiceList":
      return PreChatFieldType.ChoiceList;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  public static PreChatErrorType __PreChatErrorType_PreChatFieldDao_toPreChatErrorType(
      PreChatFieldDao_Impl impl, String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "EmailFormat":
      return PreChatErrorType.EmailFormat;
      case "NumberFormat":
      return PreChatErrorType.NumberFormat;
      case "PhoneFormat":
      return PreChatErrorType.PhoneFormat;
      case "RequiredField":
      return PreChatErrorType.RequiredField;
      case "MaxLength":
      return PreChatErrorType.MaxLength;
      case "None":
      return PreChatErrorType.None;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No extra type converter classes are listed; enums use the helpers in this class and UUIDs
    // use UUIDUtil.
    return Collections.emptyList();
  }
}
