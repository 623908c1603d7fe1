/*
 * Supplies Room with an insert statement for conversation entry rows and binds each entry's eleven
 * fields to it. Mode 0 keeps the existing row when a unique key clashes, while any other mode
 * deletes the clashing row and writes the new one. Room asks createQuery for the SQL, then for
 * each entity calls bind, which casts and hands off to bindValues. Both modes bind the same eleven
 * placeholders in the column order listed in the SQL, so a new column has to be added to both
 * statements and both binding branches.
 */
package data.local.statements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;

import java.util.UUID;

/**
 * Mode 0 inserts conversation entries ignoring conflicts; any other mode replaces existing rows.
 */
public final class ConversationEntryInsertAdapter extends EntityInsertionAdapter {

  /**
   * Handed to ConversationEntryDao_Impl.m when the entry type is turned into a string for binding.
   */
  public final ConversationEntryDao_Impl database;

  /**
   * 0 chooses INSERT OR IGNORE; any other value chooses INSERT OR REPLACE.
   */
  public final int mode;

  public ConversationEntryInsertAdapter(ConversationEntryDao_Impl dao, RoomDatabase roomDatabase, int mode) {
    super(roomDatabase);
    this.mode = mode;
    this.database = dao;
  }

  @Override
  public final String createQuery() {
    switch (mode) {
      case 0:
        // With OR IGNORE, an entry whose key already exists is skipped without an error, and the
        // stored row keeps all of its columns, including status and isDirty.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      default:
        // With OR REPLACE, SQLite deletes any row that conflicts on a unique constraint before
        // inserting, so every column ends up with the new entry's values.
        return "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

  }

  /**
   * Both branches cast and forward the same way, because bindValues does the mode split; a wrong
   * entity type throws ClassCastException.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    switch (mode) {
      case 0:
        this.bindValues(statement, (DatabaseConversationEntry) entity);
        return;
      default:
        this.bindValues(statement, (DatabaseConversationEntry) entity);
        return;
    }

  }

  /**
   * Binds placeholders 1 to 11 in the order of the column list; there is no WHERE clause, so
   * entryId is bound only once, at index 8.
   */
  public final void bindValues(SupportSQLiteStatement statement, DatabaseConversationEntry entity) {
    switch (mode) {
      // Insert-or-ignore binding; it matches the default branch exactly, because the two
      // statements differ only in their conflict clause.
      case 0: {
        String senderDisplayName = entity.getSenderDisplayName();
        if (senderDisplayName == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, senderDisplayName);
        }

        UUID conversationId = entity.getConversationId();
        if (conversationId == null) {
          statement.bindNull(2);
        } else {
          // Conversation ids are written as byte blobs from UUIDUtil.convertUUIDToByte, not as
          // text.
          statement.bindBlob(2, UUIDUtil.convertUUIDToByte(conversationId));
        }

        String identifier = entity.getIdentifier();
        if (identifier == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, identifier);
        }

        ConversationEntryType entryType = entity.getEntryType();
        if (entryType == null) {
          statement.bindNull(4);
        } else {
          // The column gets the string that ConversationEntryDao_Impl.m returns for this dao and
          // type, not the enum itself.
          statement.bindString(4, ConversationEntryDao_Impl.m(database, entryType));
        }

        Long transcriptedTimestamp = entity.getTranscriptedTimestamp();
        if (transcriptedTimestamp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, transcriptedTimestamp);
        }

        statement.bindLong(6, entity.getTimestamp());
        // Status is stored as its integer getValue(); a null status would throw
        // NullPointerException before the insert runs.
        statement.bindLong(7, entity.getStatus().getValue());
        String entryId = entity.getEntryId();
        if (entryId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entryId);
        }

        // Stored as 1 for true and 0 for false.
        statement.bindLong(9, entity.isDirty() ? 1L : 0L);
        // The two error columns are flattened from one nested object: no error gives NULL in both,
        // and a present error binds its message and its code each as NULL or as its value.
        DatabaseNetworkError networkError = entity.getError();
        if (networkError != null) {
          String errorMessage = networkError.getErrorMessage();
          if (errorMessage == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, errorMessage);
          }

          Integer errorCode = networkError.getErrorCode();
          if (errorCode == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, errorCode);
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }

        return;
      }
      // Insert-or-replace binding, with the same eleven placeholders and the same null handling as
      // mode 0.
      default: {
        String senderDisplayName = entity.getSenderDisplayName();
        if (senderDisplayName == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, senderDisplayName);
        }

        UUID conversationId = entity.getConversationId();
        if (conversationId == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, UUIDUtil.convertUUIDToByte(conversationId));
        }

        String identifier = entity.getIdentifier();
        if (identifier == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, identifier);
        }

        ConversationEntryType entryType = entity.getEntryType();
        if (entryType == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, ConversationEntryDao_Impl.m(database, entryType));
        }

        Long transcriptedTimestamp = entity.getTranscriptedTimestamp();
        if (transcriptedTimestamp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, transcriptedTimestamp);
        }

        statement.bindLong(6, entity.getTimestamp());
        statement.bindLong(7, entity.getStatus().getValue());
        String entryId = entity.getEntryId();
        if (entryId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entryId);
        }

        statement.bindLong(9, entity.isDirty() ? 1L : 0L);
        DatabaseNetworkError networkError = entity.getError();
        if (networkError != null) {
          String errorMessage = networkError.getErrorMessage();
          if (errorMessage == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, errorMessage);
          }

          Integer errorCode = networkError.getErrorCode();
          if (errorCode == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, errorCode);
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }

        return;
      }
    }

  }
}
