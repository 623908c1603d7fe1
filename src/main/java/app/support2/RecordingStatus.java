package app.support2;

import android.content.Context;
import android.os.PowerManager;

import com.velrifen.core.utils.UserPreferences;

/**
 * Whether the SDK may record trips now, and the wake locks its recording work holds.
 */
public final class RecordingStatus {

    private RecordingStatus() {
    }

    /** Trip recording is on in this build and in the user's settings (softTripsRecordingMode). */
    public static boolean checkRecordingStatus(Context context) {
        return BuildFlags.TRIP_RECORDING && UserPreferences.getSingleton(context).getRecordingStatus();
    }

    /** A partial wake lock under tag, not yet acquired. */
    public static PowerManager.WakeLock newRecordingWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
    }
}
