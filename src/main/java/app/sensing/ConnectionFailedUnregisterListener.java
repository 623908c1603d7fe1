/*
 * Connection-failure listener that only removes itself from the tracker's API client, so it reacts
 * to the first failure alone and does nothing with the result.
 */
package app.sensing;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import activity.LocationTracker;

public final class ConnectionFailedUnregisterListener implements GoogleApiClient.OnConnectionFailedListener {
    
    public final LocationTracker manager;
    
    public ConnectionFailedUnregisterListener(LocationTracker mine) {
        this.manager = mine;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        manager.apiClient.unregisterConnectionFailedListener(this);
    }
}
