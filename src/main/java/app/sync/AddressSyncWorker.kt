/*
 * Fills in missing origin and destination addresses for the user's trips through AddressLookup,
 * with 500 ms pauses. runSync loads trips from TripsManager2 when it has trips, and from the
 * database otherwise. For each non-hidden trip with a pending address, it looks up each pending
 * end, stores the result, updates the sync state and broadcasts. The first failed lookup reports
 * failure and stops the run, while trips handled earlier keep their saved addresses.
 */
package app.sync

import android.content.Context
import app.network2.AddressLookup
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.trips.DbHelper
import com.velrifen.core.trips.TripsManager2
import java.io.File

class AddressSyncWorker(
    context: Context,
    tag: String
) : BaseSyncTask(
    context, tag
) {
    override fun listFiles(constraints: SyncConstraints): Array<File> {
        // runSync takes trips from the repository or the database, never from a file list, so it
        // does not go through this path.
        throw IllegalAccessException("This should never be called")
    }

    override fun runSync(constraints: SyncConstraints) {
        val context = context
        // With no user, the run fails with code 7 before any lookup.
        val user: VelrifenUser = VelrifenUser.getUser(context, true) ?: kotlin.run {
            notifyCallbacks(false, 7)
            return
        }
        val trips =
            if (TripsManager2.hasTrips()) TripsManager2.getBlockingSingleton3(user, 47).getTripsBySource(
                2
            )
            else DbHelper.getDbConnection(context, user.legacyIdentifier).tripsWithAddressesToBeComputed

        for (trip in trips) {
            if (trip.isAnyAddressWaitingToBeComputed && !trip.shouldHideTripFromUser()) {
                var addressUpdated = false
                if (trip.isOriginAddressWaitingToBeComputed) {
                    val result = AddressLookup.lookupAddress(
                        context,
                        trip.origin.la,
                        trip.origin.lo,
                        1,
                        TAG,
                        true,
                        trip.guid
                    )
                    if (result != null) {
                        Timberish.Forest.i(TAG, "origin determined from the API, result: $result")
                        trip.setOriginAddress(result)
                    } else {
                        Timberish.Forest.i(TAG, "Unknown address??:" + trip.guid)
                        notifyCallbacks(false, 19)
                        // Ends the whole run and returns before this trip's metadata write, so
                        // later trips wait for another run.
                        return
                    }
                    addressUpdated = true
                    if (trip.isDestinationAddressWaitingToBeComputed) {
                        try {
                            // Pauses between the two lookups only when a destination lookup
                            // follows; an interrupt just ends the pause early.
                            Thread.sleep(500)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
                if (trip.isDestinationAddressWaitingToBeComputed) {
                    val result = AddressLookup.lookupAddress(
                        context,
                        trip.destination.la,
                        trip.destination.lo,
                        1,
                        TAG,
                        true,
                        trip.guid
                    )
                    if (result != null) {
                        Timberish.Forest.i(TAG, "destination determined from the API, result: $result")
                        trip.setDestinationAddress(result)
                    } else {
                        Timberish.Forest.i(TAG, "Unknown address??:" + trip.guid)
                        notifyCallbacks(false, 19)
                        return
                    }
                    addressUpdated = true
                }
                // Sync state, metadata and broadcasts run only after every pending lookup for this
                // trip has succeeded.
                trip.updateSyncState(16)
                trip.writeMetadataAndBroadcast(false)
                // addressUpdated is true whenever a lookup ran for this trip, since a failed
                // lookup returns earlier.
                if (addressUpdated) trip.broadcastTripChangeDefault(500, false)
                trip.broadcastAddressChange()
                try {
                    // Pauses after each handled trip; trips skipped by the check above get no
                    // pause.
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        notifyCallbacks(true, -1)
    }

    companion object {
        private const val TAG = "AddressSyncTask"
    }
}
