/*
 * Models a user's vehicle as serialized with Gson, with its VehicleSettings nested inside and a
 * VehicleDetails array of which the first entry is used. The vehicle serves as the SyncTarget of
 * its settings, so saving the settings sets this vehicle's sync state to 1. loadSettings or
 * initSettings must run before saving, since they supply the transient context and pass the
 * context, the user and this vehicle to the settings. saveToPreferences writes only @Expose fields
 * under "UserCar" and then raises setting change 15 through TripService.
 */
package com.velrifen.core.trips;

import android.content.Context;

import androidx.annotation.Keep;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.utils.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Locale;

import app.support2.AppState;
import app.support2.UserSettings;

public class VehicleType implements Serializable, VehicleSettings.SyncTarget  {
    @Deprecated @Keep public static final String FUEL_TYPE_GASOLINE = "Gasoline";
    @Deprecated @Keep public static final String FUEL_TYPE_DIESEL = "Diesel";
    @Deprecated @Keep public static final String FUEL_TYPE_ELECTRIC = "Electric";

    @Keep public static final int FUELTYPE_PETROL = 0;
    @Keep public static final int FUELTYPE_DIESEL = 1;
    @Keep public static final int FUELTYPE_ELECTRIC = 2;
    @Keep public static final int FUELTYPE_ETHANOL = 3;

    /** Kinds of vehicle (ConsumptionData.getVehicleType); the fuelled ones share the FUELTYPE_ values. */
    @Keep public static final int GasolineVehicle = FUELTYPE_PETROL;
    @Keep public static final int DieselVehicle = FUELTYPE_DIESEL;
    @Keep public static final int ElectricVehicle = FUELTYPE_ELECTRIC;
    /**
     * Bike and OtherType have no matching FUELTYPE_ value.
     */
    @Keep public static final int Bike = 4;
    @Keep public static final int OtherType = 5;

    @Expose private String guid;
    @Expose private VehicleSettings carSettings;
    @Expose private String make;
    @Expose private String model;
    @Expose private int fuel;
    @Expose private Integer displacement;
    @Expose private boolean isTemporary;
    @Expose private int year;
    @Expose public int carSettingsHash;
    @Expose public String carSettingsString;
    @Expose public String platevin;
    @Expose private String adapter;
    @Expose private String adaptername;
    @Expose public String sVechicleVin;
    @Expose public String sVehiclePlateNumber;
    @Expose public boolean limitExceeded;

    /**
     * The main constructor fills it with a single entry; getDetails and toString read index 0.
     */
    @Expose protected VehicleDetails[] oVehicleDetails;
    @Expose private int adapterClass;
    @Expose private String submodel;
    /**
     * transient, so neither Gson nor Java serialization keeps it; initSettings or loadSettings
     * sets it again.
     */
    private transient Context context;
    private int defaultYear;

    /**
     * Starts at 0 and markForSync sets it to 1; volatile makes a write on one thread visible to
     * readers on others.
     */
    @Expose private volatile int mSyncState = 0;

    @Deprecated
    @Keep
    public VehicleType(String guid, int year, int fuel, String make, String model, String submodel, Integer displacement, String platevin) {
        this.guid = guid;
        this.year = year;
        this.fuel = fuel;
        this.make = make;
        this.model = model;
        this.submodel = submodel;
        this.displacement = displacement;
        this.platevin = platevin;
        // The single details entry copies the guid and the year, so getDetails returns an entry
        // for objects built by this constructor.
        oVehicleDetails = new VehicleDetails[1];
        oVehicleDetails[0] = new VehicleDetails();
        oVehicleDetails[0].guid = guid;
        oVehicleDetails[0].registrationYear = year;
        LoggerManagerKt.log(AppState.INSTANCE.context, "VehicleType", "creating new vehicle with year="+year);
    }

    public void initSettings(Context context, VelrifenUser user) {
        this.context = context;
        // Settings can be null, and then only the context is kept.
        if(carSettings != null) this.carSettings.init(context, user, this);
    }

