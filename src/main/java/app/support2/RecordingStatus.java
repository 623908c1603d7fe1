package app.support2;

import android.content.Context;
import android.os.PowerManager;

import activity.LocationTracker;
import com.velrifen.core.utils.UserPreferences;

/**
 * Whether the SDK may record trips now, and the wake locks it holds while it records.
 */
public final class RecordingStatus {

    private RecordingStatus() {
    }

    /** Whether the user has soft trip recording on (UserPreferences.getRecordingStatus). */
    public static boolean checkRecordingStatus(Context context) {
        return UserPreferences.getSingleton(context).getRecordingStatus();
    }

    /** A new partial wake lock, not yet acquired; the caller acquires it with a timeout. */
    public static PowerManager.WakeLock newRecordingWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "velrifen:" + tag);
    }

    /** As newRecordingWakeLock, or null when the power service is not there. */
    public static PowerManager.WakeLock getWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null ? null : powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "velrifen:" + tag);
    }

    /** Location services on and the location permission granted (LocationTracker.isLocationReady). */
    public static boolean isLocationAllowed(Context context) {
        return LocationTracker.isLocationReady(context);
    }
}
