package activity

import com.velrifen.core.objects.SensorEventHolder
import com.velrifen.core.trips.TripType
import tasks.TripTask

/**
 * Writes event records kept for want of a trip into the trip that ScreenChangeManager.runWithTrip
 * hands it (origin 2, as ScreenChangeManager.appendEvent writes them).
 */
class ListFlushListener(private val values: List<SensorEventHolder>) : TripTask() {
    override fun onTripReady(trip: TripType) {
        ScreenChangeManager.flushEvents(trip, values, 2)
    }
}
