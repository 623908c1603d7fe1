/*
 * Writes the cross-reference rows that link a client menu subject to its option items through a
 * Room database. Single-row delete, insert, save and update all build ClientMenuCrossRefDaoTask,
 * each with a distinct integer. List insert and list save build InsertClientMenuCrossRefsCallable
 * with 0 or 1. Every task runs through CoroutinesRoom.execute inside a transaction. The four
 * adapter fields are created once in the constructor and live on this instance, which every task
 * receives.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef;

import data.local.statements.ClientMenuCrossRefDaoTask;
import data.local.statements.DeleteOrUpdateClientMenuOptionCrossRefAdapter;
import data.local.statements.InsertClientMenuCrossRefsCallable;
import data.local.statements.InsertClientMenuOptionCrossRefAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ClientMenuCrossRefDao_Impl extends ClientMenuCrossRefDao {
  public final RoomDatabase __db;

  public final InsertClientMenuOptionCrossRefAdapter __insertionAdapterOfDatabaseClientMenuOptionItemCrossRef;

  public final InsertClientMenuOptionCrossRefAdapter __deletionAdapterOfDatabaseClientMenuOptionItemCrossRef;

  /**
   * The _1 fields use DeleteOrUpdateClientMenuOptionCrossRefAdapter, while the unsuffixed pair use
   * InsertClientMenuOptionCrossRefAdapter. Within each pair only the integer passed with the
   * database differs.
   */
  public final DeleteOrUpdateClientMenuOptionCrossRefAdapter __insertionAdapterOfDatabaseClientMenuOptionItemCrossRef_1;

  public final DeleteOrUpdateClientMenuOptionCrossRefAdapter __deletionAdapterOfDatabaseClientMenuOptionItemCrossRef_1;

  public ClientMenuCrossRefDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseClientMenuOptionItemCrossRef = new InsertClientMenuOptionCrossRefAdapter(__db, 0);
    this.__deletionAdapterOfDatabaseClientMenuOptionItemCrossRef = new InsertClientMenuOptionCrossRefAdapter(__db, 1);
    this.__insertionAdapterOfDatabaseClientMenuOptionItemCrossRef_1 = new DeleteOrUpdateClientMenuOptionCrossRefAdapter(__db, 0);
    this.__deletionAdapterOfDatabaseClientMenuOptionItemCrossRef_1 = new DeleteOrUpdateClientMenuOptionCrossRefAdapter(__db, 1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final DatabaseClientMenuOptionItemCrossRef option,
      final Continuation<? super Integer> arg1) {
    // delete, insert, save and update on a single row differ only in the integer given to the
    // shared task class (3, 1, 2 and 0).
    return CoroutinesRoom.execute(__db, true, new ClientMenuCrossRefDaoTask(this, option, 3), arg1);
  }

  @Override
  public Object insert(final DatabaseClientMenuOptionItemCrossRef option,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new ClientMenuCrossRefDaoTask(this, option, 1), arg1);
  }

  @Override
  public Object insert(final List<? extends DatabaseClientMenuOptionItemCrossRef> options,
      final Continuation<? super List<Long>> arg1) {
    // A list goes to a separate callable, so the whole list is written in one transaction instead
    // of one transaction per row.
    return CoroutinesRoom.execute(__db, true, new InsertClientMenuCrossRefsCallable(this, options, 0), arg1);
  }

  @Override
  public Object save(final DatabaseClientMenuOptionItemCrossRef option,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new ClientMenuCrossRefDaoTask(this, option, 2), arg1);
  }

  @Override
  public Object save(final List<DatabaseClientMenuOptionItemCrossRef> options,
      final Continuation<? super List<Long>> arg1) {
    // Unlike insert, the list save takes a plain List rather than a wildcard list. It uses the
    // same callable class with 1 instead of 0.
    return CoroutinesRoom.execute(__db, true, new InsertClientMenuCrossRefsCallable(this, options, 1), arg1);
  }

  @Override
  public Object update(final DatabaseClientMenuOptionItemCrossRef option,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new ClientMenuCrossRefDaoTask(this, option, 0), arg1);
  }
}
