/*
 * Holds per-vehicle fuel settings: the fuel price, a custom consumption value, which of three
 * consumption sources is chosen, and the consumption value last worked out from that source.
 * Fields marked @Expose are serialized with the vehicle, while the context, user and SyncTarget
 * are set by init, which must run after construction or loading before anything logs, refreshes or
 * saves. Setters mark the consumption dirty. getCurrentConsumptionValue, saveToDisk and the async
 * getter then call refreshConsumption, which reads the trip database, the vehicle's OEM figure or
 * the custom value. Saving marks the SyncTarget for sync and asks the user to save its vehicle
 * list.
 */
package com.velrifen.core.trips;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import callbacks2.ConsumptionOption;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.R;
import com.velrifen.core.interfaces.OperationCompleted;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.objects.DisplayUnit;
import com.velrifen.core.utils.VelrifenException;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import app.support2.BuildFlags;

public class VehicleSettings {
    /**
     * The three source ids that setConsumptionId accepts and refreshConsumption handles; any other
     * id makes refreshConsumption throw.
     */
    public static final String CONSUMPTION_ID_CUSTOM_VALUE   = "custom_value";
    public static final String CONSUMPTION_ID_OEM_VALUE      = "OEM_value";
    public static final String CONSUMPTION_ID_LAST_10_TRIPS  = "last10Trips";
    @Expose @Deprecated private float fuelParameter = 1;
    /**
     * Cached result of refreshConsumption; the getters treat null or 0 as not yet known.
     */
    @Expose private Float currentSoftTripConsumption;
    @Expose @Deprecated private String carGuid;
    @Expose private double fuelPrice;
    @Expose private String calibrationString;
    /**
     * Used by the custom source; null or 0 is replaced with 6 when it is read for a refresh or for
     * the options list.
     */
    @Expose private Float customSoftTripConsumptionValue;
    @Expose private long lastUpdate;

    /**
     * Set by the setters and markConsumptionDirty and cleared at the end of refreshConsumption;
     * while it is set, the cached consumption is recomputed before use.
     */
    @Deprecated private boolean consumptionDirty = false;
    private Context appContext;
    private SyncTarget syncTarget;
    private VelrifenUser user;
    @Expose private String chosenSoftTripConsumptionId;
    @Expose private String chosenFuelCode;

    /**
     * Implemented by VehicleType: markForSync flags the owning vehicle for sync and getGuid2 gives
     * its guid for the save log.
     */
    public interface SyncTarget {
        void markForSync();
        String getGuid2();
    }

    public static Float getCurrentSoftTripConsumption(VehicleSettings vehicleSettings) {
        return vehicleSettings.currentSoftTripConsumption;
    }

    @Deprecated
    private String defaultConsumptionId() {
        return CONSUMPTION_ID_CUSTOM_VALUE;
    }

    @Deprecated
    public float getCurrentConsumptionValue() {
        return getCurrentConsumptionValue(false);
    }

    public static Context getContext(VehicleSettings vehicleSettings) {
        return vehicleSettings.appContext;
    }

