/*
 * Captures the device, user and vehicle settings that apply to a trip when this object is built,
 * as a persistable object identified by the trip's guid with a .tripsettings extension. The
 * constructor reads from the trip, the vehicle, the stored user and the system settings. It leaves
 * the two hash fields and their sources at their defaults, and toSummary copies whatever they hold
 * when it is called.
 */
package com.velrifen.core.trips;

import android.content.Context;
import android.provider.Settings;

import com.velrifen.components.utils.VelrifenObject;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.utils.UserPreferences;
import com.google.gson.annotations.Expose;

import app.support2.AppUtils;
import app.support2.UserSettings;

public class TripSettings extends VelrifenObject {

    @Expose
    public String carSettingsHashSource;

    @Expose
    public long carSettingsHash;

    @Expose
    public String userSettingsHashSource;

    @Expose
    public long userSettingsHash;

    @Expose
    protected String tripGuid;

    @Expose
    protected String btMacAddress;

    @Expose
    protected float speedCorrectionFactor;

    @Expose
    protected float consumptionCorrectionFactor;

    @Expose
    protected String phoneId;

    @Expose
    protected boolean isGps;

    @Expose
    protected String dataPlan;

    @Expose
    protected boolean specialPidsMode;

    @Expose
    protected boolean alwaysForeground;

    @Expose
    protected String vehicleGuid;

    @Expose
    protected long dateStart;

    @Expose
    @Deprecated
    protected double fuelPrice;

    @Expose
    @Deprecated
    protected double fuelParameter;

    @Expose
    @Deprecated
    protected String carConnectionMode;

    @Expose
    protected String locationSetting;

    @Expose
    protected boolean hasBtContext;

    @Expose
    protected int softTripsRecordingMode;

    @Expose
    protected int mayControlBt;

    @Expose
    protected String chosenSoftTripConsumptionId;

    /**
     * A boxed Float, so unlike the primitive float factors above it can hold null.
     */
    @Expose
    protected Float customSoftTripConsumptionValue;


    @Expose
    private int screenOffTimeout;

    public TripSettings(TripType trip, VehicleDetails car) {
        Context context = trip.getContext();
        VelrifenUser user = VelrifenUser.getUser(trip.getContext());
        // Without a stored user the constructor returns early and every field keeps its Java
        // default, so tripGuid is null, getFileId returns null and hasVehicle returns false.
        if (user == null) {
            LoggerManagerKt.sendWarning(trip.getContext(), "trying to create tripSettings without user?!");
            return;
        }

        this.tripGuid = trip.guid;
        this.btMacAddress = UserSettings.getBluetoothDevice(context);
        this.speedCorrectionFactor = trip.correctionFactor;
        this.consumptionCorrectionFactor = car.consumptionCorrectionFactor;
        this.phoneId = AppUtils.getDeviceId(context);
        // Set unconditionally; this constructor never stores false here.
        this.isGps = true;
        this.dataPlan = UserPreferences.getSyncPlan(context);
        this.specialPidsMode = UserSettings.isRealTimeMode(context);
        this.alwaysForeground = UserSettings.isSettingOn(context, "alwaysForegroundMode");
        this.vehicleGuid = car.guid;
        this.dateStart = trip.tsStart;

        this.fuelParameter = car.getFuelParameter(context);
        this.locationSetting = user.getUserPreferences().getLocationMode();
        this.hasBtContext = car.hasBTContext;
        this.softTripsRecordingMode = UserPreferences.getIntegerUserSetting(context, "settings.account.softTripsRecordingMode");

        this.mayControlBt = user.getUserPreferences().getBluetoothControl();

        // The per-car consumption choice comes from the user's current car settings, not from the
        // car argument passed in.
        VehicleSettings carSettings = user.getSettingsOfCurrentCar(context);
        this.chosenSoftTripConsumptionId = carSettings.getCurrentConsumptionId();
        this.customSoftTripConsumptionValue = carSettings.getCurrentConsumptionValue();


        // Current system screen-off timeout, -1 when it is not set
        screenOffTimeout = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
    }

    /**
     * True only when the constructor ran past the user check with a car whose guid is non-null.
     */
    public boolean hasVehicle() {
        return vehicleGuid != null;
    }

    @Override
    public String getFileId() {
        return tripGuid;
    }

    @Override
    public String getExtension() {
        return ".tripsettings";
    }

    /**
     * Builds a separate summary object that carries only the two hashes and the trip guid; none of
     * the other settings are copied.
     */
    public com.velrifen.core.objects.TripSettings toSummary() {
        com.velrifen.core.objects.TripSettings tripSettings = new com.velrifen.core.objects.TripSettings();
        tripSettings.userSettingsHash = userSettingsHash;
        tripSettings.carSettingsHash = carSettingsHash;
        tripSettings.tripGuid = tripGuid;
        return tripSettings;
    }
}
