/*
 * Saves the Bluetooth connections of a PresentDevice in table_bt_devices through dbHelper's SQLite
 * databases, and reads back, updates and deletes them. Inserts and updates both build their row
 * with toContentValues, which adds dbHelper's current user and a device type of 0. Insert and
 * delete catch their errors, log them and send a report with code 213, while update and the
 * unsynced query let exceptions reach the caller.
 */
package com.velrifen.core.trips

import android.content.ContentValues
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import app.support2.BuildFlags

class BtConnectionStore(private val context: Context, private val dbHelper: DbHelper) {

    /**
     * Inserts a bt connection with device type 0.
     * @return false if the insert failed
     */
    fun insertOutsideTrip(connection: PresentDevice): Boolean {
        return insertDevice(dbHelper.writableDatabase, connection)
    }

    private fun insertDevice(db: SQLiteDatabase, connection: PresentDevice): Boolean {
        // With database writes switched off by the build flag, nothing is stored but the insert
        // still reports success, so callers see no failure.
        if (!BuildFlags.dbWrites) {
            return true
        }
        var success = true
        try {
            // insertOrThrow makes a failed insert raise SQLException, which becomes the false
            // result below instead of a silent -1 row id.
            db.insertOrThrow("table_bt_devices", null, toContentValues(connection, 0))
        } catch (e: SQLException) {
            Timberish.e(e)
            sendOneLog(context, 213, "exception inserting btDevice")
            success = false
        }

        if (BuildFlags.debugLogging) {
            log("DbHelper", "insertBtConnectionOutsideTrip, " + "inserted classic bt connection, sucess: " + success +
                    ", syncState: " + connection.scanMode +
                    ", tripGuid: " + connection.tripId)
        }

        return success
    }

    fun deleteByTripGuid(tripGuid: String) {
        val db = dbHelper.writableDatabase

        try {
            // Removes every row whose tripGuid2, the column filled from tripId, matches the guid;
            // zero matches is not treated as an error.
            val rowsAffected = db.delete("table_bt_devices", "tripGuid2=?", arrayOf<String?>(tripGuid))
            if (BuildFlags.debugLogging)
                Timberish.i("DbHelper", "deleteClassicBtConnection was called, tripGuid: " + tripGuid + ", rows affected: " + rowsAffected)
        } catch (e: Exception) {
            Timberish.e(e)
            sendOneLog(context, 213, "exception deleteClassicBtConnection")
        }

    }

    private fun toContentValues(connection: PresentDevice, type: Int): ContentValues {
        val cv = ContentValues()
        cv.put("tripGuid2", connection.tripId)
        cv.put("mac_address", connection.macAddress)
        cv.put("connectionType", connection.conType)
        cv.put("btType", connection.btClass)
        cv.put("syncedState", connection.scanMode)
        cv.put("connectionTs", connection.connectionTs)
        cv.put("userid", dbHelper.user)
        cv.put("deviceType", type)
        cv.put("timePresent", connection.timePresent)
        cv.put("lastScanTime", connection.lastScan)
        cv.put("lastTimeDeviceSeen", connection.lastSeen)
        cv.put("capabilities", connection.capabilities)
        cv.put("deviceName", connection.name)
        cv.put("scanCount", connection.scanCount)
        cv.put("lastSeenLevel", connection.signalLevel)
        return cv
    }

    /** Devices of the current user whose synced state is not 1. */
    val unsyncedDevices: Array<PresentDevice>
        get() {
            val userId = dbHelper.user
            val db = dbHelper.readableDatabase
            // Rows whose syncedState is NULL are left out too, since a comparison with NULL never
            // holds in SQL.
            val cursor = db.query("table_bt_devices", null, "userid=? AND syncedState!=?", arrayOf<String?>(userId, "1"), null, null, null)

            return cursor.use { cursor ->
                val mapper = PresentDeviceMapper()
                // The array is sized by the row count and its initializer runs once per index in
                // order, so each call moves the cursor one row ahead before mapping: with 3 rows
                // it reads rows 0, 1 and 2.
                Array<PresentDevice>(cursor.count, {
                    cursor.moveToNext()
                    mapper.fromCursor(cursor)
                })
            }
        }

    fun updateDevice(connection: PresentDevice) {
        val db = dbHelper.writableDatabase
        // Overwrites every column of the row whose _id equals rowId, setting deviceType back to 0
        // and userid to the current user; errors are not caught here.
        db.update("table_bt_devices", toContentValues(connection, 0), "_id=?", arrayOf<String?>(connection.rowId.toString()))
    }

}
