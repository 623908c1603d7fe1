/*
 * Implements the attachment DAO on Room. Each suspend method builds either a write task or a bound
 * SELECT and passes it to CoroutinesRoom.execute together with the database and the caller's
 * continuation, which resumes with the result. Inserts, update and delete run with the transaction
 * flag set to true. Both reads run outside a transaction and carry a fresh CancellationSignal. The
 * constructor builds the adapters once from the same database, and every task is handed this DAO
 * instance.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;

import app.attachments.AttachmentDeleteOrUpdateAdapter;
import app.attachments.AttachmentQueryTask;
import app.attachments.AttachmentWriteTask;

import app.concurrent.DatabaseCallable;

import app.database.adapters.MultiEntityInsertAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class AttachmentDao_Impl extends AttachmentDao {
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter insertionAdapter;

  public final AttachmentDeleteOrUpdateAdapter deletionAdapter;

  public final AttachmentDeleteOrUpdateAdapter updateAdapter;


  /**
   * Builds all three adapters before any method can run. The deletion and update fields share one
   * adapter class and are told apart only by its trailing argument.
   */
  public AttachmentDao_Impl(RoomDatabase database) {
    this.__db = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 15);
        this.deletionAdapter = new AttachmentDeleteOrUpdateAdapter(database, 0);
        this.updateAdapter = new AttachmentDeleteOrUpdateAdapter(database, 1);
  }

      /**
       * Room asks each DAO for the type converters it needs; the empty list means none are
       * declared for this one.
       */
      public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
    }

      @Override
  public final Object insert(final DatabaseAttachment attachment,
      Continuation<? super Long> $completion) {
    // Insert, update and delete all build this same task class and differ only in the third
    // argument: 0 here, 2 for update and 1 for delete.
    AttachmentWriteTask writeTask = new AttachmentWriteTask(this, attachment, 0);
    // The true flag wraps the task in a database transaction, so an exception inside it rolls the
    // write back instead of leaving it half done.
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
    public final Object insert(final List<? extends DatabaseAttachment> attachment,
        Continuation<? super List<Long>> $completion) {
        // The whole list goes into one callable, so every row is written inside the single
        // transaction that execute opens. The leading 26 is passed through unchanged.
        DatabaseCallable callable = new DatabaseCallable(26, this, attachment);
      return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
  public final Object update(final DatabaseAttachment attachment,
      Continuation<? super Integer> $completion) {
    AttachmentWriteTask writeTask = new AttachmentWriteTask(this, attachment, 2);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
  public final Object delete(final DatabaseAttachment attachment,
      Continuation<? super Integer> $completion) {
    AttachmentWriteTask writeTask = new AttachmentWriteTask(this, attachment, 1);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
  public final Object read(final String id, Continuation<? super DatabaseAttachment> $completion) {
    // acquire takes a statement from Room's shared pool, sized here for one bound argument at
    // index 1.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseAttachment WHERE id = ?", 1);
int _argIndex = 1;
// A null id is bound as SQL NULL. Because `id = NULL` is never true in SQLite, read(null) matches
// no row.
if (id == null) {
  statement.bindNull(_argIndex);
} else {
  statement.bindString(_argIndex, id);
}
    // The signal lets Room abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    AttachmentQueryTask queryTask = new AttachmentQueryTask(this, statement, 0);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, queryTask, $completion);

  }

    @Override
  public final Object readAll(final String parentEntryId,
      Continuation<? super List<DatabaseAttachment>> $completion) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseAttachment WHERE parentEntryId = ?", 1);
int _argIndex = 1;
if (parentEntryId == null) {
  statement.bindNull(_argIndex);
} else {
  statement.bindString(_argIndex, parentEntryId);
}
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Reuses the read task class with 1 instead of 0; this method's continuation expects a list of
    // attachments rather than a single one.
    AttachmentQueryTask queryTask = new AttachmentQueryTask(this, statement, 1);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, queryTask, $completion);

  }
}
