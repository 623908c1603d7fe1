package activity;

import android.content.Context;

import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.objects.TimingStats;
import com.velrifen.core.trips.SoftTripType;
import com.velrifen.core.trips.TripType;

/**
 * The trip's screen and Wi-Fi listeners, which run beside the recording service (YodaService) for
 * the trip being recorded: started with the trip, stopped when it is cleaned or ends.
 */
public final class YodaServiceHelper {

    private YodaServiceHelper() {
    }

    /** The screen events (ScreenChangeManager) and Wi-Fi scans (WifiChangeManager) of the trip start. */
    public static void startForTrip(SoftTripType trip, long timestamp, TimingStats timing) {
        Context context = trip.appContext;
        ScreenChangeManager.getInstance(context).startRecording(context, trip, timestamp);
        WifiChangeManager.getInstance(context).onTripUpdated(context, trip, timestamp);
        if (timing != null)
            timing.markSilently("screenAndWifi");
    }

    /**
     * The trip's Wi-Fi scans stop (a last scan is logged), then its screen listener: result gets the
     * trip (null when it was not registered) and whether the listener was stopped.
     */
    public static void disableScreenAndWifiReceivers(Context context, String guid, OperationResult<TripType> result) {
        WifiChangeManager.getInstance(context).stopRecording(guid, new OperationResult<TripType>() {
        });
        ScreenChangeManager.getInstance(context).unregister(guid, result);
    }
}
