/*
 * Binds one DatabaseMessage into an INSERT OR IGNORE on the DatabaseMessage table for Room's
 * insertion adapter. bind fills the six placeholders in the column order that createQuery lists
 * and binds NULL for each absent value. The message type and reason are bound as the strings
 * returned by MessageDao_Impl.f and MessageDao_Impl.g, with the held dao passed in. The format
 * type is bound as FormatTypeConverter.typeToString's result.
 */
package data.local.statements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;

public final class MessageInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Passed to MessageDao_Impl.f and g when the message type and the reason are bound.
     */
    public final MessageDao_Impl messageDao;

    public MessageInsertionAdapter(MessageDao_Impl messageDao, RoomDatabase database) {
        super(database);
        this.messageDao = messageDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        DatabaseMessage message = (DatabaseMessage) o;
        String entryId = message.getEntryId();
        if (entryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entryId);
        }
        Message.ConversationEntryMessageType messageType = message.getMessageType();
        MessageDao_Impl messageDao = this.messageDao;
        if (messageType == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, MessageDao_Impl.f(messageDao, messageType));
        }
        // The converter's result is checked, not the format type itself, so a null string from it
        // binds NULL.
        String formatType = FormatTypeConverter.typeToString(message.getFormatType());
        if (formatType == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, formatType);
        }
        String text = message.getText();
        if (text == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, text);
        }
        String inReplyToMessageId = message.getInReplyToMessageId();
        if (inReplyToMessageId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, inReplyToMessageId);
        }
        MessageReason messageReason = message.getMessageReason();
        if (messageReason == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, MessageDao_Impl.g(messageDao, messageReason));
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that violates a constraint instead of failing the
        // insert.
        return "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) VALUES (?,?,?,?,?,?)";
    }
}
