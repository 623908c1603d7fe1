/*
 * Inserts a whole list of cross references as one Callable job. It opens a Sentry child span when
 * a span is active and runs one batch call on a ClientMenuCrossRefDao_Impl adapter inside a
 * transaction on the DAO's __db. It returns the adapter's list of row ids. Because the batch
 * shares one transaction, an exception on any item rolls back the items already inserted in that
 * call.
 */
package data.local.statements;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts a list of cross references through {@link ClientMenuCrossRefDao_Impl} in a transaction,
 * traced by a Sentry span.
 */
public final class InsertClientMenuCrossRefsCallable implements Callable {
  // selects which of the DAO's insertion adapters is used
  public final int variant;
  public final List crossRefs;
  public final ClientMenuCrossRefDao_Impl dao;

  public InsertClientMenuCrossRefsCallable(
    ClientMenuCrossRefDao_Impl clientMenuCrossRefDao_Impl, List list, int i) {
    this.variant = i;
    this.dao = clientMenuCrossRefDao_Impl;
    this.crossRefs = list;
  }

  /**
   * Variant 0 uses __insertionAdapterOfDatabaseClientMenuOptionItemCrossRef, and any other value
   * calls insertAndReturnIdsList on __deletionAdapterOfDatabaseClientMenuOptionItemCrossRef. The
   * returned list holds one id per input item, in input order.
   */
  public final List insertCrossRefs() {
    switch (this.variant) {
      case 0:
        ISpan span = Sentry.getSpan();
        final ISpan child = span != null ? span.startChild(
          "db", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao") : null;
        RoomDatabase roomDatabase = this.dao.__db;
        // An empty crossRefs list still opens and commits a transaction, and it yields an empty id
        // list.
        roomDatabase.beginTransaction();
        try {
          List insertAndReturnIdsList = this.dao.__insertionAdapterOfDatabaseClientMenuOptionItemCrossRef.insertAndReturnIdsList(this.crossRefs);
          roomDatabase.setTransactionSuccessful();
          if (child != null) {
            child.setStatus(SpanStatus.OK);
          }
          return insertAndReturnIdsList;
        } catch (Exception throwable) {
          if (child != null) {
            child.setStatus(SpanStatus.INTERNAL_ERROR);
            child.setThrowable(throwable);
          }
          throw throwable;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran. The span finishes
          // afterwards, so its timing covers the commit or rollback.
          roomDatabase.endTransaction();
          if (child != null) {
            child.finish();
          }
        }
      default:
        ISpan span2 = Sentry.getSpan();
        final ISpan child2 = span2 != null ? span2.startChild(
          "db", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao") : null;
        RoomDatabase roomDatabase2 = this.dao.__db;
        roomDatabase2.beginTransaction();
        try {
          List insertAndReturnIdsList2 = this.dao.__deletionAdapterOfDatabaseClientMenuOptionItemCrossRef.insertAndReturnIdsList(this.crossRefs);
          roomDatabase2.setTransactionSuccessful();
          if (child2 != null) {
            child2.setStatus(SpanStatus.OK);
          }
          return insertAndReturnIdsList2;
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
   * Both branches call insertCrossRefs, which makes its own choice of adapter from variant.
   */
  @Override
  public final Object call() {
    switch (this.variant) {
      case 0:
        return insertCrossRefs();
      default:
        return insertCrossRefs();
    }
  }
}
