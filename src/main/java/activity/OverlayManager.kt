package activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.velrifen.core.logger.Timberish
import com.velrifen.core.trips.TripType

/**
 * Manager of the trip classification overlay: keeps the trips it is enabled for, as the other
 * sensor managers keep theirs (YodaService enables it when a trip records and disables it when the
 * trip stops).
 */
class OverlayManager private constructor(context: Context) : AbstractSensorManager(context) {

    /** Enables the overlay for [trip] (registers the trip) or disables it (unregisters it). */
    fun setOverlayEnabled(enabled: Boolean, trip: TripType) {
        if (enabled) addTrip(appContext, trip) else removeTrip(trip.guid, 0)
    }

    override fun onListenerRegistered(ctx: Context, success: Boolean, cause: Int, trip: TripType) {
        Timberish.i("OverlayManager", "overlay enabled, success: $success, cause: $cause, trip: ${trip.guid}")
    }

    override fun onListenerUnRegistered(ctx: Context, success: Boolean, cause: Int, trip: TripType?, origin: Int) {
        Timberish.i("OverlayManager", "overlay disabled, success: $success, cause: $cause, trip: ${trip?.guid}, origin: $origin")
    }

    companion object {
        @Volatile
        private var instance: OverlayManager? = null

        @JvmStatic
        fun getInstance(context: Context): OverlayManager =
            instance ?: synchronized(this) { instance ?: OverlayManager(context).also { instance = it } }

        /** Drops the instance; the next getInstance builds a new one with no trip. */
        @JvmStatic
        fun clearInstance() {
            instance = null
        }

        /**
         * Whether the app's manifest requests SYSTEM_ALERT_WINDOW, which the overlay needs.
         */
        @JvmStatic
        fun isOverlayPermissionSet(context: Context): Boolean {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            return info.requestedPermissions?.contains(Manifest.permission.SYSTEM_ALERT_WINDOW) == true
        }
    }
}
