/*
 * Builds Room's delete or update statement for a conversation entry row and binds an entry's
 * fields to its placeholders, with mode choosing which of the two. Room reads the SQL from
 * createQuery, then calls bind for each entity, which forwards to bindValues. The placeholder
 * numbers bound there must match the column order in createQuery's text. Mode is fixed at
 * construction, so one instance serves only one of the two statements.
 */
package data.local.statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;

import java.util.UUID;

/**
 * Mode 0 deletes a conversation entry by entryId; any other mode updates all of its columns.
 */
public final class ConversationEntryDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {

  /**
   * Passed to ConversationEntryDao_Impl.m when the entry type is bound; only the update branch
   * uses it.
   */
  public final ConversationEntryDao_Impl dao;

  /**
   * 0 selects the delete statement; every other value, negatives included, selects the full-row
   * update.
   */
  public final int mode;

  public ConversationEntryDeleteOrUpdateAdapter(ConversationEntryDao_Impl dao, RoomDatabase roomDatabase, int mode) {
      super(roomDatabase);
      this.mode = mode;
      this.dao = dao;
  }

  @Override
  public final String createQuery() {
      switch (mode) {
          case 0:
              return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
          default:
              // OR ABORT makes a constraint violation fail this statement with an exception and
              // leaves the row as it was, for example when changing entryId to one already in use.
              return "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?";
      }
  }

  /**
   * Both branches do the same cast and forward, because bindValues branches on mode itself; an
   * entity that is not a DatabaseConversationEntry throws ClassCastException here.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch (mode) {
          case 0:
              this.bindValues(statement, (DatabaseConversationEntry) entity);
              return;
          default: {
              this.bindValues(statement, (DatabaseConversationEntry) entity);
              return;
          }
      }
  }

  /**
   * Binds by 1-based placeholder index, and each nullable field binds SQL NULL rather than a
   * value.
   */
  public final void bindValues(SupportSQLiteStatement statement, DatabaseConversationEntry entity) {
      switch (mode) {
          case 0:
          {
              // The delete has a single placeholder, the entryId in its WHERE clause; a null id
              // binds NULL, and since `entryId = NULL` is never true in SQL, no row is deleted.
              String entryId = entity.getEntryId();
              if (entryId == null) {
                  statement.bindNull(1);
              } else {
                  statement.bindString(1, entryId);
              }
              return;
          }

          default:
          {
              String senderDisplayName = entity.getSenderDisplayName();
              if (senderDisplayName == null) {
                  statement.bindNull(1);
              } else {
                  statement.bindString(1, senderDisplayName);
              }

              // The UUID is stored as a byte blob from UUIDUtil.convertUUIDToByte, the same
              // conversion the insert adapter uses.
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

              // The enum is not bound directly; the entryType column gets the string that
              // ConversationEntryDao_Impl.m returns for this dao and type.
              ConversationEntryType entryType = entity.getEntryType();
              if (entryType == null) {
                  statement.bindNull(4);
              } else {
                  statement.bindString(4, ConversationEntryDao_Impl.m(dao, entryType));
              }

              // Boxed Long, so a missing transcription time is stored as NULL; otherwise it is
              // unboxed into bindLong.
              Long transcriptedTimestamp = entity.getTranscriptedTimestamp();
              if (transcriptedTimestamp == null) {
                  statement.bindNull(5);
              } else {
                  statement.bindLong(5, transcriptedTimestamp);
              }

              // Timestamp and status are bound without null checks; if getStatus() returned null,
              // the next line would throw NullPointerException.
              statement.bindLong(6, entity.getTimestamp());
              statement.bindLong(7, entity.getStatus().getValue());
              // Read once and reused for placeholder 12, so SET entryId and WHERE entryId get the
              // same value and the row keeps its key.
              String entryId = entity.getEntryId();
              if (entryId == null) {
                  statement.bindNull(8);
              } else {
                  statement.bindString(8, entryId);
              }

              // SQLite has no boolean type, so isDirty is stored as 1 or 0.
              statement.bindLong(9, entity.isDirty() ? 1L : 0L);
              // With no error object both error columns are cleared; a present error can still
              // have a null message or code, and each of these binds NULL on its own.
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

              // Placeholder 12 is the WHERE key; with a null entryId no row matches and the update
              // changes nothing.
              if (entryId == null) {
                  statement.bindNull(12);
              } else {
                  statement.bindString(12, entryId);
              }
              return;
          }
      }
  }

}
