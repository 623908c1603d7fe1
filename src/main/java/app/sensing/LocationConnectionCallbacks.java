/*
 * One-shot connection listener that acts when the tracker's API client connects: it logs the
 * request with its tag, removes itself and starts a settings check. The outcome of that check goes
 * through a LocationRequestOperation before reaching the stored callback. A suspension clears the
 * requesting flag.
 */
package app.sensing;

import android.app.PendingIntent;
import android.os.Bundle;

import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import activity.LocationTracker;

public final class LocationConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    
    public final OperationResult callback;
    public final PendingIntent intent;
    public final LocationTracker manager;
    public final LocationRequest r;
    public final String tag;

    public LocationConnectionCallbacks(LocationTracker mine, LocationRequest r, PendingIntent pi, String tag, OperationResult callback) {
        this.manager = mine;
        this.r = r;
        this.intent = pi;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Logged under step "2" plus the tag before unregistering, and again under "4" just before
        // the settings check.
        manager.logPriorityChange(this.r.getPriority(), this.r.getInterval(), this.intent, "2" + this.tag);
        // Removing itself keeps a later reconnect from requesting updates a second time.
        this.manager.apiClient.unregisterConnectionCallbacks(this);
        this.manager.logPriorityChange(this.r.getPriority(), this.r.getInterval(), this.intent, "4");
        this.manager.requestLocationSettings(this.r, new LocationRequestOperation(this.manager, this.r, this.intent, this.callback));
    }

    @Override
    public void onConnectionSuspended(int i) {
        LoggerManagerKt.logInfo("LocationManager2 - onConnectionSuspended");
        manager.isRequesting = false;
    }
    
}
