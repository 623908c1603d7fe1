/*
 * Declares the Room data access for the presentdevice table: single and batch inserts and updates,
 * two trip-and-type queries, and two default methods that write the generated row ids back onto
 * the passed objects. updateAndInsert runs its updates and inserts in one transaction and reports
 * unexpected results through sendOneLog with code 40 instead of throwing.
 */
package com.velrifen.core.trips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.velrifen.core.logger.sendOneLog
import app.support2.AppState

@Dao
interface PresentDeviceDao {

    @Insert
    fun insert(presentDevice: PresentDevice): Long

    @Insert
    fun insertAll(presentDevices: List<PresentDevice>): LongArray

    @Update
    fun update(presentDevice: PresentDevice): Int

    @Update
    fun updateAll(presentDevice: List<PresentDevice>): Int

    /** Updates the existing devices and inserts the new ones, assigning their row ids. */
    @Transaction
    fun updateAndInsert(devicesToBeUpdated: List<PresentDevice>, newDevices: List<PresentDevice>) {
        // Empty lists are skipped, so an empty update list is never reported as zero rows updated.
        if (devicesToBeUpdated.isNotEmpty()) {
            val rowsUpdated = updateAll(devicesToBeUpdated)
            if (rowsUpdated == 0) {
                sendOneLog(AppState.context, 40, "updateSeveral with zero updated")
            }
        }

        if (newDevices.isNotEmpty()) {
            val uids = insertAll(newDevices)
            if (uids.size != newDevices.size) {
                sendOneLog(AppState.context, 40, "size of uids[] is different!?")
            } else {
                // insertAll returns the ids in list order, so index i pairs each id with
                // newDevices[i]; a zero id is reported and not assigned.
                for (i in uids.indices) {
                    if (uids[i] == 0L) {
                        sendOneLog(AppState.context, 40, "position of uid[] is zero!?")
                    } else {
                        newDevices[i].rowId = uids[i]
                    }
                }
            }
        }
    }

    /** Inserts the device and stores the new row id on it. */
    fun insertAndAssignId(presentDevice: PresentDevice) {
        presentDevice.rowId = insert(presentDevice)
    }

    @Query("SELECT * FROM presentdevice WHERE tripGuid=:tripGuid AND deviceType=:deviceType")
    fun getDevicesByTripAndType(tripGuid: String, deviceType: Int): List<PresentDevice>

    @Query("SELECT * FROM presentdevice WHERE tripGuid=:tripGuid AND (deviceType=:deviceType1 OR deviceType=:deviceType2)")
    fun getDevicesByTripAndTypes(tripGuid: String, deviceType1: Int, deviceType2: Int): Array<PresentDevice>

}
