package com.velrifen.core;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.VisibleForTesting;

import com.velrifen.core.analytics.AnalyticsTriggerable;
import com.velrifen.core.logger.AbstractFileTree;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.network.SyncManager;
import com.velrifen.core.tasks.NetworkType;
import com.velrifen.core.utils.analytics.AnalyticsEvent;

import account.AesKeyStoreHelper;
import app.analytics5.AnalyticsEventMapperImpl;
import app.support2.AppState;
import app.support2.BuildFlags;
import app.support2.PreferencesProvider;
import synerex.SyneRexHolder;

/**
 * Holds and persists the settings of the Velrifen SDK.
 *
 */

public class VelrifenSettings {
    private static final String TAG = "VelrifenSettings";
    /**
     * Used when no level has been stored yet.
     */
    private static final int defaultFileLoggingLevel = AbstractFileTree.LEVEL.VERBOSE.getPriority();
    private Context context;

    /**
     * SDK working mode.
     */
    private int workingMode = 0;

    /** Obsolete (Bluetooth cant be disabled anymore) */
    private boolean mayActivateBluetooth = true;

    private int fileLoggingLevel;

    /**
     * Defaults to 86400000 ms, which is 24 hours.
     */
    private long mobileDataTimeDelay;
    /**
     * In bytes. Defaults to 0.
     */
    private long mobileDataThreshold;
    private String googleApiKey;
    private static VelrifenSettings instance = null;
    private final AnalyticsTriggerable analytics;

    /**
     * Retrieves the current settings
     *
     * @param context
     * @return Instance of the current Velrifen settings.
     */
    @Keep
    public static VelrifenSettings getInstance(Context context) {
        // Only the first context passed is kept. Later calls return the same instance and ignore
        // their argument.
        if (instance == null) {
            instance = new VelrifenSettings(context, SyneRexHolder.component.getAnalyticsTriggerable());
        }

        return instance;
    }

    /**
     * Reads every stored setting once. After that, the in-memory values change only through the
     * setters.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public VelrifenSettings(Context ctx, AnalyticsTriggerable analytics) {
        context = ctx;
        workingMode = PreferencesProvider.getPreferences(context).getInt(
                "com.velrifen.setting.workingMode", 0);
        mayActivateBluetooth = PreferencesProvider.getPreferences(context).getBoolean(
                "com.velrifen.setting.mayActivateBt", true);
        fileLoggingLevel = PreferencesProvider.getPreferences(context).getInt(
                "com.velrifen.setting.fileLoggingLevel", defaultFileLoggingLevel);
        mobileDataThreshold = PreferencesProvider.getPreferences(context).getLong(
                "com.velrifen.setting.mobileDataThreshold", 0);
        mobileDataTimeDelay = PreferencesProvider.getPreferences(context).getLong(
                "com.velrifen.setting.mobileDataTimeDelay", 86400000);

        String googleApiKeyEncrypted = PreferencesProvider.getPreferences(context).getString(
                "com.velrifen.setting.googleApiKey", null);
        // On decryption failure googleApiKey stays null and log 229 is sent. The raw encrypted
        // string is included only in debug mode.
        if (googleApiKeyEncrypted != null) {
            try {
                AesKeyStoreHelper helper = new AesKeyStoreHelper(context);
                googleApiKey = helper.decrypt(googleApiKeyEncrypted);
            } catch (Exception e) {
                LoggerManagerKt.log(e);
                String errorDetails;

                if (VelrifenSession.getInstance().isInDebug())
                    errorDetails = "exception decrypting google api key, " + googleApiKeyEncrypted;
                else
                    errorDetails = "exception decrypting google api key";

                LoggerManagerKt.sendOneLog(context, 229, errorDetails, false, true);
            }
        }

        this.analytics = analytics;
    }

    /**
     * Stores the Google Maps API key, encrypted.
     *
     * @param apiKey the API key to set
     */
    @Keep
    @Deprecated
    public void setGoogleApiKey(String apiKey) {
        if (!BuildFlags.QUIET)
            LoggerManagerKt.log(AppState.INSTANCE.context, TAG, "setGoogleApiKey being called");

        // Null is rejected before encryption. If encryption fails, neither the stored nor the
        // in-memory key changes.
        if (apiKey == null) {
            throw new IllegalArgumentException("The api key can't be null");
        }
        try {
            AesKeyStoreHelper helper = new AesKeyStoreHelper(context);
            String encryptedKey = helper.encrypt(apiKey);

            // apply() writes asynchronously. The in-memory key is updated only after encryption
            // succeeded.
            PreferencesProvider.getPreferences(context).edit().putString("com.velrifen.setting.googleApiKey",
                    encryptedKey).apply();
            googleApiKey = apiKey;
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(context, 229, "exception encrypting google api key", true, true);
        }
    }

