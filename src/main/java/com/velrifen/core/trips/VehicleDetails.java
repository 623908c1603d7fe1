/*
 * Holds one vehicle's specifications as Gson-annotated fields, with deprecated fields kept beside
 * their replacements. getMakerName and getModelName fall back to marca and modelo when the newer
 * fields are null. getFirstProductionYear and getFuelType report a value that looks unset, zero or
 * -1, but still return it. getRegistrationYear instead fills in a missing year and saves the
 * user's vehicle list.
 */
package com.velrifen.core.trips;

import android.content.Context;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.utils.VelrifenException;
import com.google.gson.annotations.Expose;

import app.support2.AppState;
import app.support2.AppUtils;
import app.support2.FieldMarker;

public class VehicleDetails {
    public static final int BASE_VEHICLE = 0;
    @Deprecated
    public static final int TARGET_VEHICLE = 1;
    @Deprecated
    private String registrationYearText;
    @Expose
    protected float acceleration0To100;
    @Expose
    protected int allElectricRange;
    @Expose
    protected int[] protocolPreference;
    @Expose
    protected int registrationYear;
    @Expose
    protected float batteryCapacity;
    @Expose
    @Deprecated
    protected String combustivel;
    @Expose
    private int firstProductionYear;
    @Expose
    private int lastProductionYear;
    @Expose
    String make;
    @Expose
    String model;
    @Expose
    private String subModel;
    @Expose
    private Integer engineDisplacement;
    @Expose
    private Integer power;
    @Expose
    private Double rangeWltp;
    @Expose
    private int secondaryFuelType;
    @Expose
    @Deprecated
    private String displacement;
    @Expose
    @Deprecated
    private String marca;
    @Expose
    @Deprecated
    private String modelo;
    @Expose
    @Deprecated
    private String potencia;
    @Expose
    protected float averageEnergyConsumption;
    @Expose
    private Double averageEnergyConsumptionWltp;
    @Expose
    protected boolean hasStartStop;
    @Expose
    private Float tankCapacity;
    @Expose
    protected float cityFuelConsumption = 0.0F;
    @Expose
    protected float combinedFuelConsumption = 0.0F;
    @Expose
    private String imageUrl;
    @Expose
    protected int carClassification;
    @Expose
    protected float highwayFuelConsumption = 0.0F;
    @Expose
    private int vehicleClass;
    /**
     * The default of 1 is also a value that setFuelParameter refuses, so a stored 1 means no
     * parameter was set.
     */
    @Expose
    private float fuelParameter = 1F;
    @Expose
    protected boolean loadCorrection = false;
    @Expose
    @FieldMarker
    protected float consumptionCorrectionFactor = 1F;
    @Expose
    @FieldMarker
    protected String guid;
    @Expose
    private boolean carHasMaf = false;
    @Expose
    private String specs;
    @Expose
    private int fuelType;
    @Expose
    private int vehicleType;
    @Expose
    private float parameterA;
    @Expose
    private float parameterB;
    @Expose
    protected boolean hasBTContext = false;

    /**
     * Exact, case-sensitive match. Three spellings map to gasoline (0), then Diesel 1 and Electric
     * 2, the codes isFullElectric and isPhev test. Any other string throws VelrifenException; null
     * fails in the switch itself.
     */
    public static int mapFuelType(String fuelTypeString) {
        return switch (fuelTypeString) {
            case "Gasolina", "Gasoline", "GASOLINA" -> 0;
            case "Diesel" -> 1;
            case "Electric" -> 2;
            default -> throw new VelrifenException(fuelTypeString + " is not a valid argument");
        };
    }

    @Deprecated
    public float getCombinedFuelConsumption() {
        return combinedFuelConsumption;
    }

    public float getConsumptionCorrectionFactor() {
        return consumptionCorrectionFactor;
    }

    @Deprecated
    public String getDisplacement() {
        return displacement;
    }

    public Integer getEngineDisplacement() {
        return engineDisplacement;
    }

    public Integer getEnginePower() {
        return power;
    }

    public int getFirstProductionYear() {
        if (firstProductionYear == 0) {
            LoggerManagerKt.sendOneLog(AppState.INSTANCE.context, 286, "first productionyear is zero?");
        }
        return firstProductionYear;
    }

    @Deprecated
    public String getFuelId() {
        return combustivel;
    }

