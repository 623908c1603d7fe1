/*
 * Carries out one write of a DatabasePreChatField through the DAO's Room adapters, chosen by mode:
 * 0 inserts, 1 deletes, any other value updates. call() handles the insert itself and hands the
 * other modes to executeFieldWrite. Each path starts a Sentry child span when a parent span
 * exists, wraps the adapter call in a transaction, marks success before endTransaction so the
 * write commits, and records an exception on the span before rethrowing. The insert returns the
 * new row id as a Long, while delete and update return a row count as an Integer.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * Declared with a raw Callable so call can return either a Long or an Integer; callers must cast
 * according to the mode they passed.
 */
public final class PreChatFieldWriteCallable implements Callable {
  public final int mode;
  public final PreChatFieldDao_Impl dao;
  public final DatabasePreChatField field;
  public PreChatFieldWriteCallable(PreChatFieldDao_Impl dao, DatabasePreChatField entity, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.field = entity;
  }

  // Hands the field to the DAO's adapter for this mode inside a Sentry-traced
  // transaction and returns the adapter's result.
public final Integer executeFieldWrite() {
    int i = this.mode;
    Integer objUpdate;
    ISpan iSpan;
    DatabasePreChatField field = this.field;
    PreChatFieldDao_Impl dao = this.dao;
    switch (i) {
        case 1:
            iSpan = Sentry.getSpan();
            ISpan iSpan3 = iSpan != null ? iSpan.startChild("db",
                "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao") : null;
            RoomDatabase roomDatabase2 = dao.__db;
            roomDatabase2.beginTransaction();
            try {
                // handle binds the field, runs the adapter's statement and returns the number of
                // rows affected, for example 0 when nothing matched; adding 0 leaves the count
                // unchanged.
                int iHandle2 = dao.__deleteAdapterOfDatabasePreChatField.handle(field) + 0;
                roomDatabase2.setTransactionSuccessful();
                if (iSpan3 != null) {
                    iSpan3.setStatus(SpanStatus.OK);
                }
                // The int count is boxed to an Integer for the return.
                objUpdate = iHandle2;
                return objUpdate;
            } catch (Exception e2) {
                if (iSpan3 != null) {
                    iSpan3.setStatus(SpanStatus.INTERNAL_ERROR);
                    iSpan3.setThrowable(e2);
                }
                throw e2;
            } finally {
                // endTransaction commits only if setTransactionSuccessful ran; after an exception
                // the delete is rolled back.
                roomDatabase2.endTransaction();
                if (iSpan3 != null) {
                    iSpan3.finish();
                }
            }
        default:
            iSpan = Sentry.getSpan();
            ISpan iSpan4 = iSpan != null ? iSpan.startChild("db",
                "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao") : null;
            RoomDatabase roomDatabase3 = dao.__db;
            roomDatabase3.beginTransaction();
            try {
                // Same flow as the delete branch, but through the update adapter, whose count is
                // the number of rows rewritten.
                int iHandle3 = dao.__updateAdapterOfDatabasePreChatField.handle(field) + 0;
                roomDatabase3.setTransactionSuccessful();
                if (iSpan4 != null) {
                    iSpan4.setStatus(SpanStatus.OK);
                }
                objUpdate = iHandle3;
                return objUpdate;
            } catch (Exception e3) {
                if (iSpan4 != null) {
                    iSpan4.setStatus(SpanStatus.INTERNAL_ERROR);
                    iSpan4.setThrowable(e3);
                }
                throw e3;
            } finally {
                // Without the success mark, as after an exception, ending the transaction rolls
                // the update back.
                roomDatabase3.endTransaction();
                if (iSpan4 != null) {
                    iSpan4.finish();
                }
            }
    }

  }

  // Mode 0 inserts the field and returns its row id; other modes go through executeFieldWrite.
  @Override
  public Object call() {
    switch (mode) {
      case 0:
        ISpan span = Sentry.getSpan();
        final ISpan _sentry_span;
        if (span != null) {
          _sentry_span = span.startChild("db",
              "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao");
        } else {
          _sentry_span = null;
        }
        dao.__db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite row id of the new row, which is boxed to a Long
          // on return.
          long result = dao.__insertAdapterOfDatabasePreChatField.insertAndReturnId(field);
          dao.__db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return result;
        } catch (Exception exception) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(exception);
          }
          throw exception;
        } finally {
          // Ending the transaction commits the insert only when it was marked successful above.
          dao.__db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      // Case 1 and the default both go to executeFieldWrite, which chooses between delete and
      // update by the same mode.
      case 1:
        return executeFieldWrite();
      default:
        return executeFieldWrite();
    }
  }
}
