/*
 * Handles the result of a location-settings check by requesting fused location updates for the
 * stored request and intent, then passing the outcome on to the wrapped callback. Without location
 * permission it logs, decrements the tracker's request count and returns without requesting
 * updates or calling the callback. Otherwise it records whether location is usable, removes
 * existing updates, requests new ones with a LocationRequestResultCallback and marks the tracker
 * as requesting.
 */
package app.sensing;

import android.app.PendingIntent;
import android.util.Log;

import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.trips.LocationSettingsOutcome;
import com.velrifen.core.trips.TripType;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsStates;
import app.support2.AppUtils;
import app.support2.BuildFlags;
import activity.LocationTracker;

public final class LocationRequestOperation extends OperationResult {
    
    public final OperationResult callback;
    public final PendingIntent pi;
    public final LocationTracker manager;
    public final LocationRequest r;

    public LocationRequestOperation(LocationTracker mine, LocationRequest r, PendingIntent pi, OperationResult callback) {
        super();
        this.manager = mine;
        this.r = r;
        this.pi = pi;
        this.callback = callback;
    }

    @Override
    public void onCompleted(Object result) {
        LocationSettingsOutcome outcome = (LocationSettingsOutcome)result;

        LoggerManagerKt.log("LocationManager", "onConnected1, priority: " + this.r.getPriority());
        // This early return is the only path here that skips the wrapped callback, so that caller
        // gets no outcome when permission is missing.
        if (!outcome.getHasPermission()) {
            boolean hasData = this.manager.hasPendingIntents();
            Timberish.i("LocationManager", "location permission not granted, returning..., is something registered: " + hasData, true);
            // Intents still registered without permission are reported only in non-debug builds.
            if (hasData && !BuildFlags.isDebug) {
                LoggerManagerKt.sendOneLog(this.manager.context, 137, "location should be unregistered");
            }

            // On this path nothing reaches LocationRequestResultCallback, which otherwise
            // decrements the count, so it is decremented here.
            manager.requestCount--;
            return;
        }

        Status status = outcome.getStatus();
        LocationSettingsStates states = outcome.getLocationSettingsStates();

        // A null states object leaves locationsReceived unchanged and skips the state log.
        if (states != null) {
            this.manager.locationsReceived = states.isLocationUsable();
            Timberish.i("LocationManager", "status: " + status.getStatusCode() + ", " + status.getStatusMessage()
                    + ", Gps state: " + states.isGpsUsable() + " " + states.isGpsPresent()
                    + ", Location state: " + states.isLocationUsable() + " " + states.isLocationPresent()
                    + ", NetworkLocationState: " + states.isNetworkLocationUsable() + " " + states.isNetworkLocationPresent()
                    + ", Wifi: " + com.velrifen.core.util_private.Utils.isWifiEnabled2(this.manager.context) + " " + com.velrifen.core.util_private.Utils.isWifiConnected(this.manager.context)
                    + ", isOnline " + com.velrifen.core.util_private.Utils.isNetworkConnected(this.manager.context) + ", appStatus: " + TripType.describeStatus(this.manager.context, -2, states),
                    true);
        }

        this.manager.removeAllLocationUpdates(2);
        Timberish.i("LocationManager", "Requesting location update, priority: " + r.getPriority() + ", interval: " + r.getInterval() + ", queue: " + manager.requestCount, true);
        PendingIntent intent = this.pi;
        // A SecurityException from the update request is only logged, and the flow goes on to set
        // the requesting flag and notify the callback.
        try {
            this.manager.timedLog.isRateLimited(this.manager.context);
            LocationServices.FusedLocationApi.requestLocationUpdates(manager.apiClient, r, intent)
                          .setResultCallback(new LocationRequestResultCallback(this.manager, this.r, this.pi));
        } catch (SecurityException ex) {
            Log.e("security exception", "permission not implemented");
        }
        manager.isRequesting = true;

        // Every status branch forwards the same outcome to the callback and the codes change only
        // what is logged, with 6 logged as resolution required and 8 or 8502 as location
        // unavailable.
        switch (status.getStatusCode()) {
            case 0:
                callback.onCompleted(outcome);
                return;
            case 6:
                // Priority 100 is the one the log calls high accuracy; it gets an extra log line
                // but the same callback.
                if (this.r.getPriority() == 100) {
                    Timberish.i("LocationManager", "tried to request for highAccuracy but resolution was necessary", true);
                    callback.onCompleted(outcome);
                } else {
                    callback.onCompleted(outcome);
                }
                Timberish.i("LocationManager", "resolution required, code : " + status.getStatusCode() + ", " + status.getStatusMessage() + ", " + status.getResolution(), true);
                return;
            case 8:
            case 8502:
                Timberish.i("LocationManager", "location not available and user cant do anything", true);
                callback.onCompleted(outcome);
                return;
            default:
                // Other codes are reported through sendOneLog and then forwarded like the rest.
                LoggerManagerKt.sendOneLog(137, "status code not managed, " + status.getStatusCode());
                callback.onCompleted(outcome);
        }
    }
}
