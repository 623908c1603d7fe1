/*
 * Builds the SQLite storage behind CoreDataBase, which holds the one PresentDevice table.
 * createOpenHelper wraps a schema-version-5 RoomOpenHelper delegate that creates, drops and
 * validates that table and passes lifecycle events on to registered callbacks, then hands the
 * result to the configured open-helper factory. createInvalidationTracker watches PresentDevice so
 * observers learn of writes, clearAllTables empties it and compacts the file, and
 * getPresentDeviceDao lazily builds one DAO that every caller shares.
 */
package com.velrifen.core.trips;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CoreDataBase_Impl extends CoreDataBase {
  /**
   * Volatile so that a thread taking the unlocked fast path in getPresentDeviceDao sees a fully
   * constructed DAO.
   */
  private volatile PresentDeviceDao dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version; RoomOpenHelper compares it with the version stored in the file
    // to choose between creating tables, running migrations or dropping everything. The identity
    // hash written below must equal the first hash string passed to this constructor, or opening
    // fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL columns here (tripGuid, lastSeenLevel, syncState, deviceType, plus the uid
        // key) must match the notNull flags in onValidateSchema, or validation fails on every
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PresentDevice` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `macAddress` TEXT, `name` TEXT, `capabilities` TEXT, `presenceShare` INTEGER, `scanCount` INTEGER, `lastSeen` INTEGER, `connectionTs` INTEGER, `conType` INTEGER, `btClass` INTEGER, `deviceId` TEXT, `presenceAbsolute` INTEGER, `lastScan` INTEGER, `tripGuid` TEXT NOT NULL, `lastSeenLevel` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b2c8ce1a90d2efd7c606bba326b2089')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration; callbacks are told after the drop, so they see the
        // empty database.
        _db.execSQL("DROP TABLE IF EXISTS `PresentDevice`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both already work against the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so triggers are cleared before the schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the schema this code expects; the capacity of 17 is the column count.
        final HashMap<String, TableInfo.Column> _columnsPresentDevice = new HashMap<String, TableInfo.Column>(17);
        // Arguments are name, SQL type, notNull, primary key position (1 for uid, 0 for every
        // other column) and default value, which is null throughout.
        _columnsPresentDevice.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("capabilities", new TableInfo.Column("capabilities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("presenceShare", new TableInfo.Column("presenceShare", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("scanCount", new TableInfo.Column("scanCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("connectionTs", new TableInfo.Column("connectionTs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("conType", new TableInfo.Column("conType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("btClass", new TableInfo.Column("btClass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("presenceAbsolute", new TableInfo.Column("presenceAbsolute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("lastScan", new TableInfo.Column("lastScan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("tripGuid", new TableInfo.Column("tripGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("lastSeenLevel", new TableInfo.Column("lastSeenLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentDevice.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean an index or foreign key added to the live table by hand would make the
        // comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPresentDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPresentDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPresentDevice = new TableInfo("PresentDevice", _columnsPresentDevice, _foreignKeysPresentDevice, _indicesPresentDevice);
        final TableInfo _existingPresentDevice = TableInfo.read(_db, "PresentDevice");
        // The expected and found schemas go into the message so a mismatch can be diagnosed;
        // RoomOpenHelper treats a false result as a failed open.
        if (!_infoPresentDevice.equals(_existingPresentDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "PresentDevice(com.velrifen.core.trips.PresentDevice).\n"
                  + " Expected:\n" + _infoPresentDevice + "\n"
                  + " Found:\n" + _existingPresentDevice);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7b2c8ce1a90d2efd7c606bba326b2089", "6eada99bf40a946da50d37f89dc50a63");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the underlying SQLite implementation; this class
    // only supplies name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only PresentDevice is observed; the shadow and view maps are empty because no FTS tables or
    // views exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PresentDevice");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and VACUUM block on disk I/O, so a call from the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside a transaction, so a failure leaves the rows untouched because endTransaction
      // rolls back unless setTransactionSuccessful was reached.
      _db.execSQL("DELETE FROM `PresentDevice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main file first, so the VACUUM that
      // follows can reclaim their space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call is nested in
      // an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets the base class check that any type converters the DAO needs have been supplied.
    _typeConvertersMap.put(PresentDeviceDao.class, PresentDeviceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist, matching the empty spec set above.
    return Arrays.asList();
  }

  @Override
  public PresentDeviceDao getPresentDeviceDao() {
    // The unlocked read covers the common case; the second null check under the lock stops two
    // racing threads from each building a DAO, so both receive the same instance.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new PresentDeviceDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
