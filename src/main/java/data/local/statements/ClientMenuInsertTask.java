/*
 * Runs one batch insert of client menu rows as a Callable, inside a Room transaction traced by a
 * Sentry child span. The constructor fixes the DAO, the list and the kind. call() delegates to
 * insertMenus(), which picks an adapter on the DAO by kind and returns the list of row ids that
 * adapter yields. On any exception the whole batch is rolled back and the exception goes to the
 * caller.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

public final class ClientMenuInsertTask implements Callable {
  // 0 inserts with the first insertion adapter, any other value with the second.
  public final int kind;
  public final ClientMenuDao_Impl dao;
  public final List menus;

  public ClientMenuInsertTask(ClientMenuDao_Impl dao_Impl, List list, int i) {
    this.kind = i;
    this.dao = dao_Impl;
    this.menus = list;
  }

  @Override
  public final Object call() {
    // Both branches end in insertMenus(), which makes its own choice on kind.
    switch (kind) {
      case 0:
        return insertMenus();
      default:
        return insertMenus();
    }
  }

  public final List<Long> insertMenus() {
    switch (kind) {
      case 0:
        ISpan span = Sentry.getSpan();
        // The child span exists only when Sentry has an active span; otherwise it stays null and
        // every later span step is skipped.
        ISpan childOfSubspan = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        ClientMenuDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
          List<Long> insertAndReturnIdsList = dao.__insertionAdapterOfDatabaseClientMenu.insertAndReturnIdsList(menus);
          // Marking success before endTransaction is what makes the batch commit; an exception
          // from the adapter skips this line, so endTransaction rolls back every row of the list.
          roomDatabase.setTransactionSuccessful();
          if (childOfSubspan != null) {
            childOfSubspan.setStatus(SpanStatus.OK);
          }
          return insertAndReturnIdsList;
        } catch (Exception e) {
          if (childOfSubspan != null) {
            childOfSubspan.setStatus(SpanStatus.INTERNAL_ERROR);
            childOfSubspan.setThrowable(e);
          }
          throw e;
        } finally {
          // The transaction ends before the span finishes, so the span's time includes the commit
          // or rollback.
          roomDatabase.endTransaction();
          if (childOfSubspan != null) {
            childOfSubspan.finish();
          }
        }
      default:
        ISpan span2 = Sentry.getSpan();
        ISpan childOfSubspan2 = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        ClientMenuDao_Impl dao2 = this.dao;
        RoomDatabase roomDatabase2 = dao2.__db;
        roomDatabase2.beginTransaction();
        try {
          // Same transaction and span steps as the zero branch; only the adapter field read from
          // the DAO differs, and its insertAndReturnIdsList result is returned.
          List<Long> insertAndReturnIdsList2 = dao2.__deletionAdapterOfDatabaseClientMenu.insertAndReturnIdsList(menus);
          roomDatabase2.setTransactionSuccessful();
          if (childOfSubspan2 != null) {
            childOfSubspan2.setStatus(SpanStatus.OK);
          }
          return insertAndReturnIdsList2;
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
