/*
 * Keeps per-user settings in a private SharedPreferences file named after the user id, behind one
 * static instance that setUserContext replaces and resetUserContext clears. The preferences
 * handle, the shared editor wrapper and the default maps are static, so every caller reads and
 * writes the same user's file. Typed getters read straight from the file, while the older string
 * and integer setting getters fall back to built-in defaults and write them back on first read.
 * Setters commit or apply a value, then notify the trip service and, for some settings,
 * reconfigure beacon scanning, soft-trip location mode or background sync scheduling.
 */
package com.velrifen.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.support2.AppState;
import app.support2.AppUtils;

import beacon.BeaconsManager;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.network.SyncManager;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.trips.VehicleSettings;
import com.velrifen.core.trips.TripService;
import com.velrifen.core.trips.SoftTripType;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

import synerex.SyneRexHolder;

/**
 * Class that gives access to the preferences of the current user
 *
 */
public class UserPreferences {

    @Keep
    public static final String PREF_P9P10SETTING = "pref.p9p10Setting";
    @Keep
    public static final String LOCATION_MODE_HIGH_PRECISION = "GpsHighPrecision";
    @Keep
    public static final String LOCATION_MODE_LOW_CONSUMPTION = "GpsLowPrecision";
    @Keep
    public static final String PREF_ACCEL_NOT_BEING_RECORDED = "Menu_HistoryMapFragment.PREF_ACCEL_NOT_BEING_RECORDED";
    /**
     * FALSE and TRUE are stored string flag values, as read for the onboardingFuel key, not
     * booleans.
     */
    @Keep
    public static final String FALSE = "OFF";
    @Keep
    public static final String TRUE = "ON";
    @Keep
    public static final String SYNC_OPTION_JUST_WIFI = "justWifi";
    @Keep
    public static final String SYNC_OPTION_WHATEVER_IS_AVAILABLE = "whateverIsAvailable";
    /**
     * Replaced by every constructor call, so it always belongs to the most recently created
     * instance; resetUserContext sets it to null.
     */
    private static SharedPreferences preferences;
    /**
     * One editor wrapper shared by all callers, so puts made by one caller are written by
     * whichever caller next calls apply or commit.
     */
    private static PreferencesEditor editor;
    private static UserPreferences instance;
    /**
     * Last user id passed to setUserContext, used only to skip rebuilding the instance when the
     * same id is set again.
     */
    private static String userContext;
    private static HashMap<String, String> defaultStrings;
    private static HashMap<String, Integer> defaultIntegers;

    /**
     * Filled by the component injection in the constructor and used by setUserSyncPlan to
     * reschedule background work.
     */
    @Inject
    protected TasksManager tasksManager;

    private Context context;

    private UserPreferences(Context context, String userId) {
        if (userId == null) {
            throw new RuntimeException("userId can't be null");
        }
        // The user id is the preferences file name, so each user gets a separate settings file;
        // preferences must be set before the editor below, whose constructor calls
        // getPreferences().edit().
        preferences = context.getSharedPreferences(userId, Context.MODE_PRIVATE);
        editor = new PreferencesEditor();
        this.context = context;

        SyneRexHolder.INSTANCE.getComponent().inject(this);
    }

    private static void initDefaults() {
        // Both maps are rebuilt together if either is missing, so the defaults always come as a
        // pair.
        if (defaultStrings == null || defaultIntegers == null) {
            defaultStrings = new HashMap<>();
            defaultStrings.put("GPSMultiple", LOCATION_MODE_LOW_CONSUMPTION);
            defaultStrings.put("connectionType", "automatic");
            defaultStrings.put("syncPlan", SYNC_OPTION_JUST_WIFI);

            defaultIntegers = new HashMap<>();
            defaultIntegers.put("settings.account.softTripsRecordingMode", 1);
        }
    }

    public static String getDefaultString(String key) {
        initDefaults();
        return defaultStrings.get(key);
    }

    @Keep
    public boolean getRecordingStatus() {
        try {
            return getIntegerUserSetting("settings.account.softTripsRecordingMode") == 1;
        } catch (Exception e) {
            Timberish.w(e, "Error trying to get PREF_SOFT_TRIPS_RECORDING_MODE", true);
            return true;
        }
    }

    @Keep
    public void setRecordingStatus(boolean status) {
        // true is stored as 1 and false as 2, the values getRecordingStatus compares against.
        setSoftTripsRecordingMode("settings.account.softTripsRecordingMode", status ? 1 : 2);
    }

    @Keep
    public boolean getBeaconAssistedTripRecording() {
        return getBoolean("com.velrifen.pref.beaconAssistedTripRecording", false);
    }

