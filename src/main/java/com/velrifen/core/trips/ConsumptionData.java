package com.velrifen.core.trips;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;

/**
 * Consumption data collected in the vehicle
 */
@Keep
public class ConsumptionData {
    private static final String TAG = "ConsumptionData";
    /**
     * Kilograms of CO2 per litre of fuel. getTotalCo2 multiplies the matching ratio by
     * fuelConsumption.
     */
    private static final float CONVERSION_GASOLINE_TO_CO2 = 2.392f; // liters to Kg of CO2
    private static final float CONVERSION_DIESEL_TO_CO2 = 2.640f;
    private static final float CONVERSION_ELECTRICITY_TO_CO2 = 0f;
    private static final float CONVERSION_ETHANOL_TO_CO2 = 1.469f;

    /**
     * Indicates success and that the data is reliable
     */
    public static final int STATUS_SUCCESS = 0;
    /**
     * Indicates that no consumption data was provided in the received obd messages
     */
    public static final int STATUS_INSUFFICIENT_DATA = 1;
    /**
     * Indicates that the fuel consumption data was artificially generated basing on the vehicle
     * settings because it wasn't found in the received obd messages
     */
    public static final int STATUS_GENERATED_ARTIFICIALLY = 2;

    /**
     * The electricity consumption registered in kW
     */
    @Expose
    private float electricityConsumption;
    /**
     * The electricity price in currency per KW
     */
    @Ignore
    private double electricityPrice;
    /**
     * The fuel consumption in liters
     */
    @Expose
    private float fuelConsumption;
    /**
     * Status indicating if the consumption data is reliable
     * @see #STATUS_SUCCESS
     * @see #STATUS_INSUFFICIENT_DATA
     * @see #STATUS_GENERATED_ARTIFICIALLY
     */
    private int status;
    /**
     * Room and callers treat this as never null, so set it before the object is stored.
     */
    @NonNull
    private String tripGuid;
    /**
     * The type of the vehicle
     * @see VehicleType
     */
    private int vehicleType;

    @Ignore
    private String vehicleGuid;

    @Ignore
    private CalverelAnswerListener mInterface;

    public interface CalverelAnswerListener {
    }

    /**
     * The registered electricity consumption in kW
     * @return the electricity consumption in kW
     */
    public float getElectricityConsumption() {
        return electricityConsumption;
    }

    public void setElectricityConsumption(float electricityConsumption) {
        this.electricityConsumption = electricityConsumption;
    }

    public void setElectricityPrice(double electricityPrice) {
        this.electricityPrice = electricityPrice;
    }

    /**
     *
     * @return fuel consumption in liters
     */
    public float getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(float fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    /**
     * Get the status indicating if the consumption data is reliable
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @NonNull
    public String getTripGuid() {
        return tripGuid;
    }

    @NonNull
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public void setTripGuid(String tripGuid) {
        this.tripGuid = tripGuid;
    }

    /**
     * Get the type of the vehicle
     *
     * @return the type of the vehicle, will be
     * @see VehicleType#Bike;
     * @see VehicleType#ElectricVehicle
     * @see VehicleType#GasolineVehicle
     * @see VehicleType#DieselVehicle
     * @see VehicleType#OtherType
     */
    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void init(CalverelAnswerListener listener) {
        throw null;
    }

    public double getTotalCost() {
        getFuelConsumption();
        throw null;
    }

    /**
     * Only diesel, electric and gasoline vehicle types get a ratio. Any other type, such as a bike
     * or OtherType, keeps ratio 0 and returns 0. Electric vehicles also return 0, because their
     * ratio is 0 and the value comes from fuelConsumption, not electricityConsumption. Example: 10
     * L on a diesel vehicle gives 2.640 × 10 = 26.4 kg, and on a gasoline vehicle 23.92 kg.
     */
    public float getTotalCo2() {
        float conversionRatio = 0;
        switch (vehicleType) {
            case VehicleType.DieselVehicle:
                conversionRatio = CONVERSION_DIESEL_TO_CO2;
                break;
            case VehicleType.ElectricVehicle:
                conversionRatio = CONVERSION_ELECTRICITY_TO_CO2;
                break;
            case VehicleType.GasolineVehicle:
                conversionRatio = CONVERSION_GASOLINE_TO_CO2;

                break;
        }

        return conversionRatio * getFuelConsumption();
    }

}
