/*
 * One-shot connection listener: on the first connect of the tracker's API client it removes itself
 * and starts the tracker's location-settings check, whose result goes to the stored
 * OperationResult. Suspension is ignored.
 */
package app.sensing;

import android.os.Bundle;

import com.velrifen.core.interfaces.OperationResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import activity.LocationTracker;

public final class ConnectedOnceCallbacks implements GoogleApiClient.ConnectionCallbacks {

    public final OperationResult callback;
    public final LocationTracker manager;
    public final LocationRequest request;
    
    public ConnectedOnceCallbacks(LocationTracker mine, LocationRequest request, OperationResult result) {
        this.manager = mine;
        this.request = request;
        this.callback = result;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Removing itself first keeps later reconnects from starting the settings check again.
        this.manager.apiClient.unregisterConnectionCallbacks(this);
        manager.requestLocationSettings(this.request, this.callback);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }
    
}
