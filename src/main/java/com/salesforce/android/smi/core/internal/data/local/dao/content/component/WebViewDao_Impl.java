/*
 * Implements the web-view DAO on Room. It follows the same write-task and bound-query pattern as
 * the other component DAOs, and adds updateUrl for changing a stored URL by id. Every method hands
 * its work to CoroutinesRoom.execute and resumes the caller's continuation. Writes, including
 * updateUrl, run in a transaction. Both reads run without one and carry their own
 * CancellationSignal.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;

import app.concurrent.DatabaseCallable;

import app.attachments.WebViewQueryTask;
import app.attachments.WebViewDeleteOrUpdateAdapter;
import app.attachments.WebViewWriteTask;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.database.adapters.MultiEntityInsertAdapter;
import app.database.adapters.EntityUpdateAdapter;

import com.google.common.cache.n_2;

public final class WebViewDao_Impl extends WebViewDao {
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter insertionAdapter;

  public final WebViewDeleteOrUpdateAdapter deletionAdapter;

  public final WebViewDeleteOrUpdateAdapter updateAdapter;

  /**
   * An extra adapter beyond insert, delete and update, created with the argument 3.
   */
  public final EntityUpdateAdapter urlUpdateAdapter;


  /**
   * All four adapters are built once from the passed database. The deletion and update fields
   * share one class and differ by 0 and 1.
   */
  public WebViewDao_Impl(RoomDatabase database) {
    this.__db = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 17);
        this.deletionAdapter = new WebViewDeleteOrUpdateAdapter(database, 0);
        this.updateAdapter = new WebViewDeleteOrUpdateAdapter(database, 1);
        this.urlUpdateAdapter = new EntityUpdateAdapter(this, database, 3);
  }

      /**
       * The empty list tells Room this DAO needs no type converters.
       */
      public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
    }

      @Override
  public final Object insert(final DatabaseWebView webView, Continuation<? super Long> $completion) {
    // Insert, update and delete all use WebViewWriteTask and differ only in the third argument (0,
    // 2 or 1).
    WebViewWriteTask writeTask = new WebViewWriteTask(this, webView, 0);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
    public final Object insert(final List<? extends DatabaseWebView> element,
        Continuation<? super List<Long>> $completion) {
        // The list is written by one callable inside one transaction, so either all of the web
        // views are stored or none are. The 29 is passed through unchanged.
        DatabaseCallable callable = new DatabaseCallable(29, this, element);
      return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
  public final Object update(final DatabaseWebView webView, Continuation<? super Integer> $completion) {
    WebViewWriteTask writeTask = new WebViewWriteTask(this, webView, 2);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
  public final Object delete(final DatabaseWebView webView, Continuation<? super Integer> $completion) {
    WebViewWriteTask writeTask = new WebViewWriteTask(this, webView, 1);
    return CoroutinesRoom.execute(__db, true, writeTask, $completion);
  }

    @Override
  public final Object read(final String id, Continuation<? super DatabaseWebView> $completion) {
    // Looks a row up by id, with the value bound at parameter index 1.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseWebView WHERE id = ?", 1);
int _argIndex = 1;
// A null id becomes `id = NULL`, which matches nothing in SQLite.
if (id == null) {
  statement.bindNull(_argIndex);
} else {
  statement.bindString(_argIndex, id);
}
    // Cancelling the caller's coroutine cancels the query through this signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    WebViewQueryTask statementTask = new WebViewQueryTask(this, statement, 0);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, statementTask, $completion);

  }

    @Override
  public final Object readAll(final String parentEntryId,
      Continuation<? super List<DatabaseWebView>> $completion) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseWebView WHERE parentEntryId = ?", 1);
int _argIndex = 1;
if (parentEntryId == null) {
  statement.bindNull(_argIndex);
} else {
  statement.bindString(_argIndex, parentEntryId);
}
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Same task class as read, with 1 instead of 0; the result type here is a list of web views.
    WebViewQueryTask statementTask = new WebViewQueryTask(this, statement, 1);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, statementTask, $completion);

  }

    @Override
  public final Object updateUrl(final String id, final URL url,
      Continuation<? super Integer> $completion) {
    // The callable receives this DAO, the new url, the value 3 and the row id, in that order.
    n_2 callable = new n_2(this, url, 3, id);
    // true runs the URL change in a transaction like the other writes; the continuation resumes
    // with an Integer.
    return CoroutinesRoom.execute(__db, true, callable, $completion);
  }
}
