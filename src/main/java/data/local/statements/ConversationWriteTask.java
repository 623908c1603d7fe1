/*
 * Performs one write of a single DatabaseConversation through the DAO's adapters as a Callable,
 * each inside a Room transaction and a Sentry child span tagged with the conversation DAO. call()
 * handles kind 0 itself and returns the new row id as a Long. Other kinds go to executeHandle(),
 * which returns the int that the chosen adapter's handle yields. In every branch an exception is
 * recorded on the span and rethrown, and the transaction ends without commit.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ConversationWriteTask implements Callable {
  // 0 inserts, 1 runs the first update/delete adapter, any other value the second.
  public final int kind;
  public final ConversationDao_Impl dao;
  public final DatabaseConversation dto;

  public ConversationWriteTask(ConversationDao_Impl conversationDao_Impl, DatabaseConversation databaseConversation, int i) {
    this.kind = i;
    this.dao = conversationDao_Impl;
    this.dto = databaseConversation;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        ISpan span = Sentry.getSpan();
        // With no active Sentry span this stays null and all span calls below are skipped.
        ISpan childOfSubspan = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        ConversationDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
          // The row id is returned boxed as a Long, so the Callable has an Object result.
          long insertAndReturnId = dao.__insertAdapterOfDatabaseConversation.insertAndReturnId(dto);
          roomDatabase.setTransactionSuccessful();
          if (childOfSubspan != null) {
            childOfSubspan.setStatus(SpanStatus.OK);
          }
          return Long.valueOf(insertAndReturnId);
        } catch (Exception e) {
          if (childOfSubspan != null) {
            childOfSubspan.setStatus(SpanStatus.INTERNAL_ERROR);
            childOfSubspan.setThrowable(e);
          }
          throw e;
        } finally {
          // endTransaction runs before finish, so a rollback after a failure completes within the
          // span's time.
          roomDatabase.endTransaction();
          if (childOfSubspan != null) {
            childOfSubspan.finish();
          }
        }
      case 1:
        // Every nonzero kind reaches executeHandle(), which switches on kind again; a negative
        // kind takes its default branch.
        return executeHandle();
      default:
        return executeHandle();
    }
  }

  public final Integer executeHandle() {
    switch (kind) {
      case 1:
        ISpan span = Sentry.getSpan();
        ISpan childOfSubspan = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        ConversationDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
          // handle binds dto into the adapter's statement and runs it; for a Room
          // EntityDeletionOrUpdateAdapter the int is the count of rows changed, and 0 when none
          // match.
          int handle = dao.__insertAdapterOfDatabaseConversationEntry.handle(dto) + 0;
          roomDatabase.setTransactionSuccessful();
          if (childOfSubspan != null) {
            childOfSubspan.setStatus(SpanStatus.OK);
          }
          return Integer.valueOf(handle);
        } catch (Exception e) {
          if (childOfSubspan != null) {
            childOfSubspan.setStatus(SpanStatus.INTERNAL_ERROR);
            childOfSubspan.setThrowable(e);
          }
          // Because endTransaction runs in finally without a success mark, the failed write is
          // rolled back and the caller still sees the exception.
          throw e;
        } finally {
          roomDatabase.endTransaction();
          if (childOfSubspan != null) {
            childOfSubspan.finish();
          }
        }
      default:
        ISpan span2 = Sentry.getSpan();
        ISpan childOfSubspan2 = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao") : null;
        ConversationDao_Impl dao2 = this.dao;
        RoomDatabase roomDatabase2 = dao2.__db;
        roomDatabase2.beginTransaction();
        try {
          // Same steps as the kind 1 branch with the other adapter field; its int result is
          // returned boxed.
          int handle2 = dao2.__insertAdapterOfDatabaseParticipant.handle(dto) + 0;
          roomDatabase2.setTransactionSuccessful();
          if (childOfSubspan2 != null) {
            childOfSubspan2.setStatus(SpanStatus.OK);
          }
          return Integer.valueOf(handle2);
        } catch (Exception e2) {
          if (childOfSubspan2 != null) {
            childOfSubspan2.setStatus(SpanStatus.INTERNAL_ERROR);
            childOfSubspan2.setThrowable(e2);
          }
          throw e2;
        } finally {
          roomDatabase2.endTransaction();
          if (childOfSubspan2 != null) {
            childOfSubspan2.finish();
          }
        }
    }
  }
}
