package com.velrifen.core.trips

import androidx.annotation.RestrictTo
import androidx.core.util.Supplier
import com.velrifen.core.Classification
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.printStackTrace
import com.velrifen.core.logger.sendOneLog

/**
 * Adding logic for the list of trips, which is kept newest first.
 *
 * @param trips the trips to add to.
 * @param currentTripSupplier supplies the trip currently being tracked.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class TripsManager(private val trips : MutableList<TripType>,
                   private val currentTripSupplier: Supplier<SoftTripType?> = Supplier { SoftTripType.getCurrent() }
) {

    /**
     * Adds trip to the book of trips.
     *
     * <h2>Logic executed</h2> Adds to position 0, unless a user generated trip belongs further down the list. If
     * the first trip has the same GUID, we will notify and ignore;
     *
     * @param trip the trip to be added.
     */
    fun addTrip(trip: TripType, userGeneratedTrip : Boolean) {
        // A user trip that starts after the tracked trip ends it when its state is 1. The tracked
        // trip is then cleaned in every case.
        if(userGeneratedTrip){
            //we need to ensure that the trip that we are adding does not conflict with the trip being tracked
            val currentTrackingTrip = currentTripSupplier.get()
            if (currentTrackingTrip != null) {
                if (trip.timeOrigin.after(currentTrackingTrip.timeOrigin)) {
                    //we need to ensure we are waiting right (as we are doing an insert)
                    if (currentTrackingTrip.state == 1) {
                        currentTrackingTrip.endTrip("user adding manual trip", null, true)
                    }
                }
                currentTrackingTrip.cleanTrip("User added new trip that conflicted with background softTrip", false)
            }
        }

        // The duplicate check covers only non-user trips, and compares only against the first
        // trip.
        if(!userGeneratedTrip){
            if(isDuplicateOfFirst(trip))
                return
        }

        // Trips in states other than 1 or 3 are logged but still added.
        if (trip.state != 1 && trip.state != 3) {
            Timberish.i("TripsManager", trip.toString())
            Timberish.w("TripsManager", "Invalid trip being added to cache")
        }

        // The list is newest first. A user trip no newer than the first goes before the first trip
        // it ends after, or at the end if it is older than all of them.
        if(userGeneratedTrip && trips.isNotEmpty()) {
            //place by order: here, we shall use the trip start date.
            if (!trips[0].timeOriginObj.before(trip.timeOriginObj)){
                if (!trip.timeOriginObj.before(trips[trips.size - 1].timeOriginObj)) {
                    val index = trips.indexOfFirst { item -> trip.timeOriginObj.after(item.timeDestinationObj) }
                    trips.add(if (index < 0) trips.size else index, trip)
                } else {
                    trips.add(trip)
                }
            }
            else{
                // The trip is newer than the current first, so it goes to the front.
                trips.add(0, trip)
            }
        }
        else {
            // Non-user trips always go to the front, whatever their time.
            trips.add(0, trip)
        }

    }


    /**
     * checks is the trip as the data to be considered duplicated.
     * @return true if it is known that it is duplicated; false otherwise.
     */
    private fun isDuplicateOfFirst(trip: TripType): Boolean {
        // A null guid on either side is reported and counted as not a duplicate.
        return if (!trips.isEmpty()) {
            if (trips[0].guid == null) { // should never be null
                sendOneLog(100, "existent guid is null!?")
                Timberish.i("TripsManager", trips[0].toString())
                false
            } else if (trip.guid == null) { // should never be null
                sendOneLog(100, "new guid is null!?")
                Timberish.i("TripsManager", trip.toString())
                false
            } else {
                // Matching guids on distinct objects are logged; the same object also counts as a
                // duplicate.
                if (trips[0].guid == trip.guid && trip !== trips[0]) {
                    printStackTrace()
                    Timberish.i("TripsManager", trip.toString())  // trip to add now.
                    Timberish.i("TripsManager", "trip in array: " + trips[0]) // trip on array.
                    val wasTripArtificiallyGenerated =
                            trip.getRejectedReasonNew(false) == Classification.CLASSIFICATION_SDK_NOT_RECORDED
                    val message = "the guids are the same but the objects are different!?" +
                            "Object in array: ${trips[0].hashCode()} vs ${trip.hashCode()}" +
                            "wasTripArtificiallyGenerated: $wasTripArtificiallyGenerated"
                    // Artificially generated trips are logged locally only; others are reported
                    // with code 92.
                    if (wasTripArtificiallyGenerated) {
                        Timberish.i("TripsManager", message)
                    } else {
                        sendOneLog(92, message)
                    }
                }
                trips[0].guid == trip.guid
            }
        } else false

    }

}
