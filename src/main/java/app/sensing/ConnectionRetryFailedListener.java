/*
 * Connection-failure listener that handles a single failure: it removes itself from the tracker's
 * API client first, so it runs once, then passes the result to PlayServicesHelper and clears the
 * tracker's requesting flag.
 */
package app.sensing;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import activity.LocationTracker;
import app.support2.PlayServicesHelper;

public final class ConnectionRetryFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    
    public final LocationTracker manager;
    
    public ConnectionRetryFailedListener(LocationTracker mine) {
        this.manager = mine;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        manager.apiClient.unregisterConnectionFailedListener(this);
        PlayServicesHelper.handleConnectionFailure(result);
        manager.isRequesting = false;
    }
}
