/*
 * Sends pending trips one at a time. Each round rebuilds the list of trips that need syncing,
 * locks the first one by its guid, posts its exposed fields, and on success marks it synced and
 * starts the next round from inside the callback. The chain ends with success once no trip is
 * pending. It ends with an error cause on the first failure, and the trips after that one stay
 * pending.
 */
package app.sync

import android.content.Context
import com.google.gson.GsonBuilder
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.trips.TripType
import java.io.File

/**
 * The TRIPS sync: sends the metadata of the user's trips that still need syncing (its exposed
 * fields) to Trips/SendTrip, one trip per request; a sent trip is marked synced and the next one
 * follows.
 */
class TripSyncTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    /**
     * Passes tripGuid and syncTrigger on to the base constraints and adds only the forced flag.
     */
    class TripSyncConstraints(tripGuid: String?, syncTrigger: Int, val forced: Boolean) :
        BaseSyncTask.SyncConstraints(tripGuid, syncTrigger)

    private fun pendingTrips(constraints: SyncConstraints): List<TripType> {
        val user = VelrifenUser.getUser(context) ?: return emptyList()
        /**
         * With no stored user the list is empty, and runSync then reports success as if everything
         * were sent.
         */
        return user.getTrips(0).filter { it.isSyncRequired() && isForcedFor(it.guid, constraints.tripGuid) }
    }

    fun countPendingTrips(constraints: SyncConstraints): Int = pendingTrips(constraints).size

    override fun runSync(constraints: SyncConstraints) {
        val trip = pendingTrips(constraints).firstOrNull()
        if (trip == null) {
            notifyCallbacks(true, -1)
            return
        }
        // If the lock for this guid is already held, the round ends without calling any callback.
        if (!mayLock(trip.guid)) {
            return
        }
        try {
            val body = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(trip)
            client.invokeCore("Trips/SendTrip", body, "POST", null, constraints.syncTrigger, trip.guid,
                ApiJsonOperationCallback { _, exception, _ ->
                    if (exception != null) {
                        Timberish.w(exception, "$tag: trip ${trip.guid} not sent", true)
                        unlock(trip.guid)
                        notifyCallbacks(false, toErrorCode(exception))
                    } else {
                        // 2: synced.
                        trip.setSyncStateFromOrigin(2, 30)
                        // This is stored before unlocking and recursing because the next round
                        // rebuilds the list from the stored trips and takes its first entry. The
                        // state set here is what must stop this trip from being picked again.
                        trip.writeMetadataAndBroadcast(false)
                        unlock(trip.guid)
                        runSync(constraints)
                    }
                })
        } catch (e: Exception) {
            Timberish.w(e, "$tag: trip ${trip.guid} not sent", true)
            unlock(trip.guid)
            // Any exception while building or sending the request reports cause 19, after the lock
            // is released.
            notifyCallbacks(false, 19)
        }
    }

    override fun listFiles(constraints: SyncConstraints): Array<File> =
        throw IllegalAccessException("This sync task does not implement this method")
}
