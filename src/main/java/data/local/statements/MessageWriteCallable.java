/*
 * Runs one write of a single DatabaseMessage against a MessageDao_Impl as a Callable. Each path
 * opens a Sentry child span under the active span, begins a transaction on the DAO's database and
 * calls one adapter. It then marks the transaction successful, and in finally ends the transaction
 * and finishes the span. Variant 0 is handled inline in call and returns a Long row id; other
 * variants go through deleteOrUpdateMessage and return an Integer count.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * Runs one write of a message on {@link MessageDao_Impl} in a transaction, traced by a Sentry span.
 */
public final class MessageWriteCallable implements Callable {
  // 0 inserts the message, any other value runs it through one of the DAO's delete or update adapters
  public final int variant;
  public final MessageDao_Impl dao;
  public final DatabaseMessage message;

  public MessageWriteCallable(MessageDao_Impl messageDao_Impl, DatabaseMessage databaseMessage, int i) {
    this.variant = i;
    this.dao = messageDao_Impl;
    this.message = databaseMessage;
  }

  /**
   * Variant 1 calls handle on the DAO's insertAdapter field, and every other non-zero value uses
   * deleteAdapter. Variant 0 never reaches this method because call handles it first. handle gives
   * the number of rows its statement affected, for example 0 when no row matches.
   */
  public final Integer deleteOrUpdateMessage() {
    switch (this.variant) {
      case 1:
        ISpan span = Sentry.getSpan();
        final ISpan child = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao") : null;
        RoomDatabase roomDatabase = this.dao.database;
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the change back.
        roomDatabase.beginTransaction();
        try {
          int handle = this.dao.insertAdapter.handle(this.message) + 0;
          roomDatabase.setTransactionSuccessful();
          if (child != null) {
            child.setStatus(SpanStatus.OK);
          }
          return Integer.valueOf(handle);
        } catch (Exception throwable) {
          if (child != null) {
            child.setStatus(SpanStatus.INTERNAL_ERROR);
            child.setThrowable(throwable);
          }
          throw throwable;
        } finally {
          roomDatabase.endTransaction();
          if (child != null) {
            child.finish();
          }
        }
      default:
        ISpan span2 = Sentry.getSpan();
        final ISpan child2 = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao") : null;
        RoomDatabase roomDatabase2 = this.dao.database;
        roomDatabase2.beginTransaction();
        try {
          int handle2 = this.dao.deleteAdapter.handle(this.message) + 0;
          roomDatabase2.setTransactionSuccessful();
          if (child2 != null) {
            child2.setStatus(SpanStatus.OK);
          }
          return Integer.valueOf(handle2);
        } catch (Exception throwable2) {
          if (child2 != null) {
            child2.setStatus(SpanStatus.INTERNAL_ERROR);
            child2.setThrowable(throwable2);
          }
          throw throwable2;
        } finally {
          roomDatabase2.endTransaction();
          if (child2 != null) {
            child2.finish();
          }
        }
    }
  }

  /**
   * The Object returned is a Long for variant 0 and an Integer for all others, so a caller's cast
   * must match the variant.
   */
  @Override
  public final Object call() {
    switch (this.variant) {
      case 0:
        ISpan child;
        ISpan span = Sentry.getSpan();
        if (span != null) {
          child =
              span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
        } else {
          child = null;
        }
        MessageDao_Impl messageDao_Impl = this.dao;
        RoomDatabase roomDatabase = messageDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
          // This uses entityInsertionAdapter, a different field from the insertAdapter that
          // variant 1 uses, and returns the id of the inserted row.
          long insertAndReturnId =
              messageDao_Impl.entityInsertionAdapter.insertAndReturnId(this.message);
          roomDatabase.setTransactionSuccessful();
          if (child != null) {
            child.setStatus(SpanStatus.OK);
          }
          return Long.valueOf(insertAndReturnId);
        } catch (Exception throwable) {
          if (child != null) {
            child.setStatus(SpanStatus.INTERNAL_ERROR);
            child.setThrowable(throwable);
          }
          throw throwable;
        } finally {
          // The transaction ends before the span finishes, so the span's time includes the commit
          // or rollback.
          roomDatabase.endTransaction();
          if (child != null) {
            child.finish();
          }
        }
      case 1:
        return deleteOrUpdateMessage();
      default:
        return deleteOrUpdateMessage();
    }
  }
}
