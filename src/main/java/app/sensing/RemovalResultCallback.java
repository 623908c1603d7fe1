/*
 * Logs the status message of a location-update removal result together with the origin number the
 * caller passed in, which appears only in that log line; the result is cast to Status, so another
 * Result type would throw there.
 */
package app.sensing;

import com.velrifen.core.logger.LoggerManagerKt;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import activity.LocationTracker;

public final class RemovalResultCallback implements ResultCallback {
    
    public final int origin;
    public final LocationTracker mine;

    public RemovalResultCallback(LocationTracker mine, int origin) {
        this.mine = mine;
        this.origin = origin;
    }

    @Override
    public void onResult(Result result) {
        LoggerManagerKt.log(this.mine.context, "LocationManager", "Result of removal attempt: " + ((Status)result).getStatusMessage() + ", origin: " + origin);
    }
}
