/*
 * Request body carrying action types, vehicle details, a user, turbo settings, an id and a
 * message, marked @Expose for Gson, with helpers that read the first vehicle without index errors.
 */
package com.velrifen.core.objects;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.trips.ActionType;
import com.velrifen.core.trips.VehicleDetails;
import com.google.gson.annotations.Expose;

public class CommandRequest {
    @Expose
    public ActionType[] communicationList;
    @Expose
    public VehicleDetails[] carInfo;
    @Expose
    public VelrifenUser user;

    @Expose
    public boolean isTurboEnabled;
    @Expose
    public int numTurboTries;

    @Expose
    public int id;

    @Expose
    public String message;

    public VehicleDetails getFirstVehicle() {
        // Returns null unless the array is non-null and non-empty and its first element is
        // non-null; later elements are never checked.
        if (!hasVehicle()) {
            return null;
        }
        return carInfo[0];
    }
    public boolean hasVehicle() {
        return carInfo!=null && carInfo.length > 0 && carInfo[0]!=null;
    }
    public int getId() {
        return id;
    }
}
