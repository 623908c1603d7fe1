/*
 * Keeps the device's notification token in a Room table and updates its registration status.
 * Inserts, deletes, updates and list inserts are suspending tasks run by CoroutinesRoom.execute
 * inside a transaction. read, unlike the blocking reads elsewhere, is also suspending: it runs
 * outside a transaction and can be cancelled through a CancellationSignal. The query only ever
 * asks for the row with id 1. DeviceRegistrationStatus is stored as its name, and two static
 * converters, which take this DAO as an argument, map it to and from text.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken;

import app.concurrent.DatabaseCallable;

import data.local.statements.NotificationTokenWriter;
import data.local.statements.NotificationTokenWriteTask;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.database.adapters.EntityUpdateAdapter;
import app.database.adapters.MultiEntityInsertAdapter;

/*
 * NotificationTokenDao_Impl is a Room-backed implementation of NotificationTokenDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTokenDao_Impl extends NotificationTokenDao {
  // The shared database handle for all four adapters and every execute call.
  public final RoomDatabase database;

  public final MultiEntityInsertAdapter entityInsertionAdapter;

  public final NotificationTokenWriter insertAdapter;

  public final NotificationTokenWriter deleteAdapter;

  // Only this DAO has a separate update adapter, built with this DAO and the database like the
  // others.
  public final EntityUpdateAdapter updateAdapter;

  // Every adapter is created once here and receives this same database handle.
  public NotificationTokenDao_Impl(RoomDatabase database) {
    super();
    this.database = database;
    this.entityInsertionAdapter = new MultiEntityInsertAdapter(this,database,10);
    this.insertAdapter = new NotificationTokenWriter(this,database,0);
    this.deleteAdapter = new NotificationTokenWriter(this,database,1);
    this.updateAdapter = new EntityUpdateAdapter(this,database,2);
  }

  @Override
  public final Object insert(DatabaseNotificationToken obj, Continuation<? super Long> continuation) {
    // The single-row write runs inside a transaction, and the new row id is delivered through the
    // continuation.
    return CoroutinesRoom.execute(database, true, new NotificationTokenWriteTask(this,obj,0), continuation);
  }

  @Override
  public final Object delete(DatabaseNotificationToken obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new NotificationTokenWriteTask(this,obj,1), continuation);
  }

  @Override
  public final Object update(DatabaseNotificationToken obj, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new NotificationTokenWriteTask(this,obj,2), continuation);
  }

  @Override
  public final Object insert(List<? extends DatabaseNotificationToken> list,
      Continuation<? super List<Long>> continuation) {
    // One transaction covers the whole list, so a failure leaves none of its rows written.
    return CoroutinesRoom.execute(database, true, new DatabaseCallable(19,this,list), continuation);
  }

  @Override
  public final Object read(Continuation<? super DatabaseNotificationToken> continuation) {
    // The query is fixed to the row with id 1, and LIMIT 1 caps the result at one row. No argument
    // is bound, which is why the statement is acquired with 0 arguments.
    final String _sql = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read is not wrapped in a transaction. The callable receives the statement it
    // will run.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new DatabaseCallable(18,this,_statement), continuation);
  }

  @Override
  public final Object updateStatus(DeviceRegistrationStatus deviceRegistrationStatus,
      Continuation<? super Integer> continuation) {
    // A status change is a write, so it runs in a transaction, and the continuation receives an
    // Integer.
    return CoroutinesRoom.execute(database, true, new DatabaseCallable(20,this,deviceRegistrationStatus), continuation);
  }

  // Registered becomes "Registered" and Unregistered becomes "Unregistered", while null stays
  // null. Any other constant throws.
  public static String deviceRegistrationStatusToString(NotificationTokenDao_Impl __dao,
      DeviceRegistrationStatus _value) {
    String _tmpResult;
    if (_value == null) {
      _tmpResult = null;
    } else {
      switch (_value) {
        case Unregistered:
          _tmpResult = "Unregistered";
          break;
        case Registered:
          _tmpResult = "Registered";
          break;
        default:
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
    return _tmpResult;
  }

  // Registered is tested first, then Unregistered. Any other text, including a different letter
  // case, throws IllegalArgumentException.
  public static DeviceRegistrationStatus stringToDeviceRegistrationStatus(
      NotificationTokenDao_Impl __dao, String _value) {
    DeviceRegistrationStatus _tmpResult;
    if (_value == null) {
      _tmpResult = null;
    } else if (_value.equals("Registered")) {
      _tmpResult = DeviceRegistrationStatus.Registered;
    } else if (_value.equals("Unregistered")) {
      _tmpResult = DeviceRegistrationStatus.Unregistered;
    } else {
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
    }
    return _tmpResult;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
