/*
 * Writes one DatabaseParticipant through the participant DAO as a Callable, with kind choosing
 * among the insertion adapter, the insertAdapter field and the deleteAdapter field. Each path
 * wraps the adapter call in a transaction on the DAO's database and, if Sentry has an active span,
 * in a child span. Kind 0 returns the inserted row id as a Long from call(). Other kinds return an
 * Integer from executeHandle(). Failures mark the span as an internal error and are rethrown after
 * the transaction rolls back.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ParticipantWriteTask implements Callable {
  // 0 inserts, 1 runs the first update/delete adapter, any other value the second.
  public final int kind;
  public final ParticipantDao_Impl dao;
  public final DatabaseParticipant participant;

  public ParticipantWriteTask(ParticipantDao_Impl dao_Impl, DatabaseParticipant databaseParticipant, int i) {
    this.kind = i;
    this.dao = dao_Impl;
    this.participant = databaseParticipant;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        ISpan span = Sentry.getSpan();
        // The span is optional: it is null outside an active Sentry span, and all later span calls
        // are guarded.
        ISpan childOfSubspan = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao") : null;
        ParticipantDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
          // insertAndReturnId runs the insert for this one participant and gives back its row id.
          long insertAndReturnId = dao.entityInsertionAdapter.insertAndReturnId(participant);
          // The success mark must come after the adapter call, so an exception from it leaves the
          // insert uncommitted.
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
          // Closing the transaction before finishing the span keeps the commit or rollback inside
          // the span's timing.
          roomDatabase.endTransaction();
          if (childOfSubspan != null) {
            childOfSubspan.finish();
          }
        }
      case 1:
        // Kinds other than 0, negative ones included, go to executeHandle() and are split again
        // there.
        return executeHandle();
      default:
        return executeHandle();
    }
  }

  public final Integer executeHandle() {
    switch (kind) {
      case 1:
        ISpan span = Sentry.getSpan();
        ISpan childOfSubspan = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao") : null;
        ParticipantDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
          // The int from handle is returned boxed; under Room's update adapter contract, a
          // participant whose subject matches no row gives 0.
          int handle = dao.insertAdapter.handle(participant) + 0;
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
        ISpan childOfSubspan2 = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao") : null;
        ParticipantDao_Impl dao2 = this.dao;
        RoomDatabase roomDatabase2 = dao2.database;
        roomDatabase2.beginTransaction();
        try {
          // Mirrors the kind 1 branch, with the deleteAdapter field running handle on the same
          // participant.
          int handle2 = dao2.deleteAdapter.handle(participant) + 0;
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
          // The exception is rethrown unchanged, after being attached to the span, so the caller
          // can react to it.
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
