package app.lanvitra.decision

import com.velrifen.core.logger.Timberish
import com.velrifen.core.objects.ActivityRecord
import com.velrifen.core.trips.TripEvent
import com.velrifen.core.trips.TripType

object WalkingEventDetector {
    /**
     * Appends a new type 8 event that starts at the reading's time, with its walking counter
     * increased once.
     */
    fun startWalkingEvent(accel: ActivityRecord, e: TripType) {
        // event type 8: walking started
        val tripEvent = TripEvent(8)
        tripEvent.startTimestamp = accel.time
        tripEvent.increaseWalkingCounter()
        e.addTripEvent(tripEvent)
        Timberish.Forest.i("WalkingEventDetector", "adding new walking event $tripEvent", false)
    }

    /**
     * Main function for walking events detection
     *
     * @param accel last raw accelerometer activity record
     * @param trip  current trip
     */
    @JvmStatic
    fun updateWalkingEvent(accel: ActivityRecord, trip: TripType) {
        // Readings with getConfidence(2) under 40 change nothing. Metadata is written only when an
        // event is created or changed.
        val lastWalkEvent = trip.lastWalkEvent
        val walkConfidence = accel.getConfidence(2)
        if (lastWalkEvent == null) { // no walking events, only starting one
            if (walkConfidence >= 40) {
                startWalkingEvent(accel, trip)
                trip.writeMetadataAndBroadcast(false)
            }
            return
        }
        if (lastWalkEvent.startTimestamp == -1L) {
            Timberish.Forest.i("WalkingEventDetector", "should be set", true)
        }
        if (walkConfidence >= 40) { //if walking
            when (lastWalkEvent.type) {
                8 -> {
                    // A second walking reading within 60 s of the start turns type 8 into 9 and
                    // sets its end. A later one moves the start to this reading and resets the
                    // counter to 1.
                    if (accel.time - lastWalkEvent.startTimestamp < 60000L) { // if walking started less than a minute ago
                        lastWalkEvent.type = 9
                        lastWalkEvent.setEndTimestamp(accel.time)
                        lastWalkEvent.increaseWalkingCounter()
                    } else { //if walking started long ago, restart the event
                        lastWalkEvent.startTimestamp = accel.time
                        lastWalkEvent.setWalkingCounter(1)
                    }
                    trip.writeMetadataAndBroadcast(false)
                }
                9 -> {
                    if (lastWalkEvent.endingTimestamp == -1L) {
                        Timberish.Forest.i("WalkingEventDetector", "should be set", true)
                    }
                    // A type 9 event is extended while readings arrive within 60 s of its end. A
                    // longer gap starts a new type 8 event, and the old one keeps its end.
                    if (accel.time - lastWalkEvent.endingTimestamp < 60000L) { // if it ended less than a minute ago
                        lastWalkEvent.setEndTimestamp(accel.time)
                        lastWalkEvent.increaseWalkingCounter()
                    } else { //start new one
                        startWalkingEvent(accel, trip)
                    }
                    trip.writeMetadataAndBroadcast(false)
                }
                else -> Timberish.Forest.i("WalkingEventDetector", "not cool", true)
            }
        }
    }
}
