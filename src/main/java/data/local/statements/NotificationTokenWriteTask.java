/*
 * Writes one DatabaseNotificationToken through the notification token DAO as a Callable, choosing
 * insert, the insertAdapter field or the deleteAdapter field by kind. Each path opens a
 * transaction on the DAO's database and a Sentry child span when one is active. Each path marks
 * success only after the adapter returns. The insert path returns the new row id as a Long. The
 * other two return the adapter's int result from executeHandle(). A thrown exception leaves the
 * transaction unmarked, so it rolls back, and the exception is passed on.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class NotificationTokenWriteTask implements Callable {
  // 0 inserts, 1 runs the first update/delete adapter, any other value the second.
  public final int kind;
  public final NotificationTokenDao_Impl dao;
  public final DatabaseNotificationToken token;

  public NotificationTokenWriteTask(NotificationTokenDao_Impl dao_Impl, DatabaseNotificationToken databaseNotificationToken, int i) {
    this.kind = i;
    this.dao = dao_Impl;
    this.token = databaseNotificationToken;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        ISpan span = Sentry.getSpan();
        // Null when Sentry has no active span; each span call below checks for this.
        ISpan childOfSubspan = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao") : null;
        NotificationTokenDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
          // The id of the inserted token row, boxed as a Long when returned.
          long insertAndReturnId = dao.entityInsertionAdapter.insertAndReturnId(token);
          // Without this mark, endTransaction in finally would roll the insert back.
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
          // The transaction is closed before the span, so the span's duration covers the commit or
          // rollback.
          roomDatabase.endTransaction();
          if (childOfSubspan != null) {
            childOfSubspan.finish();
          }
        }
      case 1:
        // Any nonzero kind lands in executeHandle(), which picks the adapter with its own switch.
        return executeHandle();
      default:
        return executeHandle();
    }
  }

  public final Integer executeHandle() {
    switch (kind) {
      case 1:
        ISpan span = Sentry.getSpan();
        ISpan childOfSubspan = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao") : null;
        NotificationTokenDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
          // The adapter's int result is returned as is; if it is a Room update adapter and the
          // token's id matches no row, that result is 0 and the transaction still commits.
          int handle = dao.insertAdapter.handle(token) + 0;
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
          throw e;
        } finally {
          roomDatabase.endTransaction();
          if (childOfSubspan != null) {
            childOfSubspan.finish();
          }
        }
      default:
        ISpan span2 = Sentry.getSpan();
        ISpan childOfSubspan2 = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao") : null;
        NotificationTokenDao_Impl dao2 = this.dao;
        RoomDatabase roomDatabase2 = dao2.database;
        roomDatabase2.beginTransaction();
        try {
          // Same flow as the kind 1 branch, but the deleteAdapter field's handle runs on the
          // token.
          int handle2 = dao2.deleteAdapter.handle(token) + 0;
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
          // The error is set on the span first, so the trace shows the failure before the
          // exception leaves this method.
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
