/*
 * Runs a prepared Room query and maps the entryId and optionId columns of each row to a
 * DatabaseOptionItemCrossRef. It is a Callable whose call() picks the read mode by kind: kind 0
 * reads only the first row, and any other kind reads every row into a list. Both reads open a
 * child db span when a Sentry span is active. On error they mark that span INTERNAL_ERROR with the
 * exception. On the success and failure paths alike they close the cursor, finish the span and
 * release the query.
 */
package app.crossref;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class OptionItemCrossRefQuery implements Callable {
   /**
    * Selects the read mode in call(): 0 returns one object or null, and any other value returns a
    * list.
    */
   public final int kind;
   public final OptionItemCrossRefDao_Impl dao;
   public final RoomSQLiteQuery query;

   public OptionItemCrossRefQuery(OptionItemCrossRefDao_Impl dao, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Returns null when the cursor has no rows; with several rows only the first is mapped and the
    * rest are ignored.
    */
   private DatabaseOptionItemCrossRef querySingle() {
      ISpan parent = Sentry.getSpan();
      ISpan span;
      // Without an active Sentry span no tracing happens and span stays null, which every later
      // span use checks.
      if (parent != null) {
         span = parent.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
      } else {
         span = null;
      }

      Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
      DatabaseOptionItemCrossRef result = null;
      try {
         try {
            // Throws if either column is missing from the result set; the throw lands in the catch
            // blocks below, so the cursor is still closed and the query still released.
            int entryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
            int optionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optionId");
            if (cursor.moveToFirst()) {
               String entryId;
               if (cursor.isNull(entryIdIndex)) {
                  entryId = null;
               } else {
                  entryId = cursor.getString(entryIdIndex);
               }

               // SQL NULL stays null in either field rather than becoming an empty string.
               result = new DatabaseOptionItemCrossRef(entryId, cursor.isNull(optionIdIndex) ? null : cursor.getString(optionIdIndex));
            }
         } catch (Exception e) {
            if (span != null) {
               span.setStatus(SpanStatus.INTERNAL_ERROR);
               span.setThrowable(e);
            }

            // The exception is only recorded on the span and rethrown unchanged; the outer catch
            // does the cleanup.
            throw e;
         }
      } catch (Throwable t) {
         cursor.close();
         if (span != null) {
            span.finish();
         }

         this.query.release();
         throw t;
      }

      // Success path repeats the same cleanup order but marks the span OK.
      cursor.close();
      if (span != null) {
         span.finish(SpanStatus.OK);
      }

      this.query.release();
      return result;
   }

   private List queryList() {
      ISpan parent = Sentry.getSpan();
      ISpan span;
      if (parent != null) {
         span = parent.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
      } else {
         span = null;
      }

      Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
      ArrayList results;
      try {
         try {
            int entryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
            int optionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optionId");
            // The list is presized to the row count, so an empty result gives an empty list, never
            // null.
            results = new ArrayList(cursor.getCount());

            // A fresh cursor sits before the first row, so moveToNext visits each row exactly
            // once.
            while(cursor.moveToNext()) {
               String entryId;
               if (cursor.isNull(entryIdIndex)) {
                  entryId = null;
               } else {
                  entryId = cursor.getString(entryIdIndex);
               }

               String optionId;
               if (cursor.isNull(optionIdIndex)) {
                  optionId = null;
               } else {
                  optionId = cursor.getString(optionIdIndex);
               }

               results.add(new DatabaseOptionItemCrossRef(entryId, optionId));
            }
         } catch (Exception e) {
            if (span != null) {
               span.setStatus(SpanStatus.INTERNAL_ERROR);
               span.setThrowable(e);
            }

            throw e;
         }
      } catch (Throwable t) {
         cursor.close();
         if (span != null) {
            span.finish();
         }

         this.query.release();
         throw t;
      }

      cursor.close();
      if (span != null) {
         span.finish(SpanStatus.OK);
      }

      this.query.release();
      return results;
   }

   @Override
   public final Object call() {
      // Negative values and values above 0 all take the list path.
      switch(this.kind) {
      case 0:
         return querySingle();
      default:
         return queryList();
      }
   }
}