    @Deprecated
    private void refreshConsumption() {
        // getCurrentConsumptionId fills the id in as a side effect and never leaves it null, so
        // the switch below never sees null.
        if(chosenSoftTripConsumptionId == null) {
            getCurrentConsumptionId();
        }
        //recalculate based on current id
		switch (chosenSoftTripConsumptionId) {
		case CONSUMPTION_ID_LAST_10_TRIPS:
		    Context context = appContext;
			// Weighted consumption of the last 10 trips, read from the database of the legacy user
			// identifier.
			Float lastTripsConsumption = DbHelper.getDbConnection(context, VelrifenUser.getLegacyIdentifier(context))
                    .getWeighedConsumptionOfLastTrips(10);
            this.setCurrentSoftTripConsumption(lastTripsConsumption, 3);
			break;
		case CONSUMPTION_ID_CUSTOM_VALUE:
			// Example: a custom value of null or 0 becomes 6 here, and the 6 is also stored in the
			// field.
			if(customSoftTripConsumptionValue == null || customSoftTripConsumptionValue == 0) { //initialize
				customSoftTripConsumptionValue = 6f;
			}
            this.setCurrentSoftTripConsumption(customSoftTripConsumptionValue, 5);
			break;
		case CONSUMPTION_ID_OEM_VALUE:
		    // Combined figure of the first details entry; it can be 0, which the check below
		    // catches.
		    float combinedFuelConsumption = VelrifenUser.getCurrentVehicle2(appContext)
                    .oVehicleDetails[0].combinedFuelConsumption;
            this.setCurrentSoftTripConsumption(combinedFuelConsumption, 4);
			break;
		default:
			throw new RuntimeException();
		}
        // A null or 0 result from any source switches the id to the custom source with 6, sets the
        // value again, saves and reports log id 123.
        if(this.currentSoftTripConsumption == null || this.currentSoftTripConsumption == 0) {
            LoggerManagerKt.printStackTrace();
            LoggerManagerKt.log(appContext, "VehicleSettings", "chosenId: "+chosenSoftTripConsumptionId);
            //force consumption to something meaningful
            if(defaultConsumptionId().equals(CONSUMPTION_ID_OEM_VALUE)) {
                if(VelrifenUser.getCurrentVehicle2(appContext).oVehicleDetails[0].combinedFuelConsumption != 0) {
                    chosenSoftTripConsumptionId = VehicleSettings.CONSUMPTION_ID_OEM_VALUE;
                }
                else {
                    chosenSoftTripConsumptionId = VehicleSettings.CONSUMPTION_ID_CUSTOM_VALUE;
                    customSoftTripConsumptionValue = 6f;
                }
            }
            else {
                chosenSoftTripConsumptionId = VehicleSettings.CONSUMPTION_ID_CUSTOM_VALUE;
                customSoftTripConsumptionValue = 6f;
            }
            // Goes back through getCurrentConsumptionValue to take the value from the corrected
            // id; saveToDisk then persists the new id.
            setCurrentSoftTripConsumption(getCurrentConsumptionValue(), 6);
            this.saveToDisk(2);
            LoggerManagerKt.log(appContext, "VehicleSettings", "Corrected value? " +
                    this.currentSoftTripConsumption, "red");
            LoggerManagerKt.sendOneLog(appContext, 123, "2. getCurrentConsumptionValue " +
                    "is returning 0");
        }
        // Cleared last, so a throw above leaves the settings dirty and the next read tries again.
        consumptionDirty = false;
    }

    @Deprecated
    public synchronized float getCurrentConsumptionValue(boolean throwExceptionOnUserCreation) {
        if(currentSoftTripConsumption == null || consumptionDirty) {
            refreshConsumption();
        }
        if(currentSoftTripConsumption == null || this.currentSoftTripConsumption == 0) {
            LoggerManagerKt.printStackTrace();
            LoggerManagerKt.logInfo("id: "+chosenSoftTripConsumptionId);
            LoggerManagerKt.sendOneLog(appContext, 174, "null consumption? " +
                    currentSoftTripConsumption);
            setCurrentSoftTripConsumption(6f, 8);
        }
        return currentSoftTripConsumption;
    }
    public static void updateCurrentConsumption(VehicleSettings vehicleSettings, Float currentSoftTripConsumption, int origin) {
        vehicleSettings.setCurrentSoftTripConsumption(currentSoftTripConsumption, origin);
    }

    /**
     * A null context or user is only reported under log id 140; the fields are assigned anyway.
     */
    public void init(Context context, VelrifenUser father, SyncTarget syncTarget) {
        if(context == null) {
            LoggerManagerKt.sendOneLog(140, "null context in VehicleSettings");
        }
        if(father == null) {
            LoggerManagerKt.sendOneLog(context, 140, "null father in VehicleSettings");
        }
        this.appContext = context;
        this.user = father;
        this.syncTarget = syncTarget;
    }

    @Deprecated
    public void markConsumptionDirty(boolean force) {
        consumptionDirty = true;
        if(force) {
            refreshConsumption();
        }
    }

