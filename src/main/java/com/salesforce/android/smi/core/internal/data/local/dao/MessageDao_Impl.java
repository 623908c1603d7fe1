/*
 * Stores and reads DatabaseMessage rows through a Room database. The four writes are
 * suspend-style: each wraps a task in CoroutinesRoom.execute with a transaction and hands back its
 * result through the continuation. read is a blocking single-row lookup by entryId, traced as a
 * Sentry "db" span when a parent span exists. It rebuilds a message from six columns: messageType
 * and messageReason are decoded by converters in this class, and formatType is decoded by
 * FormatTypeConverter. The enum-to-text converters are static and take the DAO as an argument,
 * while the text-to-enum ones are instance methods that read calls directly.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import app.concurrent.DatabaseCallable;

import data.local.statements.DeleteMessageOrOptionItemAdapter;
import data.local.statements.MessageInsertionAdapter;
import data.local.statements.MessageWriteCallable;
import data.local.statements.UpdateMessageAdapter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/*
 * MessageDao_Impl is a Room-backed implementation of MessageDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl extends MessageDao {
  // The database handle shared by the three adapters and by every query and write in this class.
  public final RoomDatabase database;

  public final MessageInsertionAdapter entityInsertionAdapter;

  // This field is typed as DeleteMessageOrOptionItemAdapter. Unlike the other two adapters, it is
  // built from the database alone, without this DAO.
  public final DeleteMessageOrOptionItemAdapter insertAdapter;

  // This field holds an UpdateMessageAdapter, built with this DAO so the adapter can reach the
  // static converters.
  public final UpdateMessageAdapter deleteAdapter;

  // All three adapters are created once here, before any write task can reach them through this
  // DAO.
  public MessageDao_Impl(RoomDatabase database) {
    super();
    this.database = database;
    this.entityInsertionAdapter = new MessageInsertionAdapter(this,database);
    this.insertAdapter = new DeleteMessageOrOptionItemAdapter(database,0);
    this.deleteAdapter = new UpdateMessageAdapter(this,database);
  }

  @Override
  public final Object insert(DatabaseMessage obj, Continuation<? super Long> continuation) {
    // true makes CoroutinesRoom wrap the task in a transaction. The new row id is delivered
    // through the continuation.
    return CoroutinesRoom.execute(database, true, new MessageWriteCallable(this,obj,0), continuation);
  }

  @Override
  public final Object delete(DatabaseMessage obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new MessageWriteCallable(this,obj,1), continuation);
  }

  @Override
  public final Object update(DatabaseMessage obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new MessageWriteCallable(this,obj,2), continuation);
  }

  @Override
  public final Object insert(List<? extends DatabaseMessage> list,
      Continuation<? super List<Long>> continuation) {
    // The whole list is written in one transaction, so a failure on any element rolls back the
    // earlier ones.
    return CoroutinesRoom.execute(database, true, new DatabaseCallable(17,this,list), continuation);
  }

  @Override
  public final DatabaseMessage read(String entryId) {
    // A child "db" span is opened only when Sentry already has an active span. Otherwise no
    // tracing happens, and every later span call is skipped.
    final ISpan _childSpan = Sentry.getSpan();
    final ISpan _dbSpan;
    if (_childSpan != null) {
      _dbSpan = _childSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
    } else {
      _dbSpan = null;
    }
    final String _sql = "SELECT * FROM DatabaseMessage WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding SQL NULL for a null id can never match "entryId = ?", so the method then returns
    // null.
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // Room's guard that this blocking query is not issued from inside a transaction opened by a
    // suspending call.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The six column indexes are resolved by name before the row is read. Any missing column
      // throws, and the catch below records it on the span.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfInReplyToMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyToMessageId");
      final int _cursorIndexOfMessageReason = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReason");
      final DatabaseMessage _result;
      // Only the first matching row is read, and any further rows are ignored. An empty cursor
      // leaves the result null.
      if(_cursor.moveToFirst()) {
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        }
        final Message.ConversationEntryMessageType _tmpMessageType;
        final String _tmp;
        // messageType has no isNull check. The converter turns null into null, and any unknown
        // text into an IllegalArgumentException.
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = stringToConversationEntryMessageType(_tmp);
        final MessageFormat.FormatType _tmpFormatType;
        final String _tmp_1;
        // formatType may be NULL in the table, and stringToType receives that null as it is.
        if (_cursor.isNull(_cursorIndexOfFormatType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFormatType);
        }
        _tmpFormatType = FormatTypeConverter.stringToType(_tmp_1);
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
        final String _tmp_2;
        // messageReason is also read without an isNull check. stringToMessageReason maps null to
        // null, so most messages can have no reason.
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageReason);
        _tmpMessageReason = stringToMessageReason(_tmp_2);
        _result = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
      } else {
        _result = null;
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
      // Cleanup order is: close the cursor, finish the span, then release the pooled statement.
      // This runs on success and on failure.
      _cursor.close();
      if (_dbSpan != null) {
        _dbSpan.finish();
      }
      _statement.release();
    }
  }

  // This maps each of the three message types to its own name, for example ChoicesMessage becomes
  // "ChoicesMessage", and keeps null as null.
  public static String conversationEntryMessageTypeToString(MessageDao_Impl __dao,
      Message.ConversationEntryMessageType _value) {
    String _tmpResult;
    if (_value == null) {
      _tmpResult = null;
    } else {
      switch (_value) {
        case StaticContentMessage:
          _tmpResult = "StaticContentMessage";
          break;
        case ChoicesMessage:
          _tmpResult = "ChoicesMessage";
          break;
        case ChoicesResponseMessage:
          _tmpResult = "ChoicesResponseMessage";
          break;
        default:
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
    return _tmpResult;
  }

  // Only AutomatedResponse has stored text. Any other MessageReason constant reaching this method
  // throws, and null is stored as null.
  public static String messageReasonToString(MessageDao_Impl __dao, MessageReason _value) {
    String _tmpResult;
    if (_value == null) {
      _tmpResult = null;
    } else {
      switch (_value) {
        case AutomatedResponse:
          _tmpResult = "AutomatedResponse";
          break;
        default:
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
    return _tmpResult;
  }

  // This is the text-to-enum inverse used by read. Matching is exact, so "choicesMessage" throws.
  public final Message.ConversationEntryMessageType stringToConversationEntryMessageType(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ChoicesMessage":
        return Message.ConversationEntryMessageType.ChoicesMessage;
      case "StaticContentMessage":
        return Message.ConversationEntryMessageType.StaticContentMessage;
      case "ChoicesResponseMessage":
        return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
    }
  }

  // Any non-null text other than "AutomatedResponse" throws. For example, "AutomatedResponse"
  // gives AutomatedResponse and null gives null.
  public final MessageReason stringToMessageReason(String _value) {
    if (_value == null) {
      return null;
    }
    if (!_value.equals("AutomatedResponse")) {
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
    }
    return MessageReason.AutomatedResponse;
  }

  // Empty, because the enum columns use this class's own methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
