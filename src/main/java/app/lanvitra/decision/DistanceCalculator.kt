/*
 * Computes a trip's length in kilometres from its recorded locations and flags segments whose
 * implied speed is implausible. The first calculate overload copies each location's confidence
 * into an array and delegates to the second. The second overload sums segments between accepted
 * locations and then adds the legs from origin and to destination. The result object carries both
 * the total and the inconsistency flag.
 */
package app.lanvitra.decision

import com.velrifen.core.logger.Timberish
import com.velrifen.core.trips.LocationInfo
import java.util.Date
import kotlin.jvm.JvmOverloads

/**
 * When debug is true, every added segment is logged.
 */
class DistanceCalculator @JvmOverloads constructor(@JvmField val debug: Boolean = false) {

    companion object

    /**
     * isRecordFlag is true when at least one segment was inconsistent; distance is in kilometres.
     */
    inner class DistanceResult(val isRecordFlag: Boolean, val distance: Float)

    /**
     * Calculates the trip distance using the confidence of each location.
     * @return distance in km
     */
    fun calculate(tripLocations: List<LocationInfo>?, origin: LocationInfo?, destination: LocationInfo?): DistanceResult {
        /**
         * Builds an array parallel to tripLocations; a null list yields an empty array.
         */
        val confidenceValues: IntArray = IntArray(tripLocations?.size ?: 0).also {
            if (tripLocations != null) {
                var index = 0
                for (l in tripLocations) {
                    it[index++] = l.confidence
                }
            }
        }
        return calculate(tripLocations, confidenceValues, origin, destination)
    }

    /**
     * Sums the segments between accepted locations (not rejected, confidence above 60, not a geofence trigger)
     * and adds the distance from the origin to the first and from the last to the destination.
     * Segments faster than 200 km/h and longer than 100 m are flagged as inconsistent.
     * @return distance in km
     */
    fun calculate(tripLocations: List<LocationInfo>?, confidenceValues: IntArray, origin: LocationInfo?, destination: LocationInfo?): DistanceResult {
        var numberOfElements: Float = 0f
        var hasInconsistentValues: Boolean = false
        var firstLocInTrip: LocationInfo? = null
        var lastCalculatedLoc: LocationInfo? = null
        // With exactly one location this loop is skipped. firstLocInTrip then stays null and the
        // endpoint legs below are not added, so the result is 0.
        if (tripLocations != null && tripLocations.size > 1) {
            var previousLoc: LocationInfo? = null
            for (i in 0 until tripLocations.size) {
                val currentLoc: LocationInfo = tripLocations[i]
                val confidence: Int = confidenceValues[i]
                // confidenceValues must have at least as many entries as tripLocations, since it
                // is indexed by the same i.
                if (!currentLoc.isRejected && confidence > 60 && !currentLoc.isGeofenceTrigger) {
                    if (previousLoc != null) {
                        // getDistanceTo is divided by 1000, so the segment length is in
                        // kilometres.
                        val nextDistanceValue: Double = (currentLoc.getDistanceTo(previousLoc) / 1000.0f).toDouble()
                        val time: Long = currentLoc.time
                        val segmentConsistent: Boolean
                        // A location stamped before the previous location's time_original is
                        // flagged as inconsistent without a speed check.
                        if (time >= previousLoc.time_original) {
                            // Speed is in km/h: milliseconds / 1000 / 3600 gives hours. For
                            // example, 1 km in 10000 ms is 1 / 0.00278 h, about 360 km/h, which is
                            // inconsistent because it exceeds both 200 km/h and 0.1 km. Equal
                            // timestamps give infinite speed; with zero distance they give NaN,
                            // which passes the check.
                            val speed: Double = nextDistanceValue / ((time - previousLoc.time) / 1000.0f / 3600.0f)
                            if (!(speed > 200.0) || !(nextDistanceValue > 0.1)) {
                                segmentConsistent = true
                            } else {
                                Timberish.w("DistanceCalculator", "previousLoc: " + previousLoc, true)
                                Timberish.w("DistanceCalculator", "currentLoc: " + currentLoc, true)
                                Timberish.w("DistanceCalculator", "check distance, segment: " + (1000 * nextDistanceValue).toInt() + "m, speed: " + speed.toInt() + "km/h", true)
                                segmentConsistent = false
                            }
                        } else {
                            segmentConsistent = false
                        }
                        if (!segmentConsistent) {
                            hasInconsistentValues = true
                        }
                        // Inconsistent segments are still added to the total; they only set the
                        // flag.
                        numberOfElements += nextDistanceValue.toFloat()
                        if (debug) {
                            Timberish.d("DistanceCalculator", "adding distance of " + nextDistanceValue + ", total of: " + numberOfElements + ", from loc " + previousLoc.la + "/" + previousLoc.lo + " to " + currentLoc.la + "/" + currentLoc.lo + " (" + Date(currentLoc.time) + ")", true)
                        }
                    }
                    // Only accepted locations can become the first or last point used for the
                    // endpoint legs.
                    if (firstLocInTrip == null) {
                        firstLocInTrip = currentLoc
                    }
                    lastCalculatedLoc = currentLoc
                    previousLoc = currentLoc
                }
            }
        }
        // With no locations, the straight origin-to-destination distance replaces the total.
        // Otherwise the legs to the first and from the last accepted location are added, each only
        // when both of its points exist.
        if (tripLocations == null || tripLocations.isEmpty()) {
            if (origin != null && destination != null) {
                numberOfElements = origin.getDistanceTo(destination).toFloat() / 1000.0f
            }
        } else {
            if (origin != null && firstLocInTrip != null) {
                numberOfElements += (origin.getDistanceTo(firstLocInTrip) / 1000.0f).toFloat()
            }
            if (destination != null && lastCalculatedLoc != null) {
                numberOfElements += (destination.getDistanceTo(lastCalculatedLoc) / 1000.0f).toFloat()
            }
        }
        return DistanceResult(hasInconsistentValues, numberOfElements)
    }
}
