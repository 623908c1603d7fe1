/*
 * Builds an UPDATE of one DatabaseMessage row keyed by entryId, binding seven placeholders in the
 * order of createQuery's SQL: the six SET columns first, then the WHERE key. Before binding, the
 * enum fields are turned into strings through the owning MessageDao_Impl held in dao, and the
 * format type through FormatTypeConverter.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;

public final class UpdateMessageAdapter extends EntityDeletionOrUpdateAdapter<DatabaseMessage> {
  public final MessageDao_Impl dao;

  public UpdateMessageAdapter(MessageDao_Impl messageDao_Impl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = messageDao_Impl;
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseMessage databaseMessage) {
    DatabaseMessage message = databaseMessage;
    String entryId = message.getEntryId();
    if (entryId == null) {
      supportSQLiteStatement.bindNull(1);
    } else {
      supportSQLiteStatement.bindString(1, entryId);
    }
    // A null messageType binds NULL; otherwise the string that MessageDao_Impl.f returns for this
    // adapter's dao is bound.
    Message.ConversationEntryMessageType conversationEntryMessageType = message.getMessageType();
    MessageDao_Impl dao = this.dao;
    if (conversationEntryMessageType == null) {
      supportSQLiteStatement.bindNull(2);
    } else {
      supportSQLiteStatement.bindString(2, MessageDao_Impl.f(dao, conversationEntryMessageType));
    }
    // The null check is on typeToString's result rather than on getFormatType, so any null the
    // converter returns leaves the column NULL.
    String type = FormatTypeConverter.typeToString(message.getFormatType());
    if (type == null) {
      supportSQLiteStatement.bindNull(3);
    } else {
      supportSQLiteStatement.bindString(3, type);
    }
    String text = message.getText();
    if (text == null) {
      supportSQLiteStatement.bindNull(4);
    } else {
      supportSQLiteStatement.bindString(4, text);
    }
    String inReplyToMessageId = message.getInReplyToMessageId();
    if (inReplyToMessageId == null) {
      supportSQLiteStatement.bindNull(5);
    } else {
      supportSQLiteStatement.bindString(5, inReplyToMessageId);
    }
    MessageReason messageReason = message.getMessageReason();
    if (messageReason == null) {
      supportSQLiteStatement.bindNull(6);
    } else {
      supportSQLiteStatement.bindString(6, MessageDao_Impl.g(dao, messageReason));
    }
    // the entry id is bound again for the WHERE clause
    String whereEntryId = message.getEntryId();
    // SET entryId takes the same value as the WHERE key, so the row's key never changes. A null
    // entryId matches no row, and the update then counts 0.
    if (whereEntryId == null) {
      supportSQLiteStatement.bindNull(7);
    } else {
      supportSQLiteStatement.bindString(7, whereEntryId);
    }
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint conflict throw and undo this statement's changes rather than
    // skip or replace the row.
    return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ? WHERE `entryId` = ?";
  }
}
