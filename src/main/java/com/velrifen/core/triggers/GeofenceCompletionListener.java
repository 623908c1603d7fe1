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
        // the removal of the previous running geofence: the new one is registered whatever its result.
        switch (kind) {
            case 0:
                manager.onCarPositionRegistered(manager, info, success, statusCode);
                return;
            default:
                manager.registerCarPositionGeofence(info);
                return;
        }
    }
}