    @Keep
    public void setBeaconAssistedTripRecording(boolean status) {
        // commit writes synchronously, so the trip service sees the new value when it is notified.
        getEditor().putBoolean("com.velrifen.pref.beaconAssistedTripRecording", status).commit();
        TripService.notifySettingChanged(675);

        // Enabling may start beacon listening, while disabling stops any scan already running.
        if (status)
            BeaconsManager.instance.registerBeaconListenerIfAppropriate(context, false, 0);
        else
            BeaconsManager.instance.disableOngoingBeaconScanning(context);
    }

    @Deprecated
    public static UserPreferences getInstance(Context context, String userContext) {
        // A null context falls back to the application context from AppState and is logged instead
        // of failing.
        if (context == null) {
            context = AppState.INSTANCE.getContext();
            LoggerManagerKt.sendOneLog(context, 5, "null context in UserPreferences");
        }
        // Slashes are stripped from the id before it becomes the preferences file name.
        userContext = userContext.replace("/", "");

        // The instance is created only once, so later calls with a different user id still return
        // the existing instance; switching users goes through setUserContext.
        if (instance == null) {
            instance = new UserPreferences(context, userContext);
        }
        if (preferences == null) {
            throw new RuntimeException("setUserContext has to be called First");
        }
        return instance;
    }

    @Deprecated
    private String getStringOrDefault(String key) {
        initDefaults();
        // Only keys with a built-in default are accepted; any other key throws even if a value is
        // stored.
        if (defaultStrings.containsKey(key)) {
            String result = getString(key, null);
            // On a first read such as GPSMultiple unset, the default "GpsLowPrecision" is written
            // back with apply and returned, so later reads take the stored branch.
            if (result == null) {
                LoggerManagerKt.printStackTrace();
                LoggerManagerKt.sendOneLog(84, "sharedPref key not defined: " + key);
                initDefaults();
                if (defaultStrings.containsKey(key)) {
                    result = defaultStrings.get(key);
                    getEditor().putString(key, result).apply();
                    return result;
                } else {
                    throw new RuntimeException();
                }
            } else {
                return result;
            }
        } else {
            throw new RuntimeException("default not implemented for key " + key + " in getUserSetting");
        }
    }

    @Deprecated
    @Keep
    public static int getIntegerUserSetting(Context context, String key) {
        return getSingleton(context).getIntegerUserSetting(key);
    }

    @Deprecated
    @Keep
    private int getIntegerUserSetting(String key) {
        initDefaults();
        if (defaultIntegers.containsKey(key)) {
            // -9999 marks a value that was never stored
            int result = getInt(key, -9999);
            if (result == -9999) {
                LoggerManagerKt.printStackTrace();
                LoggerManagerKt.sendOneLog(84, "sharedPref key not defined: " + key);
                result = defaultIntegers.get(key);
                getEditor().putInt(key, result).apply();
                return result;
            } else {
                return result;
            }
        } else {
            throw new RuntimeException("default not implemented for key " + key + " in getIntegerUserSetting");
        }
    }

    public static int getDefaultInteger(@NonNull String key) {
        initDefaults();
        // Unboxes the map value, so a key without an integer default throws NullPointerException
        // instead of returning a value.
        return defaultIntegers.get(key);
    }

