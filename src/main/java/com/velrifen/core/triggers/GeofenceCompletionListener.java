package com.velrifen.core.triggers;

import com.velrifen.core.trips.LocationInfo;

public final class GeofenceCompletionListener implements GeofenceManager.OnCompletedListener {
    public final int kind;
    public final LocationInfo info;
    public final GeofenceManager manager;

    public GeofenceCompletionListener(GeofenceManager manager, LocationInfo info, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void onCompleted(boolean success, int statusCode) {
        // Kind 0 routes the result to the car-position registration callback. Every other kind is
        // handled as a retry of the running geofence.
        switch (kind) {
            case 0:
                GeofenceManager.onCarPositionRegisteredCallback(manager, info, success, statusCode);
                return;
            default:
                GeofenceManager.onRetryRunningGeofence(manager, info, success, statusCode);
                return;
        }
    }
}
