/*
 * Fetches GPS coordinates and events from the server for up to 10 trips per run, choosing trips in
 * state 3 that have valid location points but no location files. runSync takes one lock for the
 * whole batch and posts the trip GUIDs as a MultiGpsRequest. A successful response is handed to
 * mapSyncJob on an IO coroutine; an error reports failure and unlocks. applyMaps writes the
 * returned coordinates and events into the matching TripType objects. For trips that got
 * coordinates, it also changes their location sync state and saves them.
 */
package app.sync

import android.content.Context
import app.network2.ErrorLogger
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.objects.MultiGpsRequest
import com.velrifen.core.objects.TripData
import com.velrifen.core.trips.TripType
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class MapsSyncTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    override fun runSync(constraints: BaseSyncTask.SyncConstraints) {
        val user = VelrifenUser.getUser(context)

        // Without a user, failure cause 7 is reported and no lock is taken.
        if (user == null) {
            notifyCallbacks(false, 7)
            return
        }

        val temp = ArrayList<TripType>()

        // Send a maximum of 10 per run
        val maxTrips = 10

        // A null trips result leaves the batch empty, which is reported as success below.
        val trips = user.getTrips(111)

        // Picks up to maxTrips trips with state 3 that have valid location points and no location
        // files yet.
        val filteredTrips: Array<TripType> = run {
            if (trips != null) {
                var added = 0
                for (type in trips) {
                    // The limit counts only trips that pass the checks, so ineligible trips do not
                    // use up the 10 slots.
                    if (added >= maxTrips) {
                        break
                    }

                    if (type.state != 3) continue

                    if (type.hasValidLocationPoints) {
                        if (!type.hasLocationFiles()) {
                            temp.add(type)
                            added++
                        }
                    }
                }
            }
            temp.toTypedArray<TripType>()
        }


        if (filteredTrips.isEmpty()) {
            notifyCallbacks(true, -1)
            return
        }

        // One lock covers the whole batch, and the current time in milliseconds serves as the
        // call's file ID.
        if (!mayLock()) {
            return
        }

        try {
            val multiGps = MultiGpsRequest()
            multiGps.tripid = filteredTrips
                    .map { it.guid }
                    .toTypedArray()

            client.invokeCore("Gps/GetGpsCoords", Gson().toJsonTree(multiGps), "POST", null,
                constraints.syncTrigger, System.currentTimeMillis().toString(),
                ApiJsonOperationCallback { json, exception, _ ->
                    // The answer is applied off the network thread; mapSyncJob reports and unlocks.
                    if (exception != null || json == null) {
                        // A null JSON without an exception is reported as cause 19; an exception
                        // is mapped through toErrorCode.
                        notifyCallbacks(false, if (exception != null) toErrorCode(exception) else 19)
                        unlock()
                    } else {
                        // filteredTrips is passed along so that response entries can be matched
                        // against the requested trips.
                        GlobalScope.launch(Dispatchers.IO) { mapSyncJob(this@MapsSyncTask, json, filteredTrips) }
                    }
                }
            )
        } catch (e: Exception) {
            // Errors thrown while starting the call report cause 19 and release the batch lock.
            ErrorLogger.logException(e, "Exception in MapsSyncTask, 2")
            notifyCallbacks(false, 19)
            unlock()
        }
    }

    override fun listFiles(
        constraints: BaseSyncTask.SyncConstraints
    ): Array<File> {
        // This task selects trips rather than files, so listing is not supported and always
        // throws.
        throw IllegalAccessException("This sync task does not implement this method")
    }

    companion object {

        /** callback - check http call quality */
        @JvmStatic
        internal fun applyMaps(
            mst: MapsSyncTask,
            serverResponse: JsonElement,
            pendingTrips: Array<TripType>
        ) {
            // The response must be a JSON array of TripData.
            val trips = Gson().fromJson(serverResponse, Array<TripData>::class.java)
            for (trip in trips) {
                val type = pendingTrips.firstOrNull { it.guid == trip.tripid }

                // A response trip that is not in the batch stops processing of every remaining
                // entry, not just that one.
                if (type == null) {
                    Timberish.Forest.captureLogEvent("No trips available")
                    return
                }

                // Null coords become an empty list, so recordingLocations is replaced in every
                // case.
                type.recordingLocations = ArrayList(listOf(*trip.coords.orEmpty()))
                type.setTripEvents(trip.events, true)

                // Only a non-empty coordinate list changes the sync state and saves the snapshot
                // and metadata. Otherwise only a log line follows the updates above.
                if (trip.coords != null && trip.coords.isNotEmpty()) {
                    type.changeLocationSyncState(
                        1,
                        4
                    )

                    type.saveAccelSnapshot(true)
                    type.writeMetadataAndBroadcast(false)
                } else {
                    Timberish.Forest.i(
                        "MapsSyncTask",
                        "No map for this trip!:" + type.guid
                    )
                }
            }
        }
    }
}
