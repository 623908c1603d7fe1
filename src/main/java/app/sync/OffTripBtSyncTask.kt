/*
 * Uploads the phone's unsynced device connections to the server with a POST, leaving out those
 * that belong to the ongoing suspect trip. The run first takes the task lock, then loads the user,
 * reads the unsynced devices from the trip database and filters them. The rest is serialized to
 * JSON and handed to the client together with a SyncCallback. Every early exit reports to the
 * callbacks and releases the lock itself. On the request path the lock stays held, and the task,
 * devices and DB helper are passed to SyncCallback.
 */
package app.sync

import android.content.Context
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.log
import com.velrifen.core.trips.DbHelper
import com.velrifen.core.trips.SoftTripType
import com.google.gson.GsonBuilder
import app.network2.ErrorLogger
import app.support2.BuildFlags
import app.sync2.SyncCallback

class OffTripBtSyncTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    companion object {
        const val TAG = "OffTripBtConnectionSync"
    }

    override fun runSync(constraints: SyncConstraints) {

        // When the lock cannot be taken, the run ends without notifying any callback.
        if (!mayLock()) {
            return
        }

        val context = context
        // With no user, failure code 7 is reported and the lock is released before returning.
        val user = VelrifenUser.getUser(context, false) ?: return notifyCallbacks(
            false,
            7
        ).also { unlock() }

        val dbQueryHelper = DbHelper.getDbConnection(context, user.legacyIdentifier)
        val presentDevices = dbQueryHelper.tripWriter.unsyncedDevices

        if (presentDevices.isEmpty()) {
            notifyCallbacks(true, -1).also { unlock() }
            return
        }

        // connections of the ongoing suspect trip are left out
        val ongoingSuspect = SoftTripType.getSingleton(context)
        // A device is dropped only if its tripId is non-null and equal to the suspect trip's guid,
        // so devices with a null tripId are always uploaded.
        val sensorTripDevices = presentDevices.filterNot { presentDevice ->
            presentDevice.tripId != null && presentDevice.tripId == ongoingSuspect.guid
        }

        if (sensorTripDevices.isEmpty()) {
            if (BuildFlags.VERBOSE_LOGS) log(
                TAG,
                "existent connections belong to ongoing suspect trips, returning..."
            )
            notifyCallbacks(true, -1).also { unlock() }
            return
        }

        // Only fields marked with Gson's @Expose annotation end up in the request body.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val devicesJson = gson.toJsonTree(sensorTripDevices)
        if (BuildFlags.VERBOSE_LOGS) log(TAG, devicesJson.toString())

        try {
            // SyncCallback receives exactly the filtered devices, so the ones left out stay
            // unsynced.
            client.invokeCore(
                "Devices/OffTripMacAddresses/",
                devicesJson,
                "POST",
                null,
                constraints.syncTrigger,
                "OffTripMacAddresses",
                SyncCallback(1, sensorTripDevices.toTypedArray(), dbQueryHelper, this)
            )
        } catch (e: Exception) {
            ErrorLogger.logException(e, "Exception in OffTrioBt, 2")
            // The request never started, so failure code 19 is reported and unlock() is called
            // here.
            notifyCallbacks(false, 19).also { unlock() }
        }
    }

    /**
     * This task has no files, so any call to listFiles throws.
     */
    override fun listFiles(constraints: SyncConstraints) =
        throw IllegalAccessException("This should not be called, there is no files")
}
