package app.support2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.velrifen.core.VelrifenUser;

/**
 * Checks of the device and user state that the SDK's trackers and scanners make before acting.
 */
public final class DeviceChecks {

    private DeviceChecks() {
    }

    /** Whether the app holds the given runtime permission. */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether a logged user has a current vehicle (VehicleConfiguredTracker's "configured"). */
    public static boolean hasVehicle(Context context) {
        VelrifenUser user = VelrifenUser.getUser(context);
        return user != null && user.getCurrentVehicle() != null;
    }
}
