package com.velrifen.core.trips

import com.velrifen.core.utils.ExcludeGenerated
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates

/**
 * Result of a location settings check together with the permission state.
 * @param locationSettingsResult may be null, then [status] is [Status.RESULT_CANCELED]
 * @param hasPermission whether the location permission is granted
 */
@ExcludeGenerated
class LocationSettingsOutcome(
        private val locationSettingsResult: LocationSettingsResult?,
        val hasPermission: Boolean
) {
    /**
     * This is null whenever the result is null.
     */
    val locationSettingsStates: LocationSettingsStates? get() = locationSettingsResult?.locationSettingsStates
    /**
     * A null result reads as RESULT_CANCELED, so status never needs a null check. hasPermission is
     * independent of this status.
     */
    val status: Status get() = locationSettingsResult?.status ?: Status.RESULT_CANCELED

    /** The check could run: permission granted and an answer came. */
    val isSuccessful: Boolean get() = hasPermission && locationSettingsResult != null

    /** The outcome, for the trip's log. */
    val log: String get() = "permission: $hasPermission, status: ${status.statusCode}, states: " +
            locationSettingsStates?.let { "gps ${it.isGpsUsable}, network ${it.isNetworkLocationUsable}" }
}
