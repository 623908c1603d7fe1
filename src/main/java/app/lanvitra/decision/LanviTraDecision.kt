package app.lanvitra.decision

import activity.ActivityRecognitionManager
import activity.LocationTracker
import com.velrifen.core.objects.SpeedEstimate
import com.velrifen.core.trips.SoftTripType
import tasks.TripTask

/**
 * The location decision of a trip: whether a GPS request (priority 100) must back up the trip's
 * low-power locations, and how often the trip checks again (SoftTripType.runLanviTraAttempt,
 * computeStopCheckInterval). GPS is needed while the trip moves (a vehicle in AR within 2 min, or
 * the newest two fixes over 50 m apart with the newer under 50 m accuracy) and the recent fixes
 * are not very accurate. A GPS attempt that brings no fix in 60 s starts the trip's blackout.
 */
class LanviTraDecision(private val trip: SoftTripType) {

    /** Hands the result to the listener; the GPS interval handed on is the newest fix's age. */
    fun decide(ar: ActivityRecognitionManager, tracker: LocationTracker, gpsRegistered: Boolean, gpsStartTs: Long,
               snapshot: SpeedEstimate?, listener: TripTask): String {
        val now = System.currentTimeMillis()
        if (trip.isGpsRecentlyRequested) {
            listener.onResult(false, 0)
            return "blackout, no gps"
        }
        val last = tracker.getRecentLocation(-1)
        val age = if (last == null) CHECK_STILL_MS else (now - last.time).coerceIn(1000L, CHECK_STILL_MS.toLong()).toInt()
        if (gpsRegistered && gpsStartTs != Long.MAX_VALUE) {
            val duration = now - gpsStartTs
            if (duration > ATTEMPT_MS && tracker.getRecentLocation(ATTEMPT_MS.toInt()) == null) {
                listener.onBlackout(duration)
                listener.onResult(false, age)
                return "gps attempt of " + duration / 1000 + "secs brought no location, blackout"
            }
            listener.onGpsRegistered()
        }
        val moving = ar.maxConfidenceWithin(AR_WINDOW_MS) >= VEHICLE_CONFIDENCE || isMoving(snapshot)
        val needed = moving && !tracker.isRecentlyAccurate()
        listener.onResult(needed, age)
        return "gps needed: $needed, moving: $moving, location age: $age"
    }

    /** 30 s while the trip moves, else 90 s. */
    fun getCheckInterval(snapshot: SpeedEstimate?): Int = if (isMoving(snapshot)) CHECK_MOVING_MS else CHECK_STILL_MS

    private fun isMoving(snapshot: SpeedEstimate?): Boolean =
        snapshot != null && snapshot.distanceToLastPoint > 50.0 && snapshot.accuracyEnd < 50f

    private companion object {
        const val ATTEMPT_MS = 60000L
        const val AR_WINDOW_MS = 120000L
        const val VEHICLE_CONFIDENCE = 50
        const val CHECK_MOVING_MS = 30000
        const val CHECK_STILL_MS = 90000
    }
}
