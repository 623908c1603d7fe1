/*
 * Finds the gap in metres between a trip's origin and the destination of another trip in the same
 * list. The list is scanned once: first the entry matching the trip is located by identity or
 * guid, then the entries after it are searched for a pairing partner. Inconsistencies, such as a
 * trip that is missing from the list or a duplicate object with the same guid, are logged and
 * reported.
 */
package app.lanvitra.decision

import android.content.Context
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.LocationInfo
import com.velrifen.core.trips.TripType
import java.util.Date

class DistanceBetweenTripsCalculator {

    companion object {
    }

    /**
     * Distance in metres from the destination of the trip listed after [trip] in [respectiveTrips]
     * to the origin of [trip].
     *
     * @return the distance, or null if it can't be determined
     */
    fun findDistanceBetweenTrips(respectiveTrips: List<TripType>, trip: TripType): Int? {
        val context: Context = trip.context
        var found: Boolean = false
        for (loopingTrip in respectiveTrips) {
            // A match by guid alone still counts as found, but a different object with the same
            // guid is reported as suspicious.
            if (loopingTrip === trip || trip.guid == loopingTrip.guid) {
                found = true
                if (loopingTrip !== trip) {
                    Timberish.w("DistanceBetweenTripsCalculator", "object being synced: $this")
                    Timberish.w("DistanceBetweenTripsCalculator", "object in array: $loopingTrip")
                    sendOneLog(context, "DistanceBetweenTripsCalculator", "4. the guid is the same but the object is different? guid: " + trip.guid + ", tsStart: " + Date(trip.tsStart))
                }
            } else if (found) {
                // After the match, rejected entries are skipped unless the current trip is itself
                // rejected. For example, with [current, B rejected, C], a non-rejected current
                // trip pairs with C.
                if (trip.isRejected(false) || !loopingTrip.isRejected(false)) {
                    val previousTripEndPoint: LocationInfo? = loopingTrip.destination
                    val currentTripInitPoint: LocationInfo? = trip.origin
                    if (previousTripEndPoint == null || currentTripInitPoint == null) {
                        Timberish.i("DistanceBetweenTripsCalculator", "mDistanceBetweenTrips will be null, originOfCurrent: " + (currentTripInitPoint == null) + "\n<br/>destinationOfPrevious: " + (previousTripEndPoint == null) + ", tsStart: " + Date(trip.tsStart))
                    } else {
                        // The float distance is truncated toward zero, so 152.9 m becomes 152.
                        val intDist: Int = currentTripInitPoint.getDistanceTo(previousTripEndPoint).toInt()
                        Timberish.i("DistanceBetweenTripsCalculator", "mDistanceBetweenTrips defined to " + intDist + "m, tsStart: " + Date(trip.tsStart))
                        return intDist
                    }
                    // Reaching here means an endpoint was missing; the scan stops instead of
                    // trying later entries, and the result is null.
                    break
                }
            }
        }
        if (!found) {
            Timberish.w("DistanceBetweenTripsCalculator", this.toString(), true)
            sendOneLog(context, "DistanceBetweenTripsCalculator", "couldn't find trip? guid: " + trip.guid + ", tsStart: " + Date(trip.tsStart))
        }
        return null
    }
}
