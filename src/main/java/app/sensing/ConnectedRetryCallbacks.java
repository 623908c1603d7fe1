/*
 * Connection listener that waits for the tracker's API client to connect, then detaches the
 * tracker's pending-update callbacks and reconnect handler. It then starts a settings check whose
 * outcome feeds a LocationRequestOperation for the stored request and intent. A suspension clears
 * the tracker's requesting flag.
 */
package app.sensing;

import android.app.PendingIntent;
import android.os.Bundle;

import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import activity.LocationTracker;

public final class ConnectedRetryCallbacks implements GoogleApiClient.ConnectionCallbacks {
    
    public final OperationResult callback;
    public final PendingIntent intent;
    public final LocationTracker manager;
    public final LocationRequest r;

    public ConnectedRetryCallbacks(LocationTracker mine, LocationRequest r, PendingIntent pi, OperationResult callback) {
        this.manager = mine;
        this.r = r;
        this.intent = pi;
        this.callback = callback;
    }

    @Override
    public void onConnected(Bundle bundle) {
        LoggerManagerKt.log("LocationManager", "callback priority 2: " + this.r.getPriority());
        LocationTracker mine = this.manager;

        // Unregistering happens only when the client exists, a pending update is set and that
        // update is still registered; otherwise the code just logs.
        if ((mine.apiClient == null) || (mine.pendingUpdate == null) || (!mine.apiClient.isConnectionCallbacksRegistered(this.manager.pendingUpdate))) {
            LoggerManagerKt.log("LocationManager", "couldn't unregister callback (priority)");
        } else {
            LoggerManagerKt.log("LocationManager", "callback unregistered (priority)");
            this.manager.apiClient.unregisterConnectionCallbacks(this.manager.pendingUpdate);
            this.manager.apiClient.unregisterConnectionFailedListener(this.manager.reconnectHandler);
        }

        this.manager.logPriorityChange(this.r.getPriority(), this.r.getInterval(), this.intent, "4");
        // The wrapped callback receives the outcome only after LocationRequestOperation has
        // handled it.
        this.manager.requestLocationSettings(this.r, new LocationRequestOperation(this.manager, this.r, this.intent, this.callback));
    }

    @Override
    public void onConnectionSuspended(int i) {
        LoggerManagerKt.logInfo("LocationManager2 - onConnectionSuspended");
        // Cleared so the tracker no longer counts a request as in progress.
        manager.isRequesting = false;
    }

}
