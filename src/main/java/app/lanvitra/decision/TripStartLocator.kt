package app.lanvitra.decision

import android.content.Context
import com.velrifen.core.trips.LocationInfo
import com.velrifen.core.trips.SoftTripType

class TripStartLocator(private val mContext: Context, private val tripLocations: List<LocationInfo>?, private val isExtensiveMode: Boolean) {

    fun findBestTripLocation(referenceTs: Long, tripTsStart: Long, tripDistance: Double): LocationInfo? {
        if (tripLocations.isNullOrEmpty()) {
            return null
        }
        var outLoc: LocationInfo? = null
        val finder = LocationFinder(mContext, tripLocations, 2)
        // Best location as of now, with confidence at least 80. Anything within 120000 ms is
        // returned at once.
        val curLoc = finder.findBestLocation(System.currentTimeMillis(), SoftTripType.longIntervalMs, 120000, 80, false, false)

        val triggers = finder.getRecentGeofenceTriggers(System.currentTimeMillis())
        var artificialTrig: LocationInfo? = null
        for (trigger in triggers) {
            // provider 6 marks an artificial geofence trigger
            if (trigger.provider == 6) {
                artificialTrig = trigger
                break
            }
        }
        // An artificial trigger wins only when curLoc is also known. The trigger object's
        // confidence is overwritten with 50.
        if (curLoc != null && artificialTrig != null) {
            val distBetween = curLoc.getDistanceTo(artificialTrig)
            "".plus(distBetween)
            // the trigger is taken as start only when it is neither too close to nor too far from the current location
            if (distBetween > 200.0 && distBetween < 1000.0) {
                artificialTrig.confidence = 50
                outLoc = artificialTrig
            }
        }

        if (outLoc != null) {
            return outLoc
        }

        // Outside extensive mode curLoc is returned as is, possibly null.
        if (!isExtensiveMode) {
            return curLoc
        }

        if (curLoc != null) {
            val tsBack2mins = SoftTripType.longIntervalMs
            // The first search's ideal gap grows with the time since the trip start. For example,
            // 3 minutes elapsed gives 8 + 3 = 11 minutes.
            val deltaRefEnd = referenceTs - tripTsStart

            //1. Find the best possible in the last 8 min plus the time elapsed since trip start
            val bestParticularLoc2 = finder.findBestLocation(referenceTs, tsBack2mins, (8 * 60L * 1000 + deltaRefEnd).toInt(), 50, false, false)
            //2. Find the best possible in the last 2 min
            val bestParticularLoc1 = finder.findBestLocation(referenceTs, tsBack2mins, 2 * 60 * 1000, 50, false, false)
            // We prefer here to leave something out rather than assume we know.
            if (bestParticularLoc2 != null && bestParticularLoc2.time - tripTsStart < 5 * 60 * 1000 && bestParticularLoc2.getDistanceTo(curLoc) < 1500 && tripDistance < 1.1) {
                // Checked in order: the wide-window result first, then the 2 minute result, then
                // curLoc. None applies when curLoc is null, so the result is null.
                outLoc = bestParticularLoc2
            } else if (bestParticularLoc1 != null && bestParticularLoc1.time < curLoc.time && bestParticularLoc1.getDistanceTo(curLoc) < 2000 && tripDistance < 0.3) {
                outLoc = bestParticularLoc1
            } else if (deltaRefEnd < 2 * 60 * 1000) {
                // take current location just because it's with ok time difference,
                // i.e. less than 2 mins
                outLoc = curLoc
            }
        }

        return outLoc
    }

    companion object {


    }
}
