/*
 * Keeps a running confidence score (0 to 100) for a stream of locations and rates each new
 * location against the last accepted one. calculateConfidence rejects corrupted, duplicate,
 * geofence-trigger and too-close-in-time points. It then compares the location with
 * lastGoodLocation by distance, average speed, a jerk estimate and accuracy. Accepted locations
 * can become the new base and raise the score. Rejected ones lower it and are remembered in
 * lastRejectedLocation. The location's own confidence field is set to the running score when
 * accepted and to 0 otherwise. The method returns the running score.
 */
package app.lanvitra.decision

import android.content.Context
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.LocationInfo
import kotlin.math.min
import app.support2.AppUtils
import app.support2.BuildFlags

class LocationConfidenceCalculator(private val context: Context) {

    /**
     * Running score shared by all calls. It is capped at 100 on increase, and decrements stop once
     * it falls below 30.
     */
    private var confidence: Byte = 0
    private var lastGoodLocation: LocationInfo? = null
    /**
     * Most recent rejected point. A later point far from it (more than 1) suggests that the
     * earlier jump was real.
     */
    private var lastRejectedLocation: LocationInfo? = null
    /**
     * Average speed at the last acceptance, fed into the next acceleration estimate.
     */
    private var lastAvgSpeed: Float = 0F

    private var initialized = false

    fun initConfidence(loc: LocationInfo?, initialConfidence: Int) {
        // -1 selects the default of 75. Other values are truncated to a byte.
        this.confidence = if (initialConfidence == -1) 75.toByte() else initialConfidence.toByte()
        setLastGoodLocation(loc)
        initialized = true
    }
    fun setLastGoodLocation(loc: LocationInfo?) {
        lastGoodLocation = loc

        if (loc == null) {
            val msg = "setLastGoodLocation, loc is null?"
            sendOneLog(context, 307, msg, !BuildFlags.isDebug)
        }
    }

    /**
     * Adjusts confidence now
     *
     * @param increase Whether to increase or decrease confidence
     * @param fromGps  Whether the location comes from GPS, which doubles the step
     */
    fun adjustConfidence(increase: Boolean, fromGps: Boolean) {
        // Example: at 95, a GPS step of 10 gives 105, which is capped to 100.
        if (increase && confidence < 100) {
            val increment = (if (!fromGps) 5 else 10).toByte()
            confidence = min((confidence + increment).toByte().toInt(), 100).toByte()
            return
        }
        // Example: 34 with GPS drops to 24, and after that no further decrement applies. 29 is
        // never decreased.
        if (!increase && confidence >= 30) {
            val decrement = (if (!fromGps) 5 else 10).toByte()
            confidence = (confidence - decrement).toByte()
            return
        }
    }

