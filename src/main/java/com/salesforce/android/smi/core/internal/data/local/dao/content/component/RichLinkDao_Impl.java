/*
 * Implements the rich-link DAO on Room. It follows the same pattern as the attachment DAO: write
 * operations build a task run in a transaction, and lookups build a pooled, bound SELECT run
 * without one. Every call goes through CoroutinesRoom.execute and resumes the caller's
 * continuation. Single reads are keyed by imageId, and readAll filters by parentEntryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;

import app.concurrent.DatabaseCallable;

import app.attachments.RichLinkUpdateAdapter;
import app.attachments.RichLinkWriteTask;
import app.attachments.RichLinkQuery;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.database.adapters.MultiEntityInsertAdapter;

public final class RichLinkDao_Impl extends RichLinkDao {
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter insertionAdapter;

  public final RichLinkUpdateAdapter deletionAdapter;

  public final RichLinkUpdateAdapter updateAdapter;


  /**
   * The insertion adapter uses the same class as the attachment DAO, with 16 in place of 15. The
   * deletion and update fields share RichLinkUpdateAdapter and are told apart by 0 and 1.
   */
  public RichLinkDao_Impl(RoomDatabase database) {
    this.__db = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 16);
        this.deletionAdapter = new RichLinkUpdateAdapter(database, 0);
        this.updateAdapter = new RichLinkUpdateAdapter(database, 1);
  }

      /**
       * No type converters are declared for Room to supply.
       */
      public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
    }

      @Override
  public final Object insert(final DatabaseRichLink richLink,
      Continuation<? super Long> $completion) {
    // One task class covers insert, update and delete; only the third argument (0, 2 or 1) differs
    // between them.
    RichLinkWriteTask writeTask = new RichLinkWriteTask(this, richLink, 0);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
    public final Object insert(final List<? extends DatabaseRichLink> richLink,
        Continuation<? super List<Long>> $completion) {
        // The whole list is written by one callable in one transaction, so a failure on any
        // element rolls back the entire batch. The 28 is passed through unchanged.
        DatabaseCallable callable = new DatabaseCallable(28, this, richLink);
      return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
  public final Object update(final DatabaseRichLink richLink,
      Continuation<? super Integer> $completion) {
    RichLinkWriteTask writeTask = new RichLinkWriteTask(this, richLink, 2);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
  public final Object delete(final DatabaseRichLink richLink,
      Continuation<? super Integer> $completion) {
    RichLinkWriteTask writeTask = new RichLinkWriteTask(this, richLink, 1);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
  public final Object read(final String imageId, Continuation<? super DatabaseRichLink> $completion) {
    // Rows are keyed here by imageId, not by an id column.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseRichLink WHERE imageId = ?", 1);
int _argIndex = 1;
// Binding null produces `imageId = NULL`, which SQLite never treats as true, so no row is
// returned.
if (imageId == null) {
  statement.bindNull(_argIndex);
} else {
  statement.bindString(_argIndex, imageId);
}
    // Lets Room cancel the query when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    RichLinkQuery richLinkQuery = new RichLinkQuery(this, statement, 0);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, richLinkQuery, $completion);

  }

    @Override
  public final Object readAll(final String parentEntryId,
      Continuation<? super List<DatabaseRichLink>> $completion) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseRichLink WHERE parentEntryId = ?", 1);
int _argIndex = 1;
if (parentEntryId == null) {
  statement.bindNull(_argIndex);
} else {
  statement.bindString(_argIndex, parentEntryId);
}
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The query class is the same one read uses, with 1 instead of 0; the continuation here
    // expects a list of rich links.
    RichLinkQuery richLinkQuery = new RichLinkQuery(this, statement, 1);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, richLinkQuery, $completion);

  }
}