    /**
     * Retrieves the google maps APIKey.
     *
     * @return the apikey for google maps
     */
    @Deprecated
    @Keep
    public String getGoogleApiKey() {
        return googleApiKey;
    }

    /**
     * Sets and persists the SDK working mode.
     *
     * @param workingMode
     */
    public void setWorkingMode(int workingMode) {
        this.workingMode = workingMode;

        PreferencesProvider.getPreferences(context).edit().putInt("com.velrifen.setting.workingMode",
                workingMode).apply();

        // mode 1 leaves bluetooth alone
        if (workingMode == 1) {
            // Switching away from mode 1 later does not set this back to true.
            setMayActivateBluetooth(false);
        }

        LoggerManagerKt.log(context, TAG, "setting sdk working mode to " + workingMode);
    }


    public boolean isPassiveMode() {
        return workingMode == 1;
    }

    /** Strict trip validation (a trip without locations or under 100 m is invalid): off unless stored as on. */
    public boolean isStrictValidation() {
        return PreferencesProvider.getPreferences(context).getBoolean("com.velrifen.setting.strictValidation", false);
    }

    /**
     * Sets whether you're allowed to activate bluetooth.
     *
     * @param mayTurnBTon whether bluetooth may be activated
     * @deprecated Bluetooth can not be disabled anymore
     */
    @Deprecated
    @Keep
    public void setMayActivateBluetooth(boolean mayTurnBTon) {
        this.mayActivateBluetooth = mayTurnBTon;
        PreferencesProvider.getPreferences(context).edit().putBoolean("com.velrifen.setting.mayActivateBt",
                mayTurnBTon).apply();
    }

    /**
     * Get whether or not the library may activate bluetooth or not.
     *
     * @return true if Velrifen is allowed to active bluetooth, false if it shouldn't touch bluetooth mode
     * @deprecated Bluetooth can not be disabled anymore
     */
    @Deprecated
    public boolean getMayActivateBluetooth() {
        return mayActivateBluetooth;
    }

    @Keep
    public void setMobileDataThreshold(long threshold) {
        // An unchanged value is a no-op: no write, no rescheduling and no analytics event.
        if (mobileDataThreshold != threshold) {
            Timberish.i(TAG, "Updating the mobile data threshold to " + threshold, true);
            mobileDataThreshold = threshold;

            PreferencesProvider.getPreferences(context).edit().putLong(
                    "com.velrifen.setting.mobileDataThreshold", threshold).apply();

            // reschedule the metered sync task
            SyncManager.SyncType.ACCEL_METERED.getSyncTask(context).enqueue(-1, NetworkType.CONNECTED, 0);
            trackMobileDataThreshold(threshold);
        }
    }

    /**
     * The configured mobile data threshold, in bytes.
     *
     * @return the mobile data threshold in bytes
     */
    public long getMobileDataThreshold() {
        return mobileDataThreshold;
    }

    /**
     * Sets the time delay for mobile data flushing.
     *
     * @param timeDelay millis
     */
    @Deprecated
    @Keep
    public void setTimeDelayUntilMobileDataThreshold(long timeDelay) {
        // An unchanged value is a no-op: no write and no analytics event.
        if (mobileDataTimeDelay != timeDelay) {
            Timberish.i(TAG, "Updating the mobile data time delay to " + timeDelay, true);
            mobileDataTimeDelay = timeDelay;

            PreferencesProvider.getPreferences(context).edit().putLong(
                    "com.velrifen.setting.mobileDataTimeDelay", timeDelay).apply();
            trackMobileDataTimeDelay(timeDelay);
        }
    }

    /**
     * Get the time delay until the mobile data threshold kicks
     * @return the time delay in millis
     */
    public long getMobileDataTimeDelay() {
        return mobileDataTimeDelay;
    }


    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void trackMobileDataThreshold(final long value) {

        analytics.trigger(new AnalyticsEventMapperImpl().map(createMobileDataThresholdEvent(value)));

    }


    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public AnalyticsEvent createMobileDataThresholdEvent(final long value) {
        AnalyticsEvent ae = new AnalyticsEvent.MobileDataThresholdChangeEvent();
        ae.getData().put("timestamp", System.currentTimeMillis());
        // Bytes are reported as whole MiB by integer division. For example, 5,000,000 gives 4, and
        // anything below 1,048,576 gives 0.
        ae.getData().put("value", value / 1024 / 1024);
        return ae;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void trackMobileDataTimeDelay(final long value) {

        analytics.trigger(new AnalyticsEventMapperImpl().map(createDataEvent(value)));
    }


    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public AnalyticsEvent createDataEvent(final long value) {
        AnalyticsEvent ae = new AnalyticsEvent.MobileDataTimeDelayChangeEvent();
        ae.getData().put("timestamp", System.currentTimeMillis());
        // The delay is reported unconverted, in milliseconds.
        ae.getData().put("value", value);
        return ae;
    }

}
