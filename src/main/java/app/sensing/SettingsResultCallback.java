/*
 * Adapts a location-settings check result to an OperationResult by wrapping it in a
 * LocationSettingsOutcome, which LocationRequestOperation later casts back and reads for
 * permission, status and setting states.
 */
package app.sensing;

import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.trips.LocationSettingsOutcome;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

public final class SettingsResultCallback implements ResultCallback {

    public final OperationResult callback;

    public SettingsResultCallback(OperationResult callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Result result) {
        LocationSettingsResult settings = (LocationSettingsResult)result;

        this.callback.onCompleted(new LocationSettingsOutcome(settings, true));
    }
}