    @Deprecated
    public float getFuelParameter(Context c) {

        // Both branches give the stored fuelParameter, since the fallback 1f equals it whenever
        // the test fails.
        if (fuelParameter != 1) {
            return fuelParameter;
        }
        return 1f;
    }

    public int getFuelType() {
        if (fuelType == -1) {
            LoggerManagerKt.sendOneLog(AppState.INSTANCE.context, 292, "getFuelType is returning -1");
        }

        return fuelType;
    }

    public String getGuid() {
        return guid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLastProductionYear() {
        return lastProductionYear;
    }

    public String getMakerName() {
        if (make != null) {
            return make;
        }
        return marca;
    }

    public String getModelName() {
        if (model != null) {
            return model;
        }
        return modelo;
    }

    public String getModelVersion() {
        return subModel;
    }

    @Deprecated
    public String getPower() {
        if (potencia != null) {
            // An empty string is set to null in the field itself, so later calls and serialization
            // also see null.
            if (potencia.equals("")) {
                potencia = null;
            }
        }
        return potencia;
    }

    public int[] getProtocolPreference() {
        return protocolPreference;
    }

    /**
     * Order of fallbacks: registrationYear, then firstProductionYear, then registrationYearText
     * parsed as an integer, then 2000.
     */
    public int getRegistrationYear(Context c) {

        if (registrationYear != 0) {
            return registrationYear;
        }
        if (firstProductionYear != 0) {
            return firstProductionYear;
        }
        int value = 2000;
        try {
            // A null or non-numeric text throws NumberFormatException, which is logged, and value
            // stays 2000; "2015" gives 2015.
            value = Integer.parseInt(registrationYearText);
        }
        catch (Exception e) {
            LoggerManagerKt.log(e);
        }
        try {
            // Set before the save, so a failing save is only logged while the in-memory year stays
            // set. With a value other than zero, later calls return it from the first check.
            registrationYear = value;
            VelrifenUser.getUser(c).saveVehicleList(true);
            LoggerManagerKt.logInfo("Correcting year info...");
        }
        catch (Exception ee) {
            LoggerManagerKt.log(ee);
        }
        LoggerManagerKt.logObject(AppState.INSTANCE.context, this);
        LoggerManagerKt.sendOneLog(59, "Invalid Years");
        return value;
    }

    public String getSpecs() {
        return specs;
    }

    public Float getTankCapacity() {
        return tankCapacity;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public boolean isFullElectric() {
        return fuelType == 2;
    }

    /**
     * True when the primary fuel is not electric and the secondary is; fuelType 0 with
     * secondaryFuelType 2 gives true, and a full electric vehicle never counts.
     */
    public boolean isPhev() {
        return fuelType != 2 &&
                secondaryFuelType == 2;
    }

    @Deprecated
    public void setCombinedFuelConsumption(float combinedFuelConsumption) {
        this.combinedFuelConsumption = combinedFuelConsumption;
    }

    public void setConsumptionCorrectionFactor(float consumptionCorrectionFactor) {
        this.consumptionCorrectionFactor = consumptionCorrectionFactor;
    }

    public boolean setFuelParameter(float parameter) {
        // Rejects 0 and 1 without changing the field; returns true only when the stored value
        // really changes.
        if ((parameter == 1) || (parameter == 0)) {
            LoggerManagerKt.printStackTrace();
            LoggerManagerKt.sendWarning("Trying to set an invalid fuel parameter");
            return false;
        }
        // Close values count as equal, so setting 1.2 over a stored 1.2 returns false and writes
        // nothing.
        if (AppUtils.approxEqualsFloat(fuelParameter, parameter)) {
            return false;
        }
        fuelParameter = parameter;
        return true;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHasBTContext(boolean hasBTContext) {
        this.hasBTContext = hasBTContext;
    }

    public void setProtocolPreference(int[] obdProtocolClass) {
        // Keeps the caller's array itself, so later changes to that array show through
        // getProtocolPreference.
        protocolPreference = obdProtocolClass;
    }

    public boolean wasModelBeingBuiltInGivenYear(int year) {
        // A lastProductionYear of 0 means no upper bound: with first 2010 and last 0, year 2023
        // gives true and 2009 gives false.
        if ((year < firstProductionYear) || ((lastProductionYear != 0) && (year > lastProductionYear))) {
            return false;
        }
        return true;
    }
}