    @Deprecated
    public void loadSettings(Context context) {
        this.context = context;
        String carString = UserPreferences.getSingleton(context).getString("User.CarSettings", null);
        // Settings are read as a JSON array from "User.CarSettings" and only the first element is
        // used.
        VehicleSettings[] settingsList = new Gson().fromJson(carString, VehicleSettings[].class);
        boolean gotSettings;
        // With nothing stored, new settings with a fuel price of 1.1 are built without saving them
        // on their own, and the vehicle is then written through saveToPreferences.
        if(settingsList == null) {
            gotSettings = false;
            LoggerManagerKt.printStackTrace();
            LoggerManagerKt.sendWarning(context, "VehicleSettings is null!");
            settingsList = new VehicleSettings[1];
            settingsList[0] = new VehicleSettings(context, VelrifenUser.getUser(context), this);
            settingsList[0].updateFuelPrice(1.1, false);
        }
        else {
            gotSettings = true;
        }
        carSettings = settingsList[0];
        // init runs on both paths to attach the context, the user and this vehicle as sync target
        // to the settings.
        carSettings.init(context, VelrifenUser.getUser(context), this);
        if(!gotSettings) {
            saveToPreferences();
        }
    }

    private int getYearOrDefault(VehicleType vehicleType) {
        // Example: a year of 2015 gives 2015, while a year of 0 gives the defaultYear field.
        return vehicleType.year != 0 ? vehicleType.year : vehicleType.defaultYear;
    }

    public void initAdapter(Context context) {
        adapter = UserSettings.getBluetoothDevice(context);
        // The adapter name comes from TripService's static field, not from the device.
        adaptername = TripService.adapterName;
    }

    @Override
    public void markForSync() {
        setSyncState(1);
    }

    @Override
    public String getGuid2() {
        return guid;
    }

    @Keep
    public VehicleType(String guid){
        this(guid, 0);
    }

    @Keep
    public VehicleType(String guid, int defaultYear){
        // Passes defaultYear as the year and -1000 as the fuel code, with no make, model or other
        // data.
        this(guid, defaultYear, -1000, null, null, null, null, null);
    }

    public void applyModelFallback() {
        // Fills a missing model from the submodel; a model that is already set is kept.
        if(this.model == null) {
            model = submodel;
        }
    }

    @Deprecated
    public void saveToPreferences() {
        // Only @Expose fields are written, so context and defaultYear are left out. context must
        // already be set through initSettings or loadSettings.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this, VehicleType.class);
        UserPreferences prefs = UserPreferences.getSingleton(context);
        UserPreferences.PreferencesEditor editor = prefs.getEditor();
        editor.putString("UserCar", json);
        editor.apply();
        LoggerManagerKt.log(context, "VehicleType", "Saving car:" + json +". Will set it for sync");
        // Change 15 reaches the logged user's onChangeSetting through TripService.changeSetting;
        // with nobody logged in it is only logged.
        TripService.notifySettingChanged(15);
    }

    @Keep
    public VehicleDetails getDetails() {
        // Null when the details array is null; otherwise the first entry.
        return oVehicleDetails == null ? null : oVehicleDetails[0];
    }

    @Keep
    public VehicleDetails[] getDetailsArray() {
        return oVehicleDetails;
    }

    @Keep
    public VehicleSettings getSettings() {
        return carSettings;
    }

    @Keep
    public int getSyncState() {
        return mSyncState;
    }

    @Deprecated
    @Keep
    public void sendWarning(Context context){
        // Uses getYearOrDefault, so a year of 0 shows the default year instead.
        LoggerManagerKt.sendWarning(context, String.format(Locale.getDefault(), "User is trying to end setup but was not able to connect. guid: %s, year: %d, fuel: %s, make: %s," +
                        "model: %s, submodel: %s, displacement: %d, plateOrVin: %s", guid, getYearOrDefault(this), fuel, make, model, submodel, displacement, platevin));
    }

    @Keep
    public void setSyncState(int state) {
        mSyncState = state;
    }

    @Keep
    public void setTemporary(boolean value){
        this.isTemporary = value;
    }

    @Override
    public String toString() {
        // Shows the guid of the first details entry.
        return getDetails().getGuid();
    }
}