    /**
     * Every change is logged with the old value, the new value and an origin number that names the
     * caller.
     */
    private void setCurrentSoftTripConsumption(Float currentSoftTripConsumption, int origin) {
        Context context = appContext;
        LoggerManagerKt.log(context, "VehicleSettings", "changing currentSoftTripConsumption "
                +"from "+this.currentSoftTripConsumption+" to "+currentSoftTripConsumption+", "+
                "origin: "+origin);
        this.currentSoftTripConsumption = currentSoftTripConsumption;
    }

    @Deprecated
    public void updateFuelPrice(double fuelPrice, boolean saveToDisk) {
        Context context = appContext;
        LoggerManagerKt.log(context, "VehicleSettings", "setting fuel price "+fuelPrice);
        // A price of 0 is stored anyway and only reported under log id 116.
        if(fuelPrice == 0) {
            LoggerManagerKt.sendOneLog(appContext, 116, "setting fuelPrice as 0?!");
        }
        this.fuelPrice = fuelPrice;
        if(saveToDisk) {
            this.saveToDisk(3);
        }
    }

    public VehicleSettings(Context context, VelrifenUser user, SyncTarget syncTarget) {
        init(context, user, syncTarget);
    }

    @Deprecated
    public List<ConsumptionOption> getAvailableConsumptionOptions(Context context) {
        // Options come in a fixed order: the last-10 average only when trips exist and its average
        // is not 0, the OEM value only when the combined figure is not 0, and the custom value
        // every time, so the list is never empty.
        int tripCount = TripsManager2.getBlockingSingleton2(context, 55).getAdapterTrips().size();

        List<ConsumptionOption> options = new ArrayList<>();
        if(tripCount > 0) {
		    float l10 = DbHelper.getDbConnection(context, VelrifenUser.getLegacyIdentifier(context))
                    .getWeighedConsumptionOfLastTrips(10);
		    if(l10 != 0) {
	            CharSequence last10TripsDescription =
	                    DisplayUnit.FUEL_CONSUMPTION.format(l10) + context.getString(R.string.tr_liter_100);
	            options.add(new ConsumptionOption(context.getString(R.string.settings_car_average_trips),
	                    CONSUMPTION_ID_LAST_10_TRIPS,
	                    last10TripsDescription.toString()));
		    }
        }

        float combinedConsumption = VelrifenUser.getCurrentVehicle2(context).oVehicleDetails[0].combinedFuelConsumption;
        if(combinedConsumption != 0) {
            CharSequence oemDescription = DisplayUnit.FUEL_CONSUMPTION.format(combinedConsumption) + " "
                    + context.getString(R.string.tr_liter_100);
            options.add(new ConsumptionOption(context.getString(R.string.settings_car_combined_consumption),
                    CONSUMPTION_ID_OEM_VALUE,
                    oemDescription.toString()));
        }
        // Setting the custom value to 6 here changes state without marking it dirty or saving.
        if(customSoftTripConsumptionValue == null || customSoftTripConsumptionValue == 0) {
            customSoftTripConsumptionValue = 6f;
        }
        CharSequence customDescription = customSoftTripConsumptionValue == null ? null :
                DisplayUnit.FUEL_CONSUMPTION.format(customSoftTripConsumptionValue) + " " + context.getString(R.string.tr_liter_100);
        options.add(new ConsumptionOption(context.getString(R.string.settings_car_costumized_value),
                CONSUMPTION_ID_CUSTOM_VALUE,
                customDescription == null ? null : customDescription.toString()));
        return options;
    }

    @Deprecated
    public String getCalibrationString() {
        return calibrationString;
    }

    @Deprecated
    public String getCurrentConsumptionId() {
        // A missing id gets the default only once the user has finished setup; otherwise the check
        // below sets the custom id, so the result is never null.
        if(chosenSoftTripConsumptionId == null) {
            if(VelrifenUser.getUser(appContext).didFinishSetup()) {
                if (BuildFlags.DEBUG) {
                    LoggerManagerKt.logInfo("softTripConsumptionId was not defined");
                }
                chosenSoftTripConsumptionId = defaultConsumptionId();
            }
        }
        if(chosenSoftTripConsumptionId == null) {
            LoggerManagerKt.logInfo("VehicleSettings: chosenSoftTripConsumptionId is null, "+
                    "replacing by CONSUMPTION_ID_CUSTOM_VALUE");
            chosenSoftTripConsumptionId = CONSUMPTION_ID_CUSTOM_VALUE;
        }
        return chosenSoftTripConsumptionId;
    }

