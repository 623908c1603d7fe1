/*
 * Stores and loads PresentDevice rows in the PresentDevice table through Room. Writes go through
 * two adapters built in the constructor: one binds an entity to an INSERT, the other to an UPDATE
 * matched on uid. The single and list inserts and updates each wrap their adapter call in a
 * transaction, so a failure leaves no partial write. The two read queries select by trip and
 * device type and copy each cursor row into a new PresentDevice, finding columns by name. Several
 * fields live under other column names: timePresent in presenceAbsolute, tripId in tripGuid,
 * signalLevel in lastSeenLevel and scanMode in syncState.
 */
package com.velrifen.core.trips;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PresentDeviceDaoImpl implements PresentDeviceDao {
  // Database that every query and transaction in this DAO runs on; both adapters below are bound
  // to the same instance.
  private final RoomDatabase db;

  // Writes one PresentDevice per INSERT; created once in the constructor and reused by insert and
  // insertAll.
  private final EntityInsertionAdapter<PresentDevice> __insertionAdapterOfPresentDevice;

  // Writes one PresentDevice per UPDATE matched on uid; used by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<PresentDevice> __updateAdapterOfPresentDevice;

  public PresentDeviceDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPresentDevice = new EntityInsertionAdapter<PresentDevice>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a row id of 0 into NULL, so an entity whose id is still 0 does not
        // store 0 as its uid. OR ABORT makes a constraint violation end the statement with an
        // exception, which the calling method's transaction then rolls back.
        return "INSERT OR ABORT INTO `PresentDevice` (`uid`,`macAddress`,`name`,`capabilities`,`presenceShare`,`scanCount`,`lastSeen`,`connectionTs`,`conType`,`btClass`,`deviceId`,`presenceAbsolute`,`lastScan`,`tripGuid`,`lastSeenLevel`,`syncState`,`deviceType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull final PresentDevice value) {
        // Placeholder positions follow the column list exactly, from 1 for uid and 2 for
        // macAddress through 17 for deviceType. Adding or moving a column means changing the query
        // and every index below together.
        stmt.bindLong(1, value.getRowId());
        // Each nullable field is written as SQL NULL when null and as its value otherwise; text
        // columns use bindString, number columns bindLong.
        if (value.macAddress == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.macAddress);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.capabilities == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.capabilities);
        }
        if (value.presenceShare == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.presenceShare);
        }
        if (value.scanCount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.scanCount);
        }
        if (value.lastSeen == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.lastSeen);
        }
        if (value.connectionTs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.connectionTs);
        }
        if (value.conType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.conType);
        }
        if (value.btClass == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.btClass);
        }
        if (value.deviceId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deviceId);
        }
        // timePresent is stored in the presenceAbsolute column.
        if (value.timePresent == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.timePresent);
        }
        if (value.lastScan == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.lastScan);
        }
        // tripId is stored in the tripGuid column, which both read queries filter on.
        if (value.tripId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.tripId);
        }
        // These three values are bound without a null check, so they are always written as
        // numbers; signalLevel goes to lastSeenLevel and scanMode to syncState.
        stmt.bindLong(15, value.signalLevel);
        stmt.bindLong(16, value.scanMode);
        stmt.bindLong(17, value.getDeviceType());
      }
    };
    this.__updateAdapterOfPresentDevice = new EntityDeletionOrUpdateAdapter<PresentDevice>(__db) {
      @Override
      public String createQuery() {
        // Every column, uid included, is set from the entity, and the WHERE clause matches that
        // same uid, so the row keeps its key and an entity whose uid has no row changes nothing.
        return "UPDATE OR ABORT `PresentDevice` SET `uid` = ?,`macAddress` = ?,`name` = ?,`capabilities` = ?,`presenceShare` = ?,`scanCount` = ?,`lastSeen` = ?,`connectionTs` = ?,`conType` = ?,`btClass` = ?,`deviceId` = ?,`presenceAbsolute` = ?,`lastScan` = ?,`tripGuid` = ?,`lastSeenLevel` = ?,`syncState` = ?,`deviceType` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull final PresentDevice value) {
        // Positions 1 to 17 mirror the insert binding; keep both bind methods in step whenever the
        // column list changes.
        stmt.bindLong(1, value.getRowId());
        if (value.macAddress == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.macAddress);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.capabilities == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.capabilities);
        }
        if (value.presenceShare == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.presenceShare);
        }
        if (value.scanCount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.scanCount);
        }
        if (value.lastSeen == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.lastSeen);
        }
        if (value.connectionTs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.connectionTs);
        }
        if (value.conType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.conType);
        }
        if (value.btClass == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.btClass);
        }
        if (value.deviceId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deviceId);
        }
        if (value.timePresent == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.timePresent);
        }
        if (value.lastScan == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.lastScan);
        }
        if (value.tripId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.tripId);
        }
        stmt.bindLong(15, value.signalLevel);
        stmt.bindLong(16, value.scanMode);
        stmt.bindLong(17, value.getDeviceType());
        // Position 18 fills WHERE uid = ? and must carry the same id as position 1.
        stmt.bindLong(18, value.getRowId());
      }
    };
  }

  @Override
  public int update(final PresentDevice deviceItem) {
    // Throws if called from inside a suspending transaction's coroutine context, where this
    // blocking access is not allowed.
    db.assertNotSuspendingTransaction();
    // The write commits only if the adapter call returns normally; an exception skips
    // setTransactionSuccessful, so endTransaction in finally rolls it back.
    db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with the entity's uid exists, 0
      // when none does.
      final int _result = __updateAdapterOfPresentDevice.handle(deviceItem);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(final PresentDevice deviceItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the new row, which the caller needs when the
      // entity's own id was 0.
      final long _result = __insertionAdapterOfPresentDevice.insertAndReturnId(deviceItem);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends PresentDevice> deviceItems) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple updates the items one by one and returns the sum of changed rows, e.g.
      // three items of which two exist give 2. All of them share this transaction, so a failure on
      // one undoes the ones before it.
      final int _result = __updateAdapterOfPresentDevice.handleMultiple(deviceItems);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<? extends PresentDevice> deviceItems) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Ids come back in list order, one per item; an exception on any item rolls back every
      // insert made earlier in this call.
      final long[] _result = __insertionAdapterOfPresentDevice.insertAndReturnIdsArray(deviceItems);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAndInsert(final List<? extends PresentDevice> insertItemList,
      final List<? extends PresentDevice> updateItemList) {
    // Everything the interface's updateAndInsert writes through this DAO shares this outer
    // transaction, so the two lists commit or roll back as one unit.
    db.beginTransaction();
    try {
      // Passes this DAO to the interface's default body, so any inserts and updates it makes
      // through that object run through the methods above. Their own begin and end calls nest
      // inside the outer transaction, and Android commits nested transactions only when the
      // outermost one ends successfully.
      PresentDeviceDao.DefaultImpls.updateAndInsert(PresentDeviceDaoImpl.this, insertItemList, updateItemList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<PresentDevice> getDevicesByTripAndType(final String tripId, final int deviceType) {
    final String _sql = "SELECT * FROM presentdevice WHERE tripGuid=? AND deviceType=?";
    // acquire takes a statement sized for two arguments from Room's shared pool; the finally block
    // must release it so it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null tripId is bound as NULL, and tripGuid=NULL is never true in SQL, so null returns an
    // empty list rather than rows that have no trip.
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, deviceType);
    db.assertNotSuspendingTransaction();
    // Reads the results straight from the query cursor without copying them first, and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * gives no
      // fixed order; a column missing from the table makes getColumnIndexOrThrow throw instead of
      // reading the wrong data.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
      final int _cursorIndexOfPresenceShare = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceShare");
      final int _cursorIndexOfScanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCount");
      final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
      final int _cursorIndexOfConnectionTs = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionTs");
      final int _cursorIndexOfConType = CursorUtil.getColumnIndexOrThrow(_cursor, "conType");
      final int _cursorIndexOfBtClass = CursorUtil.getColumnIndexOrThrow(_cursor, "btClass");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceAbsolute");
      final int _cursorIndexOfLastScan = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScan");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripGuid");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenLevel");
      final int _cursorIndexOfScanMode = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      // getCount presizes the list to the number of matched rows; no match gives an empty list,
      // never null.
      final List<PresentDevice> _result = new ArrayList<PresentDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PresentDevice _item;
        _item = new PresentDevice();
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        // Nullable columns are checked with isNull first, so a stored NULL number becomes a null
        // field rather than 0.
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfCapabilities)) {
          _item.capabilities = null;
        } else {
          _item.capabilities = _cursor.getString(_cursorIndexOfCapabilities);
        }
        if (_cursor.isNull(_cursorIndexOfPresenceShare)) {
          _item.presenceShare = null;
        } else {
          _item.presenceShare = _cursor.getInt(_cursorIndexOfPresenceShare);
        }
        if (_cursor.isNull(_cursorIndexOfScanCount)) {
          _item.scanCount = null;
        } else {
          _item.scanCount = _cursor.getInt(_cursorIndexOfScanCount);
        }
        if (_cursor.isNull(_cursorIndexOfLastSeen)) {
          _item.lastSeen = null;
        } else {
          _item.lastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
        }
        if (_cursor.isNull(_cursorIndexOfConnectionTs)) {
          _item.connectionTs = null;
        } else {
          _item.connectionTs = _cursor.getLong(_cursorIndexOfConnectionTs);
        }
        if (_cursor.isNull(_cursorIndexOfConType)) {
          _item.conType = null;
        } else {
          _item.conType = _cursor.getInt(_cursorIndexOfConType);
        }
        if (_cursor.isNull(_cursorIndexOfBtClass)) {
          _item.btClass = null;
        } else {
          _item.btClass = _cursor.getInt(_cursorIndexOfBtClass);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        // presenceAbsolute is read back into timePresent, mirroring the insert binding.
        if (_cursor.isNull(_cursorIndexOfTimePresent)) {
          _item.timePresent = null;
        } else {
          _item.timePresent = _cursor.getLong(_cursorIndexOfTimePresent);
        }
        if (_cursor.isNull(_cursorIndexOfLastScan)) {
          _item.lastScan = null;
        } else {
          _item.lastScan = _cursor.getLong(_cursorIndexOfLastScan);
        }
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _item.tripId = null;
        } else {
          _item.tripId = _cursor.getString(_cursorIndexOfTripId);
        }
        // lastSeenLevel, syncState and deviceType are read without a null check, matching the
        // write side, which always binds numbers for them.
        _item.signalLevel = _cursor.getInt(_cursorIndexOfSignalLevel);
        _item.scanMode = _cursor.getInt(_cursorIndexOfScanMode);
        _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PresentDevice[] getDevicesByTripAndTypes(final String tripId, final int deviceType1,
      final int deviceType2) {
    // Matches rows of the trip whose type equals either value; passing the same type twice behaves
    // like getDevicesByTripAndType but returns an array. A null tripId again matches no rows.
    final String _sql = "SELECT * FROM presentdevice WHERE tripGuid=? AND (deviceType=? OR deviceType=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, deviceType1);
    _argIndex = 3;
    _statement.bindLong(_argIndex, deviceType2);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
      final int _cursorIndexOfPresenceShare = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceShare");
      final int _cursorIndexOfScanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scanCount");
      final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
      final int _cursorIndexOfConnectionTs = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionTs");
      final int _cursorIndexOfConType = CursorUtil.getColumnIndexOrThrow(_cursor, "conType");
      final int _cursorIndexOfBtClass = CursorUtil.getColumnIndexOrThrow(_cursor, "btClass");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceAbsolute");
      final int _cursorIndexOfLastScan = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScan");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripGuid");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenLevel");
      final int _cursorIndexOfScanMode = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      // The array is sized from getCount and filled in cursor order through _index, so its length
      // equals the number of rows; no match gives an empty array.
      final PresentDevice[] _result = new PresentDevice[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final PresentDevice _item;
        _item = new PresentDevice();
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfCapabilities)) {
          _item.capabilities = null;
        } else {
          _item.capabilities = _cursor.getString(_cursorIndexOfCapabilities);
        }
        if (_cursor.isNull(_cursorIndexOfPresenceShare)) {
          _item.presenceShare = null;
        } else {
          _item.presenceShare = _cursor.getInt(_cursorIndexOfPresenceShare);
        }
        if (_cursor.isNull(_cursorIndexOfScanCount)) {
          _item.scanCount = null;
        } else {
          _item.scanCount = _cursor.getInt(_cursorIndexOfScanCount);
        }
        if (_cursor.isNull(_cursorIndexOfLastSeen)) {
          _item.lastSeen = null;
        } else {
          _item.lastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
        }
        if (_cursor.isNull(_cursorIndexOfConnectionTs)) {
          _item.connectionTs = null;
        } else {
          _item.connectionTs = _cursor.getLong(_cursorIndexOfConnectionTs);
        }
        if (_cursor.isNull(_cursorIndexOfConType)) {
          _item.conType = null;
        } else {
          _item.conType = _cursor.getInt(_cursorIndexOfConType);
        }
        if (_cursor.isNull(_cursorIndexOfBtClass)) {
          _item.btClass = null;
        } else {
          _item.btClass = _cursor.getInt(_cursorIndexOfBtClass);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfTimePresent)) {
          _item.timePresent = null;
        } else {
          _item.timePresent = _cursor.getLong(_cursorIndexOfTimePresent);
        }
        if (_cursor.isNull(_cursorIndexOfLastScan)) {
          _item.lastScan = null;
        } else {
          _item.lastScan = _cursor.getLong(_cursorIndexOfLastScan);
        }
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _item.tripId = null;
        } else {
          _item.tripId = _cursor.getString(_cursorIndexOfTripId);
        }
        _item.signalLevel = _cursor.getInt(_cursorIndexOfSignalLevel);
        _item.scanMode = _cursor.getInt(_cursorIndexOfScanMode);
        _item.setDeviceType(_cursor.getInt(_cursorIndexOfDeviceType));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column binds as a plain string or number.
    return Collections.emptyList();
  }

  @Override
  public void insertAndAssignId(final PresentDevice deviceItem) {
    // This is not wrapped in a transaction here.
    PresentDeviceDao.DefaultImpls.insertAndAssignId(this, deviceItem);
  }
}
