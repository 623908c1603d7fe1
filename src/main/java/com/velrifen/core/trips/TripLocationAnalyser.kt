/*
 * Rates how densely a trip produced trustworthy locations. It counts accepted locations of
 * confidence 100 spaced more than 6 seconds apart, then divides the recording time in seconds by
 * that count. The seconds per location are mapped onto a score capped at 100. All of this runs in
 * the constructor, so confidence is fixed once the object is built.
 */
package com.velrifen.core.trips

import android.util.Log
import com.velrifen.core.logger.Timberish
import app.support2.BuildFlags

/**
 * Results are computed once at construction time.
 * @param tripRecordingDuration in millis
 */
class TripLocationAnalyser(locArray: List<LocationInfo>, tripRecordingDuration: Long, tag: String?) {
    private val confidentCount: Int = countConfidentLocations(locArray)

    //f(x) = -1.8867924 * x + 113.20754, x being the seconds per counted location, capped at 100
    var confidence: Float = 0f
        private set

    private var seconds: Float = 0f

    init {
        if (confidentCount == 0) {
            confidence = 0.0f
        } else {
            // Both divisions are integer: 100000 ms gives 100 s, and 3 counted locations give 33 s
            // each rather than 33.3, so confidence comes out near 50.9.
            val seconds1 = (tripRecordingDuration / 1000).toInt()
            seconds = (seconds1 /confidentCount).toFloat()
            confidence = seconds *-1.8867924f + 113.20754f
            // Six seconds or fewer per location lands above 100, e.g. 6 s gives about 101.9, which
            // is logged and clipped.
            if (confidence > 100.0f){
                Timberish.w("TripLocationAnalyser", "location confidence >100? $confidence, guid: $tag")
                confidence = 100.0f
            }
        }
    }

    companion object

    /** Counts non-rejected locations of confidence 100 that are more than 6 seconds apart. */
    private fun countConfidentLocations(locArray: List<LocationInfo>): Int {
        if (locArray.isEmpty()) {
            return 0
        } else {
            var counter = 0
            var selectedLoc: LocationInfo? = null
            for (i in locArray.indices) {
                if ( !locArray[i].isRejected && locArray[i].getConfidence() == 100) {
                    if (selectedLoc == null) { //startup
                        selectedLoc = locArray[i]
                        counter++
                        logCounter(selectedLoc, counter)
                    } else {
                        // Spacing is measured from the last counted location, not from the last
                        // one seen: with fixes at 0, 4 and 7 seconds, the 4 s fix is skipped and
                        // the 7 s fix counts, for a total of 2.
                        if (Math.abs(locArray[i].time - selectedLoc!!.time) > 6000f) {
                            selectedLoc = locArray[i]
                            counter++
                            logCounter(selectedLoc, counter)
                        }
                    }
                }
            }
            return counter
        }
    }

    private fun logCounter(loc: LocationInfo, counter: Int) {
        if (BuildFlags.logsDisabled) {
            return
        }
        Log.i("TripLocationAnalyser", "increasing counter to:$counter, loc: " + loc.toSimpleString())
    }
}