    @Deprecated
    public Float getCustomConsumptionValue() {
        return customSoftTripConsumptionValue;
    }

    @Deprecated
    public double getFuelPrice() {
        return fuelPrice;
    }

    @Deprecated
    public void getSoftTripCurrentConsumptionAsync(final OperationCompleted callback) {
        // The fast path calls back at once on the caller's thread with the cached value; otherwise
        // the value is computed on a background thread and delivered in onPostExecute.
        if(currentSoftTripConsumption != null && !consumptionDirty) {
            callback.onCompletedWithValue(currentSoftTripConsumption, true);
            return;
        }
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            public Boolean doInBackground(Void... params) {
                // With no logged-in user the task returns false and the callback is never called.
                if(!VelrifenUser.isUserLogged(VehicleSettings.getContext(VehicleSettings.this))) {
                    return false;
                }
                updateCurrentConsumption(VehicleSettings.this,
                        getCurrentConsumptionValue(), 1);
                return true;
            }

            @Override
            public void onPostExecute(Boolean bool) {
                if(bool) {
                    callback.onCompletedWithValue(getCurrentSoftTripConsumption(VehicleSettings.this), true);
                }
            }
        }.execute();
    }

    /**
     * Refreshes a dirty consumption first so the saved state is current, then flags the vehicle
     * through markForSync (VehicleType sets sync state 1) and writes the user's vehicle list;
     * syncTarget and user come from init.
     */
    public void saveToDisk(int origin) {
        if(consumptionDirty) {
            refreshConsumption();
        }
        Context context = appContext;
        LoggerManagerKt.log(context, "VehicleSettings",
                "saving car to disk which will trigger sync, origin: " + origin
                        + ", guid: " + syncTarget.getGuid2());
        syncTarget.markForSync();
        user.saveVehicleList(true);
    }

    @Deprecated
    public void setConsumptionId(@NonNull String id) {
        // Only the three known ids are accepted. Anything else throws VelrifenException and leaves
        // the current id unchanged.
        if(id.equals(CONSUMPTION_ID_CUSTOM_VALUE)
                || id.equals(CONSUMPTION_ID_LAST_10_TRIPS)
                || id.equals(CONSUMPTION_ID_OEM_VALUE)) {

            try {
                // Only a switch to the last-10 source is reported, under log id 265; a failure
                // while logging is caught, so the id is still set.
                boolean changingToL10 = id.equals(CONSUMPTION_ID_LAST_10_TRIPS);
                Context context = VehicleSettings.this.appContext;
                if(changingToL10) {
                    LoggerManagerKt.sendOneLog(context, 265, "2. CONSUMPTION_ID_LAST_10_TRIPS?");
                }
            }
            catch(Exception ignored) {
                Context context = VehicleSettings.this.appContext;
                LoggerManagerKt.log(ignored);
                LoggerManagerKt.sendOneLog(context, "VehicleSettings", "exception setConsumptionId");
            }

            // Nothing is recomputed here; consumptionDirty makes the next read or save refresh
            // from the new id.
            chosenSoftTripConsumptionId = id;
            consumptionDirty = true;
        }
        else {
            throw new VelrifenException("Invalid consumption id");
        }
    }

    @Deprecated
    public void setCustomConsumptionValue(Float customSoftTripConsumptionValue) {
        // Only recorded; it takes effect on the next refresh and only while the custom id is
        // chosen.
        this.customSoftTripConsumptionValue = customSoftTripConsumptionValue;
        consumptionDirty = true;
    }

    @Deprecated
    public void setFuelPrice(double fuelPrice) {
        // Always saves, unlike updateFuelPrice called with false.
        this.updateFuelPrice(fuelPrice, true);
    }

    @Override
    public String toString() {
        return "consumptionId: " + chosenSoftTripConsumptionId + ", customSoftTripConsumptionValue: " + customSoftTripConsumptionValue;
    }
}
