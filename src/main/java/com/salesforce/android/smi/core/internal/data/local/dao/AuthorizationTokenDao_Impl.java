/*
 * Persists and looks up authorization token rows through a Room database. Every write hands a task
 * object to CoroutinesRoom.execute with the transaction flag set, so each insert, update or delete
 * suspends and runs in its own transaction. Single-token writes share AuthorizationTokenDaoTask,
 * built with a different integer per method. The list insert, the lastEventId update and the read
 * go through DatabaseCallable with their own integers. The adapters are built once in the
 * constructor and held on this instance, which is passed to each task.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.database.adapters.EntityUpdateAdapter;
import app.database.adapters.MultiEntityInsertAdapter;

import callables.DeleteVerificationCallable;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate;

import app.concurrent.DatabaseCallable;

import data.local.statements.AuthorizationTokenDaoTask;
import data.local.statements.AuthorizationTokenUpdateAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AuthorizationTokenDao_Impl extends AuthorizationTokenDao {
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter __insertAdapter;

  public final AuthorizationTokenUpdateAdapter __insertionAdapterOfDatabaseAuthorizationToken;

  public final AuthorizationTokenUpdateAdapter __deletionAdapterOfDatabaseAuthorizationToken;

  public final AuthorizationTokenUpdateAdapter __updateAdapterOfDatabaseAuthorizationToken;

  public final EntityUpdateAdapter __preparedStmtOfDeleteUserVerificationToken;

  public AuthorizationTokenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new MultiEntityInsertAdapter(this, __db, 6);
    // Three fields share the AuthorizationTokenUpdateAdapter class and differ only in the integer
    // passed along with the database.
    this.__insertionAdapterOfDatabaseAuthorizationToken = new AuthorizationTokenUpdateAdapter(__db, 0);
    this.__deletionAdapterOfDatabaseAuthorizationToken = new AuthorizationTokenUpdateAdapter(__db, 1);
    this.__updateAdapterOfDatabaseAuthorizationToken = new AuthorizationTokenUpdateAdapter(__db, 2);
    this.__preparedStmtOfDeleteUserVerificationToken = new EntityUpdateAdapter(this, __db, 1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final DatabaseAuthorizationToken token,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new AuthorizationTokenDaoTask(this, token, 1), arg1);
  }

  @Override
  public Object deleteUserVerificationToken(final Continuation<? super Unit> arg0) {
    // This call takes no entity; the task reaches this DAO's state through the reference passed
    // in.
    return CoroutinesRoom.execute(__db, true, new DeleteVerificationCallable(this, 3), arg0);
  }

  @Override
  public Object insert(final DatabaseAuthorizationToken token,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new AuthorizationTokenDaoTask(this, token, 0), arg1);
  }

  @Override
  public Object insert(final List<? extends DatabaseAuthorizationToken> tokenList,
      final Continuation<? super List<Long>> arg1) {
    // A whole list is handed to one callable, so all its tokens are written inside a single
    // transaction rather than one per token.
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(5, this, tokenList), arg1);
  }

  @Override
  public Object read(final boolean isAuthenticated,
      final Continuation<? super DatabaseAuthorizationToken> arg1) {
    // LIMIT 1 caps the lookup at one row even if several tokens share the same flag value.
    final String _sql = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false.
    _statement.bindLong(_argIndex, isAuthenticated ? 1 : 0);
    // The read passes false for the transaction flag and a CancellationSignal, so cancelling the
    // calling coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DatabaseCallable(4, this, _statement), arg1);
  }

  @Override
  public Object update(final DatabaseAuthorizationToken token,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new AuthorizationTokenDaoTask(this, token, 2), arg1);
  }

  @Override
  public Object updateLastEventId(final AuthorizationLastEventIdUpdate tokenUpdate,
      final Continuation<? super Integer> arg1) {
    // This method takes an AuthorizationLastEventIdUpdate rather than a full token and runs it
    // through DatabaseCallable, like the list insert.
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(3, this, tokenUpdate), arg1);
  }
}
