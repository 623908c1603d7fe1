/*
 * Supplies Room with the SQL and the parameter binding for writing one DatabasePreChatField row,
 * choosing by mode between a delete and a full-row update. Room's EntityDeletionOrUpdateAdapter
 * calls createQuery to compile the statement and bind for each entity, and both read the same
 * mode, so the placeholders in the SQL and the indexes bound in bindField must stay in step. The
 * type and errorType values are passed through the DAO's static helpers and bound as strings.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

public final class PreChatFieldMutationAdapter
    extends EntityDeletionOrUpdateAdapter {
  // mode 0 deletes one field row by name and conversation id;
  // any other mode rewrites all columns of the matching row.
  public final int mode;
  // Gives access to the DAO's enum converters.
  public final PreChatFieldDao_Impl dao;

  /**
   * The mode is fixed at construction, so one instance always produces the same kind of statement.
   */
  public PreChatFieldMutationAdapter(PreChatFieldDao_Impl dao, RoomDatabase database, int mode) {
    super(database);
    this.mode = mode;
    this.dao = dao;
  }

  // The update statement binds the ten columns first, then name and
  // conversationId again for its WHERE clause.
  public final void bindField(SupportSQLiteStatement statement, DatabasePreChatField entity) {
    switch (mode) {
      // The delete has two placeholders: name at index 1 and conversationId at index 2 as a UUID
      // blob, in the order of its WHERE clause.
      case 0:
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        }
        break;
      // Indexes follow the SET list: name 1, order 2, type 3, required 4, maxLength 5, userInput
      // 6, errorType 7, isHidden 8, conversationId 9, display 10.
      default:
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        statement.bindLong(2, entity.getOrder());
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, PreChatFieldDao_Impl.d(dao, entity.getType()));
        }
        // Booleans are stored as integers, so required true binds 1 and false binds 0; isHidden
        // below follows the same rule.
        statement.bindLong(4, entity.getRequired() ? 1L : 0L);
        statement.bindLong(5, entity.getMaxLength());
        if (entity.getUserInput() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserInput());
        }
        if (entity.getErrorType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, PreChatFieldDao_Impl.e(dao, entity.getErrorType()));
        }
        statement.bindLong(8, entity.isHidden() ? 1L : 0L);
        if (entity.getConversationId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindBlob(9, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        }
        // display comes from the labels object, and a null labels and a null display both bind
        // NULL, so the two cases look the same in the row.
        PreChatLabels labels = entity.getLabels();
        if (labels == null) {
          statement.bindNull(10);
        } else if (labels.getDisplay() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, labels.getDisplay());
        }
        // The WHERE values are the same name and conversationId set above, so the update rewrites
        // the other columns of the matching row but leaves those two unchanged; a field named
        // email in conversation X only touches the row with that pair.
        if (entity.getName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getName());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindBlob(12, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        }
        break;
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Both branches call bindField, which makes its own mode choice; the cast throws
    // ClassCastException if Room passes anything other than a DatabasePreChatField.
    switch (mode) {
      case 0:
        bindField(statement, (DatabasePreChatField) entity);
        break;
      default:
        bindField(statement, (DatabasePreChatField) entity);
        break;
    }
  }

  @Override
  public final String createQuery() {
    // Mode 0 yields two placeholders and any other mode twelve, which must match the indexes
    // bindField fills.
    switch (mode) {
      case 0:
        return "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?";
      default:
        // OR ABORT means a constraint conflict aborts this statement, undoes its changes and
        // raises an exception instead of skipping or replacing rows.
        return "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required`"
             + " = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId`"
             + " = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
    }
  }
}
