/*
 * Wraps one write of a single DatabaseClientMenu on a ClientMenuDao_Impl so it can run as a
 * Callable, and every path has the same shape. It opens a Sentry child span under the current span
 * if there is one, begins a transaction on the DAO's __db and runs one adapter call. It then marks
 * the transaction successful, and in finally ends the transaction and finishes the span. call
 * picks the method from variant: deleteOrUpdateMenu returns the adapter's Integer count and
 * insertMenu returns the Long row id, so the type of the Object result depends on variant.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * Runs one write of a client menu on {@link ClientMenuDao_Impl} in a transaction, traced by a Sentry span.
 */
public final class ClientMenuWriteCallable implements Callable {
  // 1 and 2 insert the menu, 0 and any other value run it through a delete or update adapter
  public final int variant;
  public final ClientMenuDao_Impl dao;
  public final DatabaseClientMenu menu;

  /**
   * Only stores the three values; nothing touches the database until call runs. With variant 2 the
   * work goes through insertMenu's default branch, so variants 1 and 2 differ in which DAO adapter
   * is used, not in which method runs.
   */
  public ClientMenuWriteCallable(
    ClientMenuDao_Impl clientMenuDao_Impl, DatabaseClientMenu databaseClientMenu, int i) {
    this.variant = i;
    this.dao = clientMenuDao_Impl;
    this.menu = databaseClientMenu;
  }

  /**
   * Reached from call for variant 0 and for any value other than 1 or 2. Variant 0 runs handle on
   * __deletionAdapterOfDatabaseClientMenu_1, and every other value reaching here uses
   * __updateAdapterOfDatabaseClientMenu. handle returns how many rows the adapter's statement
   * touched, for example 0 when no row matches.
   */
  public final Integer deleteOrUpdateMenu() {
    switch (this.variant) {
      case 0:
        ISpan span = Sentry.getSpan();
        // With no active span, child stays null and every span step below is skipped, so the write
        // runs untraced but is otherwise unchanged.
        final ISpan child = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        RoomDatabase roomDatabase = this.dao.__db;
        // setTransactionSuccessful is reached only after handle returns, so a thrown exception
        // leaves it unset and endTransaction in finally rolls the write back.
        roomDatabase.beginTransaction();
        try {
          int handle = this.dao.__deletionAdapterOfDatabaseClientMenu_1.handle(this.menu) + 0;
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
          // endTransaction runs before finish, so the span's duration includes the commit or
          // rollback.
          roomDatabase.endTransaction();
          if (child != null) {
            child.finish();
          }
        }
      default:
        ISpan span2 = Sentry.getSpan();
        final ISpan child2 = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        RoomDatabase roomDatabase2 = this.dao.__db;
        roomDatabase2.beginTransaction();
        try {
          int handle2 = this.dao.__updateAdapterOfDatabaseClientMenu.handle(this.menu) + 0;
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
   * Reached from call for variants 1 and 2. Variant 1 uses __insertionAdapterOfDatabaseClientMenu.
   * Variant 2 falls to default and calls insertAndReturnId on
   * __deletionAdapterOfDatabaseClientMenu. The Long is the row id the adapter reports for the
   * insert.
   */
  public final Long insertMenu() {
    switch (this.variant) {
      case 1:
        ISpan span = Sentry.getSpan();
        final ISpan child = span != null ? span.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
          long insertAndReturnId = this.dao.__insertionAdapterOfDatabaseClientMenu.insertAndReturnId(this.menu);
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
          roomDatabase.endTransaction();
          if (child != null) {
            child.finish();
          }
        }
      default:
        ISpan span2 = Sentry.getSpan();
        final ISpan child2 = span2 != null ? span2.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        RoomDatabase roomDatabase2 = this.dao.__db;
        roomDatabase2.beginTransaction();
        try {
          long insertAndReturnId2 = this.dao.__deletionAdapterOfDatabaseClientMenu.insertAndReturnId(this.menu);
          roomDatabase2.setTransactionSuccessful();
          if (child2 != null) {
            child2.setStatus(SpanStatus.OK);
          }
          return Long.valueOf(insertAndReturnId2);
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
   * The return type is Object: variants 1 and 2 yield a Long row id and all others an Integer
   * count, so a caller's cast must match the variant it built.
   */
  @Override
  public final Object call() {
    switch (this.variant) {
      case 0:
        return deleteOrUpdateMenu();
      case 1:
        return insertMenu();
      case 2:
        return insertMenu();
      default:
        return deleteOrUpdateMenu();
    }
  }
}
