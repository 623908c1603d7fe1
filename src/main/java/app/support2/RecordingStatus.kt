package app.support2

import android.content.Context
import android.location.LocationManager
import android.os.PowerManager
import androidx.core.location.LocationManagerCompat
import com.velrifen.core.VelrifenUser

/**
 * Whether the SDK may record now, and the wake locks its recording and file work hold.
 */
object RecordingStatus {

    /** Recording runs only in builds that record, for a logged user, with location switched on. */
    @JvmStatic
    fun checkRecordingStatus(context: Context): Boolean =
        BuildFlags.TRIP_RECORDING && VelrifenUser.isUserLogged(context) && isLocationAllowed(context)

    /** Whether the device's location (geolocation) setting is on. */
    @JvmStatic
    fun isLocationAllowed(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** A new partial wake lock named after [tag]; the caller acquires it with a timeout. */
    @JvmStatic
    fun newRecordingWakeLock(context: Context, tag: String): PowerManager.WakeLock {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "velrifen:$tag")
    }

    /** As [newRecordingWakeLock], or null when the power service is not there. */
    @JvmStatic
    fun getWakeLock(context: Context, tag: String): PowerManager.WakeLock? =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)
            ?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "velrifen:$tag")
}