    public static void setUserContext(Context context, String idUser, int origin) {
        LoggerManagerKt.log(context, "UserPrefReference", ".setUserContext: " + idUser + ", origin " + origin);
        // Setting the same id again is a no-op; a new id is saved with a synchronous commit under
        // "UserContext" and a new instance replaces the static preferences and editor.
        if (!(userContext != null && userContext.equals(idUser))) {
            userContext = idUser;

            SharedPreferences prefs = context.getSharedPreferences("DrivioPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("UserContext", userContext);
            edit.commit();

            instance = new UserPreferences(context, idUser);
        }
    }

    public static void resetUserContext(Context context) {
        // Clears every static handle so the next getInstance call builds a fresh instance; the
        // stored "UserContext" entry is set to null with an asynchronous apply.
        instance = null;
        preferences = null;
        editor = null;
        userContext = null;
        SharedPreferences prefs = context.getSharedPreferences("DrivioPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("UserContext", null);
        edit.apply();
    }

    @Deprecated
    @Keep
    public static UserPreferences getSingleton(Context context) {
        // Uses the logged-in user's legacy identifier as the preferences file name.
        return getInstance(context, VelrifenUser.getUser(context).getLegacyIdentifier());
    }

    @Deprecated
    @Keep
    public static boolean wasFuelFeedHintShown(Context context, int type) {
        // Type 0 reads an "ON"/"OFF" string flag and type 1 a boolean key; any other type throws.
        switch (type) {
            case 0:
                return getSingleton(context).getString("onboardingFuel", FALSE).equals(TRUE);
            case 1:
                return getSingleton(context).getBoolean("pref_PREF_SOFTTRIP_CONSUMPTION_HINT", false);
            default:
                throw new RuntimeException();
        }
    }

    @Deprecated
    @Keep
    public static String getUserSetting(Context context, String preference) {
        if (context == null) {
            context = AppState.INSTANCE.getContext();
            LoggerManagerKt.sendOneLog(context, 84, "null context in getUserSetting");
        }
        // Goes through getStringOrDefault, so only keys with a built-in default can be read here.
        return getSingleton(context).getStringOrDefault(preference);
    }

    @Deprecated
    public static String getSyncPlan(Context context) {
        return getSingleton(context).getUserSyncPlan2();
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public PreferencesEditor getEditor() {

        // Lazily creates the shared editor when it is null, for example after resetUserContext
        // cleared it, wrapping the current preferences.
        if (editor == null) {
            editor = new PreferencesEditor();
        }
        return editor;
    }

    @Keep
    public boolean geMayControlBluetooth() {
        // Value 1 means control is allowed, and the default is also 1 when nothing is stored.
        return getBluetoothControl() == 1;
    }

    public int getBluetoothControl() {
        return getInt("bluetoothCOntrol", 1);
    }

    @Keep
    public void setBluetoothControl(boolean mayControlBt) {
        // false is stored as 2, so any value other than 1 reads as not allowed.
        getEditor().putInt("bluetoothCOntrol", mayControlBt ? 1 : 2).commit();
        TripService.notifySettingChanged(46);
    }

    /**
     * Inner class wrapping an Editor taken from the preferences current when the wrapper is built;
     * every put returns this wrapper so calls can be chained before apply or commit.
     */
    public class PreferencesEditor implements SharedPreferences.Editor {

        private SharedPreferences.Editor delegate;

        public PreferencesEditor() {

            if (delegate == null) {
                delegate = getPreferences().edit();
            }
        }

        @Override
        public void apply() {
            delegate.apply();
        }

        @Override
        public PreferencesEditor clear() {
            delegate.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return delegate.commit();
        }

        @Override
        public PreferencesEditor putBoolean(String key, boolean value) {
            delegate.putBoolean(key, value);
            return this;
        }

        @Override
        public PreferencesEditor putFloat(String key, float value) {

            delegate.putFloat(key, value);

            return this;
        }

        @Override
        public PreferencesEditor putInt(String key, int value) {

            delegate.putInt(key, value);

            return this;
        }

        @Override
        public PreferencesEditor putLong(String key, long value) {
            delegate.putLong(key, value);
            return this;
        }

        @Override
        public PreferencesEditor putString(String key, String value) {

            delegate.putString(key, value);

            // A null value is still passed on to the delegate and is only logged.
            if (value == null) {
                LoggerManagerKt.sendOneLog(16, "Saving shared preferences with null value!?? key: " + key);

            }

            return this;
        }

        @Override
        public PreferencesEditor remove(String key) {

            delegate.remove(key);

            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            // Returns the underlying editor instead of this wrapper, so chained calls after it
            // skip the wrapper's logging.
            return delegate.putStringSet(key, values);
        }

    }

    @Deprecated
    @Keep
    public void setFuelPrice(double fuelPrice) {
        // The fuel price lives in the current vehicle's settings, not in this preferences file.
        VelrifenUser.getUser(context).getCurrentVehicle().getSettings().setFuelPrice(fuelPrice);
    }

    @Deprecated
    public void setSoftTripsRecordingMode(String spref, int mode) {
        // The value is committed and the trip service notified before the key is checked, so an
        // unknown key is still written before the exception is thrown.
        getEditor().putInt(spref, mode).commit();
        TripService.notifySettingChanged(18);
        switch (spref) {
            case "settings.account.softTripsRecordingMode":
                SoftTripType.onSoftTripSettingChanged();
                // Switching recording on (mode 1) makes the soft-trip type recompute its location
                // mode using the current time.
                if (mode == 1) {
                    SoftTripType.getSingleton(context).updateLocationMode(System.currentTimeMillis(), 94);
                }
                break;
            default:
                throw new RuntimeException("setting not defined " + spref);
        }
    }

    @Deprecated
    @Keep
    public double getFuelPrice() {
        VehicleSettings vehicleSettings = VelrifenUser.getUser(context).getCurrentVehicle().getSettings();

        double fuelPrice = vehicleSettings.getFuelPrice();
        // A zero price is replaced by 1.1, written back to the vehicle settings and logged, so the
        // next read returns 1.1.
        if (fuelPrice == 0d) {
            fuelPrice = 1.1d;
            vehicleSettings.setFuelPrice(fuelPrice);
            LoggerManagerKt.sendOneLog(context, 66, "3. fuel price is 0!? Fallen back to 1.1");
        }

        return fuelPrice;
    }

    @Deprecated
    public double readFuelPrice() {
        // Older per-user string copy of the fuel price, parsed with the locale-aware parser from
        // AppUtils.
        String fuelPriceString = getString("fuelPrice", null);

        double fuelPrice;

        if (fuelPriceString != null) {
            fuelPrice = AppUtils.parseDoubleLocale(fuelPriceString);
        } else {
            LoggerManagerKt.logInfo( "Fuel Price = 0?");
            // The fallback goes to the vehicle settings through setFuelPrice; the fuelPrice key
            // stays unset, so each later call takes this branch again.
            setFuelPrice(1.1d);
            fuelPrice = 1.1d;
            LoggerManagerKt.sendOneLog(context, 66, "fuel price is null!? Fallen back to 1.1");
        }

        LoggerManagerKt.logInfo( "Fuel Price: " + fuelPriceString + " " + fuelPrice);

        if (fuelPrice == 0) {
            fuelPrice = 1.1;
            // A parsed zero is stored back as the string "1.1" under fuelPrice, so later reads
            // find a non-zero value.
            getEditor().putString("fuelPrice", "" + fuelPrice).apply();
            LoggerManagerKt.sendOneLog(context, 66, "2. fuel price is 0!? Fallen back to 1.1");
        }
        return fuelPrice;
    }

    @Keep
    public String getUserSyncPlan2() {
        String plan = "justWifi";
        // Users who are not logged in always get justWifi without reading the file.
        if (VelrifenUser.isUserLogged(context)) {
            try {
                plan = getString("syncPlan", "justWifi");
                // The stored empty value is overwritten with justWifi for later reads, while this
                // call still returns the empty string.
                if (plan.equals("")) {
                    LoggerManagerKt.log(context, "UserPrefReference", "Bad pref plan empty, correcting...");
                    LoggerManagerKt.sendOneLog(context, 10, "corrupted pref?");
                    getEditor().putString("syncPlan", "justWifi").apply();
                }
            } catch (Exception ex) {
                LoggerManagerKt.log(ex);
                LoggerManagerKt.sendOneLog(218);
                plan = "justWifi";
            }
        }
        return plan;
    }

    @Keep
    public void setUserSyncPlan(String plan) {

        getEditor().putString("syncPlan", plan).apply();

        // Writing the plan reschedules background sync right away, which relies on tasksManager
        // having been injected in the constructor.
        SyncManager.INSTANCE.scheduleBackgroundTasks(context, tasksManager);
    }

    @Keep
    public String getLocationMode() {
        String v = getStringOrDefault("GPSMultiple");
        // A stored "noGps" is reported as low consumption without being written back.
        if (v.equals("noGps")) {
            LoggerManagerKt.sendOneLog(context, 218, "location pref is off!?");
            v = LOCATION_MODE_LOW_CONSUMPTION;
        }
        return v;
    }

    @Keep
    public void setLocationMode(String v) {
        String oldSetting = getLocationMode();
        // Compares against the mapped value from getLocationMode: for example, with "noGps" stored
        // and v "GpsLowPrecision", the two match and nothing is written or notified.
        if (oldSetting != null && !oldSetting.equals(v)) {
            getEditor().putString("GPSMultiple", v).apply();

            TripService.notifySettingChanged(17);
            SoftTripType.onGpsSettingChanged();
        }
    }

    // Delegation for setter-getters

    @Deprecated
    @Keep
    public boolean getBoolean(String key, boolean value) {
        // These plain getters read the current user's file directly and ignore the built-in
        // default maps, returning only the default passed in.
        return preferences.getBoolean(key, value);
    }

    @Deprecated
    @Keep
    public float getFloat(String key, float value) {
        return preferences.getFloat(key, value);
    }

    @Deprecated
    @Keep
    public int getInt(String key, int value) {
        return preferences.getInt(key, value);
    }

    @Deprecated
    @Keep
    public long getLong(String key, long value) {
        return preferences.getLong(key, value);
    }

    @Deprecated
    @Keep
    public String getString(String key, String value) {
        return preferences.getString(key, value);
    }

    @Deprecated
    @Keep
    public Set<String> getStringSet(String key, Set<String> values) {
        return preferences.getStringSet(key, values);
    }
}
