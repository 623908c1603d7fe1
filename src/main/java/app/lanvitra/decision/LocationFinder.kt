/*
 * Picks locations from a fixed list around a reference time. findBestLocation walks at most the
 * first 41 entries, from the highest index down to 0. It skips entries later than the reference
 * time and keeps those with good accuracy, enough confidence and, optionally, no geofence trigger.
 * It returns the first one within idealGap of the reference, or else the last match seen, if that
 * one falls within timeTolerance. getRecentGeofenceTriggers collects geofence triggers from the
 * start of the list until it reaches an entry older than 120000.
 */
package app.lanvitra.decision

import android.content.Context
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.LocationInfo

class LocationFinder(private val context: Context, temp: List<LocationInfo>, origin: Int) {

    private val locations: List<LocationInfo> = temp

    fun findBestLocation(referenceTime: Long, timeTolerance: Int, idealGap: Int, minimumConfidence: Int, ignoreArtificialGeofences: Boolean, logBehavior: Boolean): LocationInfo? {
        if (locations.isEmpty()) {
            if (logBehavior) {
                Timberish.Forest.i("LocationFinder", "getBestLocation size 0", true)
            }
            return null
        }
        var lastGoodLocation: LocationInfo? = null
        // coerceAtMost(40) limits the scan to indices 40..0. Entries past index 40 are never
        // examined.
        for (i in (locations.size-1).coerceAtMost(40) downTo 0) {
            val location = locations[i]
            val diff = referenceTime - location.time
            // A location later than referenceTime is logged and reported, then skipped.
            if (diff < 0) {
                val msg = "getBestLocation1: $diff, $referenceTime, $location"
                Timberish.Forest.i("LocationFinder", msg, true)
                sendOneLog(context, 241, "wtf getBestLocation")
            } else if (location.hasGoodAccuracy() && location.confidence >= minimumConfidence
                    && (!ignoreArtificialGeofences || !location.isGeofenceTrigger)) {
                // The first match closer than idealGap wins right away. Otherwise the match
                // scanned last, the one with the lowest index, is kept as the fallback.
                if (diff < idealGap) {
                    Timberish.Forest.i("LocationFinder", "getBestLocation1: $diff, $idealGap, $location", true)
                    return location
                }
                lastGoodLocation = location
            }
        }
        // Example: with timeTolerance 120000, a fallback 150000 before the reference gives null.
        return if (lastGoodLocation != null && referenceTime - lastGoodLocation.time < timeTolerance) {
            if (logBehavior) {
                Timberish.Forest.i("LocationFinder", "getBestLocation2, lastGoodLoc: $lastGoodLocation", true)
            }
            lastGoodLocation
        } else {
            if (logBehavior) {
                Timberish.Forest.i("LocationFinder", "getBestLocation no result", true)
            }
            null
        }
    }


    /**
     * Entries are taken in list order, so entries after the first one older than 120000 are never
     * checked, even if they are recent.
     */
    fun getRecentGeofenceTriggers(referenceTime: Long): List<LocationInfo> {
        if (locations.isEmpty()) {
            return listOf()
        }
        val indexedTriggers: MutableList<LocationInfo> = ArrayList()
        for (location in locations) {
            if (referenceTime - location.time > 120000L) {
                return indexedTriggers
            }
            if (location.isGeofenceTrigger) {
                indexedTriggers.add(location)
            }
        }
        return indexedTriggers
    }

    companion object {

    }
}
