/*
 * Performs one write of a DatabaseOptionItemCrossRef through the DAO's adapters, each write inside
 * its own Room transaction and, when a Sentry span is active, a child db span. call() dispatches
 * by kind. Kind 0 inserts the row and returns its id as a Long. Kind 1 and every other kind go
 * through handleInTransaction, which hands the record to insertionAdapter or deletionAdapter and
 * returns that call's int result boxed as an Integer. In every branch setTransactionSuccessful is
 * reached only after the adapter call returns, so an exception leaves the transaction unmarked and
 * endTransaction in finally rolls it back.
 */
package app.crossref;

import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class OptionItemCrossRefWriter implements Callable {
   /**
    * Only 0 and 1 are told apart; every other value takes the deletionAdapter path.
    */
   public final int kind;
   public final OptionItemCrossRefDao_Impl dao;
   public final DatabaseOptionItemCrossRef crossRef;

   public OptionItemCrossRefWriter(OptionItemCrossRefDao_Impl dao, DatabaseOptionItemCrossRef crossRef, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.crossRef = crossRef;
   }

   // Runs adapter c (kind 1) or adapter d (any other kind) inside a traced transaction.
   public final Integer handleInTransaction() {
      ISpan span = null;
      switch (this.kind) {
      case 1: {
         ISpan parent = Sentry.getSpan();
         if (parent != null) {
            span = parent.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
         }

         RoomDatabase database = this.dao.__db;
         database.beginTransaction();
         try {
            // The int returned by handle is passed through as the result; adding 0 leaves it
            // unchanged.
            int count = this.dao.insertionAdapter.handle(this.crossRef) + 0;
            // Marked successful only after the adapter returns, so a thrown exception skips this
            // line and the finally block ends the transaction without committing.
            database.setTransactionSuccessful();
            if (span != null) {
               span.setStatus(SpanStatus.OK);
            }

            // Returning still runs the finally block, so the transaction has ended and the span is
            // finished before the caller receives the count.
            return count;
         } catch (Exception e) {
            if (span != null) {
               span.setStatus(SpanStatus.INTERNAL_ERROR);
               span.setThrowable(e);
            }

            throw e;
         } finally {
            // Runs on success and failure alike; finish() without an argument keeps the OK or
            // INTERNAL_ERROR status set just before.
            database.endTransaction();
            if (span != null) {
               span.finish();
            }
         }
      }
      default: {
         ISpan parent = Sentry.getSpan();
         if (parent != null) {
            span = parent.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
         }

         RoomDatabase database = this.dao.__db;
         database.beginTransaction();
         try {
            // Same flow as kind 1, but the record goes to deletionAdapter.
            int count = this.dao.deletionAdapter.handle(this.crossRef) + 0;
            database.setTransactionSuccessful();
            if (span != null) {
               span.setStatus(SpanStatus.OK);
            }

            return count;
         } catch (Exception e) {
            if (span != null) {
               span.setStatus(SpanStatus.INTERNAL_ERROR);
               span.setThrowable(e);
            }

            throw e;
         } finally {
            database.endTransaction();
            if (span != null) {
               span.finish();
            }
         }
      }
      }
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         // Kind 0 inserts the cross reference and returns its row id.
         ISpan parent = Sentry.getSpan();
         ISpan span;
         if (parent != null) {
            span = parent.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
         } else {
            span = null;
         }

         OptionItemCrossRefDao_Impl dao = this.dao;
         RoomDatabase database = dao.__db;
         database.beginTransaction();
         try {
            // insertAndReturnId yields the new row id, which is autoboxed to a Long as the call()
            // result.
            long rowId = dao.__insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(this.crossRef);
            database.setTransactionSuccessful();
            if (span != null) {
               span.setStatus(SpanStatus.OK);
            }

            return rowId;
         } catch (Exception e) {
            if (span != null) {
               span.setStatus(SpanStatus.INTERNAL_ERROR);
               span.setThrowable(e);
            }

            throw e;
         } finally {
            // Ending the transaction in finally means that a failed insert is rolled back rather
            // than left open.
            database.endTransaction();
            if (span != null) {
               span.finish();
            }
         }
      }
      // Both branches delegate, and handleInTransaction makes its own choice based on kind.
      case 1:
         return handleInTransaction();
      default:
         return handleInTransaction();
      }
   }
}
