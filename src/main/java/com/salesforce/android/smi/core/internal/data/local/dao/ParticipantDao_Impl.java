/*
 * Stores DatabaseParticipant rows through a Room database and looks one up by its subject.
 * Inserts, deletes, updates and list inserts are each handed to CoroutinesRoom.execute as tasks
 * inside a transaction, and the tasks receive this DAO. read is also suspending: it runs without a
 * transaction and can be cancelled with a CancellationSignal. This DAO has no enum conversion of
 * its own.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

import app.concurrent.DatabaseCallable;

import data.local.statements.ParticipantWriteTask;
import data.local.statements.ParticipantWriter;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.database.adapters.MultiEntityInsertAdapter;

/*
 * ParticipantDao_Impl is a Room-backed implementation of ParticipantDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantDao_Impl extends ParticipantDao {
  // The database handle given to every adapter and every CoroutinesRoom call.
  public final RoomDatabase database;

  public final MultiEntityInsertAdapter entityInsertionAdapter;

  public final ParticipantWriter insertAdapter;

  public final ParticipantWriter deleteAdapter;

  // The two ParticipantWriter adapters are built from the database alone, and only the list-insert
  // adapter receives this DAO.
  public ParticipantDao_Impl(RoomDatabase database) {
    super();
    this.database = database;
    this.entityInsertionAdapter = new MultiEntityInsertAdapter(this,database,11);
    this.insertAdapter = new ParticipantWriter(database, 0);
    this.deleteAdapter = new ParticipantWriter(database, 1);
  }

  @Override
  public final Object insert(DatabaseParticipant obj, Continuation<? super Long> continuation) {
    // The row id of the inserted participant arrives through the continuation, and the write runs
    // inside a transaction.
    return CoroutinesRoom.execute(database, true, new ParticipantWriteTask(this,obj,0), continuation);
  }

  @Override
  public final Object delete(DatabaseParticipant obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new ParticipantWriteTask(this,obj,1), continuation);
  }

  @Override
  public final Object update(DatabaseParticipant obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new ParticipantWriteTask(this,obj,2), continuation);
  }

  @Override
  public final Object insert(List<? extends DatabaseParticipant> list,
      Continuation<? super List<Long>> continuation) {
    // The list is written in one transaction, so it either stores every row or rolls back on an
    // exception.
    return CoroutinesRoom.execute(database, true, new DatabaseCallable(21,this,list), continuation);
  }

  @Override
  public final Object read(String subject, Continuation<? super DatabaseParticipant> continuation) {
    // One bound argument compares subject for equality. A null subject binds SQL NULL, which
    // matches no row.
    final String _sql = "SELECT * FROM DatabaseParticipant WHERE subject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false skips the transaction for this read. The signal lets coroutine cancellation stop the
    // query, and the callable runs the bound statement.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new DatabaseCallable(22,this,_statement), continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
