/*
 * Receives the result of a fused location update request. On success it stores the request as the
 * tracker's current one and adds the intent to the tracker's registered list; on other codes it
 * only logs or reports. Every result decrements the tracker's request count.
 */
package app.sensing;

import android.app.PendingIntent;

import com.velrifen.core.logger.LoggerManagerKt;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import activity.LocationTracker;

import java.util.ArrayList;

public final class LocationRequestResultCallback implements ResultCallback {
    
    public final PendingIntent pi;
    public final LocationTracker manager;
    public final LocationRequest r;

    public LocationRequestResultCallback(LocationTracker mine, LocationRequest r, PendingIntent pi) {
        this.manager = mine;
        this.r = r;
        this.pi = pi;
    }

    @Override
    public void onResult(Result result) {
        Status status = (Status)result;
        LoggerManagerKt.log(this.manager.context, "LocationManager", "result of the location request attempt: " + status.getStatus() + ", " + status.getStatusMessage() + ", priority: " + this.r.getPriority() + ", interval: " + this.r.getInterval());
        // Status 8 is neither recorded nor reported; it only falls through to the decrement.
        if (status.getStatusCode() == 8) {

        } else if (status.getStatusCode() != 0) {
            LoggerManagerKt.sendOneLog(this.manager.context, 101, "couldn't request location? " + status.getStatusMessage());
        } else {
            this.manager.locationRequest = this.r;
            LocationTracker mine = this.manager;
            // Creation, trimming and insertion of the list all happen under intentsLock, so any
            // code holding the same lock sees them as one step.
            synchronized (mine.intentsLock) {
                if (this.manager.pendingIntents == null) {
                    this.manager.pendingIntents = new ArrayList();
                }

                // Trimming fires only above one entry, so the list can hold two: [A] plus a new B
                // gives [A, B], while [A, B] plus a new C is cleared to [C].
                if (this.manager.pendingIntents.size() > 1) {
                    LoggerManagerKt.log(this.manager.context, "LocationManager", "more than one registered intent? size " + this.manager.pendingIntents.size() + ", cleaning...", "red");
                    this.manager.pendingIntents.clear();
                }

                if (!this.manager.pendingIntents.contains(this.pi)) {
                    this.manager.pendingIntents.add(this.pi);
                }
            }
        }

        this.manager.requestCount--;
    }

}
