package tasks

import com.velrifen.core.trips.TripType

/**
 * A piece of work handed a trip (or a decision about one) by the SDK's sensor managers and trip
 * logic; each caller overrides only the callback it is given through, the others do nothing.
 * - [onTrip]: AbstractSensorManager.forEachRegistered, for each registered trip;
 * - [onTripReady]: AbstractSensorManager.runWithTrip, for the trip at hand;
 * - [onTripProcessed]: AbstractSensorManager.forEachRegisteredTrip, for each registered trip;
 * - [process]: AbstractSensorManager.runFlushTask, for each registered trip;
 * - [onResult], [onGpsRegistered], [onBlackout]: the location decision of a trip (LanviTraDecision).
 */
abstract class TripTask {
    open fun onTrip(trip: TripType) {}

    open fun onTripReady(trip: TripType) {}

    open fun onTripProcessed(trip: TripType) {}

    open fun process(trip: TripType) {}

    open fun onResult(result: Boolean, locationAge: Int) {}

    open fun onGpsRegistered() {}

    open fun onBlackout(requestDuration: Long) {}
}
