/*
 * Connection-failure listener that hands the failure result to PlayServicesHelper and clears the
 * tracker's requesting flag; unlike the retry variant it stays registered, so it runs on every
 * failure.
 */
package app.sensing;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import activity.LocationTracker;
import app.support2.PlayServicesHelper;

public final class ConnectionFailedSimpleListener implements GoogleApiClient.OnConnectionFailedListener {

    public final LocationTracker manager;
    
    public ConnectionFailedSimpleListener(LocationTracker mine) {
        this.manager = mine;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        PlayServicesHelper.handleConnectionFailure(result);
        manager.isRequesting = false;
    }
}
