package app.support2;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.velrifen.core.logger.LoggerManagerKt;

/**
 * Google Play services state as the SDK records and logs it.
 */
public final class PlayServicesHelper {

    private PlayServicesHelper() {
    }

    /** The ConnectionResult code of the device's Play services (InstallInfo.googleServicesStatus). */
    public static int getPlayServicesStatus(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    /** Logs why a GoogleApiClient connection failed (the location client's failure listeners). */
    public static void handleConnectionFailure(ConnectionResult result) {
        LoggerManagerKt.logInfo("Play services connection failed: " + result);
    }
}
