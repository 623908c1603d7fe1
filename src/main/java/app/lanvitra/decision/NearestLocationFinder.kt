package app.lanvitra.decision

import com.velrifen.core.trips.LocationInfo

class NearestLocationFinder(private val tripLocations: List<LocationInfo>?) {

    fun findLocationNearTime(tsStart: Long): LocationInfo? {

        if (tripLocations.isNullOrEmpty()) {
            return null
        }

        var bestLoc: LocationInfo? = null
        //first check the locations up to the trip start - maybe we'll find something which was used to start the trip
        //but not way earlier than the start of the trip (be conservative in accepting)
        var midCandidate: LocationInfo? = null
        // Relies on ascending time and stops at the first location after tsStart.
        for (l in tripLocations) {
            if (l.time > tsStart) {
                break
            }
            if (!l.isGoodLocation || l.confidence <= 80) {
                continue
            }
            // Because the list ascends, this is the earliest qualifying location within 2 minutes
            // before the start. Older qualifying ones only become midCandidate, where the latest
            // one wins.
            if (tsStart - l.time < 2 * 60 * 1000) {
                bestLoc = l
                break
            }
            midCandidate = l
        }
        if (bestLoc != null) {
            return bestLoc
        }
        if (midCandidate != null && tsStart - midCandidate.time <= 5 * 60 * 1000) {
            return midCandidate
        }
        val listSize = tripLocations.size

        // The code below is when we didn't find anything already before trip start.
        // Now we check if something was soon after.
        // It should be near, and with quite good confidence, but not necessarily with good accuracy or good speed
        for (m in 0 until listSize) {
            val l = tripLocations[m]

            // if first loc after start is too far apart, we don't use it for start.
            if (l.time > tsStart && l.time - tsStart <= 2 * 60 * 1000) {
                if (l.isGoodLocation && l.confidence > 80) {
                    //now find any location within 5 mins backwards which has a min confidence of 50
                    // and is less than 1000 away from this one
                    var s: LocationInfo? = null
                    if (m > 0) {
                        // Scans backward and keeps overwriting s, so the earliest qualifying
                        // location within 5 minutes before tsStart wins. Candidates here have
                        // confidence 51 to 80, since higher-scored good ones would have been taken
                        // earlier.
                        i@ for (j in m - 1 downTo 0) {
                            val l_j = tripLocations[j]
                            if (tsStart - l_j.time > 5 * 60 * 1000) {
                                break@i
                            }
                            if (l_j.isGoodLocation && l_j.confidence > 50) {
                                if (l_j.getDistanceTo(l) < 1000) {
                                    s = l_j
                                }
                            }
                        }
                    }
                    if (s != null) {
                        bestLoc = s
                    }
                    // Without a nearby earlier location, the first good location after the start
                    // is used itself.
                    if (bestLoc == null) {
                        bestLoc = l
                    }
                    break
                }
            } else if (l.time - tsStart > 2 * 60 * 1000) {
                break
            }
        }

        return bestLoc
    }

    companion object {

    }
}
