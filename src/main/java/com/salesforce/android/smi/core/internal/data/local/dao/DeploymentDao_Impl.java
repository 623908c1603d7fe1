/*
 * Stores deployment rows and looks them up by developer name through a Room database. Single-row
 * insert, delete and update build DeploymentDaoTask, each with a distinct integer. The list insert
 * and the read build DatabaseCallable with 14 and 15. All of them run through
 * CoroutinesRoom.execute: writes inside a transaction, and the read outside one with a
 * CancellationSignal.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.database.adapters.MultiEntityInsertAdapter;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;

import app.concurrent.DatabaseCallable;

import data.local.statements.DeploymentDaoTask;
import data.local.statements.DeploymentDeleteOrUpdateAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class DeploymentDao_Impl extends DeploymentDao {
  public final RoomDatabase __db;

  public final MultiEntityInsertAdapter __insertAdapter;

  public final DeploymentDeleteOrUpdateAdapter __deletionAdapterOfDatabaseDeployment;

  public final DeploymentDeleteOrUpdateAdapter __updateAdapterOfDatabaseDeployment;

  public DeploymentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new MultiEntityInsertAdapter(this, __db, 8);
    // The two adapter fields share the DeploymentDeleteOrUpdateAdapter class and differ only in
    // the integer passed with the database.
    this.__deletionAdapterOfDatabaseDeployment = new DeploymentDeleteOrUpdateAdapter(__db, 0);
    this.__updateAdapterOfDatabaseDeployment = new DeploymentDeleteOrUpdateAdapter(__db, 1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final DatabaseDeployment deployment, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new DeploymentDaoTask(this, deployment, 1), arg1);
  }

  @Override
  public Object insert(final DatabaseDeployment deployment, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new DeploymentDaoTask(this, deployment, 0), arg1);
  }

  @Override
  public Object insert(final List<? extends DatabaseDeployment> deploymentList,
      final Continuation<? super List<Long>> arg1) {
    // A whole list is handed to one callable, so all deployments in it are written inside a single
    // transaction.
    return CoroutinesRoom.execute(__db, true, new DatabaseCallable(14, this, deploymentList), arg1);
  }

  @Override
  public Object read(final String developerName,
      final Continuation<? super DatabaseDeployment> arg1) {
    // LIMIT 1 caps the lookup at one row even if several deployments share a developer name.
    final String _sql = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (developerName == null) {
      // A null name is bound as NULL, and developerName = NULL matches no row in SQL, so the query
      // finds nothing.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, developerName);
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DatabaseCallable(15, this, _statement), arg1);
  }

  @Override
  public Object update(final DatabaseDeployment deployment, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new DeploymentDaoTask(this, deployment, 2), arg1);
  }
}