   /**
     * Calculates confidence of location based on condition
     *
     * @param currentLoc the location in question
     * @param lastLoc    the previous location
     * @return confidence value
     */
    fun calculateConfidence(currentLoc: LocationInfo, lastLoc: LocationInfo?): Int {

        // A nonzero reported speed with zero distance from the previous point marks a corrupted
        // fix. It gets confidence 0 and becomes the rejected reference.
        if (lastLoc != null && currentLoc.hasSpeed() && currentLoc.speed > 0 && currentLoc.getDistanceTo(lastLoc) == 0.0) {
            Timberish.Forest.i("LocationConfidenceCalculator", "Corrupted gps location, setting confidence to zero", true)
            currentLoc.confidence = 0
            lastRejectedLocation = currentLoc
            return confidence.toInt()
        } else if (lastLoc == null
                || !(currentLoc.getDistanceTo(lastLoc) == 0.0 && currentLoc.accuracy >= lastLoc.accuracy)) {
            // Geofence triggers are never scored, and the running state is left untouched.
            if (currentLoc.isGeofenceTrigger) {
                currentLoc.confidence = 0
                return confidence.toInt()
            }
            // Points within 10 time units of the previous one are dropped the same way.
            if (lastLoc != null
                    && Math.abs(currentLoc.time - lastLoc.time) < 10L) {
                currentLoc.confidence = 0
                return confidence.toInt()
            }

            val log = StringBuilder()
            var result = false
            var avgSpeed = -1f
            if (lastLoc == null) {
                // With no previous location, the state is seeded once from this point, and the
                // point is accepted at the current score.
                if (!initialized) {
                    initConfidence(currentLoc, 75)
                }
                log.append("setting confidence to $confidence")
                result = true
            } else {
                // The forced initialization makes lastGoodLocation this point, so last equals
                // currentLoc below.
                if (lastGoodLocation == null) {
                    initConfidence(currentLoc, 75)
                    Timberish.Forest.i("LocationConfidenceCalculator", "location was null, initialization was forced. Check it's ok", true)
                }
                val last: LocationInfo =  lastGoodLocation ?: currentLoc

                val timeForDist = Math.abs(currentLoc.time - last.time)
                avgSpeed = AppUtils.getSpeed(currentLoc, last)
                // The jerk estimate is the computed acceleration minus the current average speed.
                val acceleration = AppUtils.computeAcceleration(last, currentLoc, lastAvgSpeed) - avgSpeed

                val jerkFactor = 1000f
                // The threshold shrinks with elapsed time and has a floor of 0.5. Example:
                // timeForDist 10000 gives max(5.9-1.8, 0.5) = 4.1. From 30000 onward the threshold
                // is 0.5.
                val isJerky = acceleration * jerkFactor / 3600f / timeForDist * jerkFactor > Math.max(5.9f - 0.18f * (timeForDist.toFloat()) / jerkFactor, 0.5f)

                // Null when nothing is pending rejection, which the plausibility test below treats
                // as "far".
                val minHsDistance = lastRejectedLocation?.getDistanceTo(currentLoc)

                // Accuracy worse than 400 leaves result false: the location gets 0, and the score
                // is not changed.
                if (currentLoc.accuracy > 400f) {
                    log.append("low accuracy: " + currentLoc.accuracy + ", setting confidence to 0")
                } else if (AppUtils.haversineDistance(currentLoc, last) < 0.05
                        || (avgSpeed < 180f && (minHsDistance == null || minHsDistance > 1) && !isJerky)) { //could be stuck
                    // a far jump with high confidence and poor accuracy is not trusted
                    if (currentLoc.getDistanceTo(last) > 2000.0 &&
                            confidence >= 90 &&
                            currentLoc.accuracy > 25f
                    ) {
                        // big jump in distance - ignore!
                        adjustConfidence(false, currentLoc.isFromGps)
                        // The jump is rejected, the score drops by 5 or 10, and the point becomes
                        // the rejected reference.
                        lastRejectedLocation = currentLoc
                        log.append("big jump in distance, ignoring... last good: ${last.toSimpleString()}")
                    } else {
                        // On acceptance, the speed becomes the baseline for the next acceleration,
                        // the score rises, this point becomes the base and the pending rejection
                        // is cleared.
                        lastAvgSpeed = avgSpeed
                        adjustConfidence(true, currentLoc.isFromGps)
                        result = true
                        setLastGoodLocation(currentLoc)
                        lastRejectedLocation = null
                    }
                } else if (confidence < 30 && (minHsDistance != null && minHsDistance > 1)) {
                    // confidence is low and the previously rejected location is away from this one:
                    // the previous jump was probably valid.
                    // confidence is not increased as we still need other points to be sure
                    result = true
                    // Accepted as the new base without changing the score.
                    setLastGoodLocation(currentLoc) // new base to start counting
                } else {

                    if (currentLoc.speed > 0 || currentLoc.accuracy < 10 && currentLoc.accuracy > 0) {
                        // a location with reported speed or a precise accuracy may become the new base
                        if (avgSpeed < 100 || confidence < 50) {
                            result = true
                            setLastGoodLocation(currentLoc) // new base to start counting
                            lastRejectedLocation = null
                        }
                    }

                    // A point reaching here unaccepted lowers the score and becomes the rejected
                    // reference for the next call.
                    if (!result) {
                        adjustConfidence(false, currentLoc.isFromGps)
                        lastRejectedLocation = currentLoc
                        log.append("didn't pass final condition, avgSpeed: $avgSpeed")
                    }
                }
            }

            // A rejected point carries 0 even though the running score is still returned.
            val loc_confidence = if (result) confidence.toInt() else 0
            currentLoc.confidence = loc_confidence
            if (log.isEmpty()) {
                log.append("setting confidence: $loc_confidence")
            }
            log.append(", loc: " + currentLoc.toSimpleString()).append(", speed: " + avgSpeed)
            return confidence.toInt()
        } else {
            // Zero distance with accuracy no better than the previous point counts as a repeated
            // fix and gets 0.
            Timberish.Forest.i("LocationConfidenceCalculator", "incoming location exactly the same as previous. System cache? Will reject it", true)
            currentLoc.confidence = 0
            return confidence.toInt()
        }
    }

    companion object {

    }
}
