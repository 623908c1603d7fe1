/*
 * Implements the option-item DAO on Room. Writes are routed through one task class and reads
 * through one of two query classes, and each is run with CoroutinesRoom.execute on the caller's
 * continuation. Writes use a transaction. Reads do not, and each one gets its own
 * CancellationSignal. Unlike the other component DAOs here, readAll takes no filter and returns
 * every stored option item.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;

import app.concurrent.DatabaseCallable;

import data.local.statements.DeleteMessageOrOptionItemAdapter;

import app.attachments.OptionItemInsertAdapter;
import app.attachments.OptionItemUpdateAdapter;
import app.attachments.OptionItemWriteTask;
import app.attachments.OptionItemQuery;
import app.attachments.OptionItemListQuery;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class OptionItemDao_Impl extends OptionItemDao {
  public final RoomDatabase __db;

  public final OptionItemInsertAdapter insertionAdapter;

  public final DeleteMessageOrOptionItemAdapter deletionAdapter;

  public final OptionItemUpdateAdapter updateAdapter;


  /**
   * Each adapter is built once from the given database. The insert and update adapters have their
   * own classes, while the delete adapter's class is shared and is picked out by the argument 1.
   */
  public OptionItemDao_Impl(RoomDatabase database) {
    this.__db = database;
        this.insertionAdapter = new OptionItemInsertAdapter(database);
        this.deletionAdapter = new DeleteMessageOrOptionItemAdapter(database, 1);
        this.updateAdapter = new OptionItemUpdateAdapter(database);
  }

      /**
       * The empty list tells Room this DAO declares no type converters.
       */
      public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
    }

      @Override
  public final Object insert(final DatabaseOptionItem item,
      Continuation<? super Long> $completion) {
    // The single-item insert, update and delete share OptionItemWriteTask and differ only in its
    // third argument (0, 2 or 1).
    OptionItemWriteTask writeTask = new OptionItemWriteTask(this, item, 0);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
    public final Object insert(final List<? extends DatabaseOptionItem> items,
        Continuation<? super List<Long>> $completion) {
        // The list insert runs as one callable inside one transaction, so all items are written
        // together or rolled back together. The 27 is passed through unchanged.
        DatabaseCallable callable = new DatabaseCallable(27, this, items);
      return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
  public final Object update(final DatabaseOptionItem item,
      Continuation<? super Integer> $completion) {
    OptionItemWriteTask writeTask = new OptionItemWriteTask(this, item, 2);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
  public final Object delete(final DatabaseOptionItem item,
      Continuation<? super Integer> $completion) {
    OptionItemWriteTask writeTask = new OptionItemWriteTask(this, item, 1);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
  public final Object read(final String optionId,
      Continuation<? super DatabaseOptionItem> $completion) {
    // Looks up by optionId, bound at parameter index 1 of the pooled statement.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseOptionItem WHERE optionId = ?", 1);
int _argIndex = 1;
// A null optionId is bound as NULL, and `optionId = NULL` never matches in SQLite, so the result
// is empty.
if (optionId == null) {
  statement.bindNull(_argIndex);
} else {
  statement.bindString(_argIndex, optionId);
}
    // Cancelling the calling coroutine triggers this signal and stops the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    OptionItemQuery optionQuery = new OptionItemQuery(this, statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, optionQuery, $completion);

  }

    @Override
  public final Object readAll(Continuation<? super List<DatabaseOptionItem>> $completion) {
    // No arguments are bound, so the statement is acquired with a count of 0. An empty table
    // yields an empty list.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseOptionItem", 0);

    final CancellationSignal _cancellationSignal = new CancellationSignal();
    OptionItemListQuery listQuery = new OptionItemListQuery(this, statement);
        // false keeps this read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, listQuery, $completion);

  }
}
