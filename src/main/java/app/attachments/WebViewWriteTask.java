/*
 * Writes one DatabaseWebView inside a database transaction: mode 0 inserts it and returns the new
 * row id, mode 1 deletes it, and any other mode updates it, the last two returning the number of
 * rows changed. Each write goes through one of the DAO's adapters between beginTransaction and
 * endTransaction and is committed only if setTransactionSuccessful is reached; on a throw,
 * endTransaction rolls back. A Sentry child span wraps the write and records OK, or INTERNAL_ERROR
 * with the exception.
 */
package app.attachments;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class WebViewWriteTask implements Callable {
  // 0 inserts; any other value goes through deleteOrUpdate()
  public final int mode;
  public final WebViewDao_Impl dao;

  public final DatabaseWebView value;

  public WebViewWriteTask(WebViewDao_Impl dao, DatabaseWebView value, int mode) {
    this.mode = mode;
    this.dao = dao;
    this.value = value;
  }

  /**
   * Uses the deletion adapter for mode 1 and the update adapter for every other mode; call only
   * delegates here for non-zero modes, and a direct call with mode 0 performs an update.
   */
  public final Integer deleteOrUpdate() {
    int i = this.mode;
    DatabaseWebView value = this.value;
    WebViewDao_Impl dao = this.dao;
    ISpan span = null;
    switch (i) {
      case 1:
        {
          ISpan parentSpan = Sentry.getSpan();
          if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao");
          }
          RoomDatabase db = dao.__db;
          db.beginTransaction();
          try {
            int count = 0;
            // handle returns how many rows the statement changed, so count is 1 for a matched id
            // and 0 when no row has it.
            count += dao.deletionAdapter.handle(value);
            db.setTransactionSuccessful();
            if (span != null) span.setStatus(SpanStatus.OK);
            return count;
          } catch (Exception x) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(x);
            }
            throw x;
          } finally {
            // endTransaction runs on every exit, committing if setTransactionSuccessful was called
            // and rolling back otherwise, and then the span is finished.
            db.endTransaction();
            if (span != null) span.finish();
          }
        }
      default:
        {
          ISpan parentSpan = Sentry.getSpan();
          if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao");
          }
          RoomDatabase db = dao.__db;
          db.beginTransaction();
          try {
            int count = 0;
            count += dao.updateAdapter.handle(value);
            db.setTransactionSuccessful();
            if (span != null) span.setStatus(SpanStatus.OK);
            return count;
          } catch (Exception x) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(x);
            }
            throw x;
          } finally {
            db.endTransaction();
            if (span != null) span.finish();
          }
        }
    }
  }

  @Override
  public final Object call() throws Exception {
    int i = this.mode;
    switch (i) {
      case 0:
        {
          ISpan parentSpan = Sentry.getSpan();
          ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
          WebViewDao_Impl dao = this.dao;
          RoomDatabase db = dao.__db;
          db.beginTransaction();
          try {
            // insertAndReturnId gives the SQLite row id of the new row; returning it as Object
            // boxes it to a Long.
            long result = dao.insertionAdapter.insertAndReturnId(this.value);
            db.setTransactionSuccessful();
            if (span != null) span.setStatus(SpanStatus.OK);
            return result;
          } catch (Exception x) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(x);
            }
            throw x;
          } finally {
            db.endTransaction();
            if (span != null) span.finish();
          }
        }
      // Modes 1 and default both delegate, and deleteOrUpdate itself separates delete from update.
      case 1:
        return deleteOrUpdate();
      default:
        return deleteOrUpdate();
    }
  }
}
