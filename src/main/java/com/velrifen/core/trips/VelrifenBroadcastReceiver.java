package com.velrifen.core.trips;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.network2.BroadcastOperation;
import app.support2.PreferencesProvider;

import com.velrifen.core.logger.LoggerManagerKt;

import java.util.concurrent.TimeUnit;

/**
 * Base receiver that apps subclass. onReceive maps each action to one callback. Register it with
 * registerTripReceiver so it receives in-process broadcasts.
 */
public abstract class VelrifenBroadcastReceiver extends BroadcastReceiver {
    @Keep public static final String INTENT_POTENTIAL_CHANGE_NUMBER_UNSYNCED_TRIPS = "com.velrifen.POTENTIAL_CHANGE_UNSYNCED_TRIPS_NUMBER";
    @Keep public static final String INTENT_RELEVANT_SYNC_FINISHED = "com.velrifen.syncFinished";
    @Keep public static final String INTENT_TRIPS_UPDATED = "com.velrifen.TRIPS_UPDATED";
    @Keep public static final String INTENT_TRIP_CHANGE= "com.velrifen.TRIP_CHANGE";
    @Keep
    public static final String TRIP_CHANGE_ORIGIN = "tripChangeOrigin";


    public static void broadcastUnsyncedTripsNumber(Context context, int number) {
        Intent i = new Intent(INTENT_POTENTIAL_CHANGE_NUMBER_UNSYNCED_TRIPS);
        BroadcastOperation.Companion.create(context, i).send();
    }

    private TripType getTripFromIntent(Context context, Intent intent) {
        String tripGuid = getTripGuidExtra(intent);

        // If the trip singleton is unavailable, the lookup yields null instead of failing.
        TripType tripType = TripsManager2.getBlockingSingleton2(context, 33) != null ?
                TripsManager2.getBlockingSingleton2(context, 34).getTripByGuid(tripGuid) : null;



        // A trip that cannot be found is logged, not thrown. The caller decides whether to forward
        // null.
        if (tripType == null) {
            LoggerManagerKt.log(context, LOG_TAG, "Null trip is being broadcasted, guid: " + tripGuid);
        }

        return tripType;
    }

    private String getTripGuidExtra(Intent intent) {
        // The trip guid travels in the "trip" extra. INTENT_TRIP_CHANGE uses the same key.
        return intent.getExtras().getString("trip");
    }
    /**
     * Uses the application context's LocalBroadcastManager, so only broadcasts from this process
     * arrive. Every action handled in onReceive must be added here, or its case never runs.
     */
    public static void registerTripReceiver(Context context, BroadcastReceiver actionsReceiver) {
        IntentFilter intentFilter = new IntentFilter("com.velrifen.TRIP_START");
        intentFilter.addAction("com.velrifen.NO_LOCATION");
        intentFilter.addAction("com.velrifen.PUSH_NOTIFICATION");

        intentFilter.addAction(VelrifenBroadcastReceiver.INTENT_RELEVANT_SYNC_FINISHED);
        intentFilter.addAction(VelrifenBroadcastReceiver.INTENT_POTENTIAL_CHANGE_NUMBER_UNSYNCED_TRIPS);
        intentFilter.addAction("com.velrifen.TRIP_END");
        intentFilter.addAction("com.velrifen.relevantChanges");
        intentFilter.addAction("com.velrifen.TRIP_RESTART");
        intentFilter.addAction("com.velrifen.CORE_FIRST_RUN");
        intentFilter.addAction("com.velrifen.CORE_UPDATE");

        intentFilter.addAction(VelrifenBroadcastReceiver.INTENT_TRIPS_UPDATED);
        intentFilter.addAction(INTENT_TRIP_CHANGE);
        intentFilter.addAction("com.velrifen.INVALID_API_KEY");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).registerReceiver(actionsReceiver, intentFilter);
    }

    public static void sendPushNotification(Context context, String notificationData) {
        Intent intent = new Intent("com.velrifen.PUSH_NOTIFICATION");
        // The push payload is sent as a String under this key and read back with getStringExtra in
        // onReceive.
        intent.putExtra("com.velrifen.intentParameter_int1", notificationData);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendTripsUpdated(Context context, int syncType) {
        Intent intent = new Intent(INTENT_TRIPS_UPDATED);
        // onReceive reads the first extra with a default of -1 and logs the second as the origin.
        intent.putExtra("com.velrifen.intentParameter_int1", -1);
        intent.putExtra("com.velrifen.intentParameter_int2", 1);
        BroadcastOperation.Companion.create(context, intent).send();
    }

    public static void sendAction(Context context, String action) {
        Intent intent = new Intent(action);
        // Goes through BroadcastOperation, while sendLocalBroadcast sends straight to
        // LocalBroadcastManager.
        BroadcastOperation.Companion.create(context, intent).send();
    }

    public static void sendLocalBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Called when a trip starts. A trip may only start if only one of TripType constants is informed
     * and all permissions required for driving are enabled.
     *
     * @param context the activity context
     * @param trip    the Trip being started
     */
    @Keep
    public abstract void onTripStart(Context context, TripType trip);

    /**
     * Called when a trip restarts. A trip may only restart if only one of TripType constants is informed
     * and all permissions required for driving are enabled.
     * A trip may restart when continuous periods of inactivity have passed.
     *
     * @param context the activity context
     * @param trip    the Trip being restarted
     */
    @Keep
    public abstract void onTripRestart(Context context, TripType trip);

    /**
     * Called when a trip ends all permissions required for driving are enabled and a trip
     * was running before.
     * This usually happens after long periods of absence of action.
     *
     * @param context the activity context of the activity used to start the trip
     * @param trip    the Trip being ended
     */
    @Keep
    public abstract void onTripEnd(Context context, TripType trip);

    @Deprecated
    @Keep
    public abstract void onChangedTripsWaitingForSync();

    @Keep
    public abstract void onIncomingPush(Context context, String notificationData);

    @Keep
    public abstract void onNewReport();

    @Deprecated
    @Keep
    public abstract void onNolocationNotification(Context context);

    @Deprecated
    @Keep
    public abstract void onRelevantChanges();

    /**
     * Overrides must call super, or no callback is dispatched.
     */
    @Override
    @Keep
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents without an action are ignored.
        if (action == null) {
            return;
        }
        // The hash code tells receiver instances apart when more than one is registered.
        Log.i(LOG_TAG, "incoming broadcast: "+action+", receiver instance: "+hashCode());

        TripType t;
        switch (action) {
            // Only TRIP_END skips its callback when the trip lookup yields null. Start and restart
            // forward the lookup result as it is, so onTripStart and onTripRestart can receive
            // null.
            case "com.velrifen.TRIP_END":
                t = getTripFromIntent(context, intent);
                if (t != null) {
                    onTripEnd(context, t);
                }
                break;
            case "com.velrifen.TRIP_START":
                onTripStart(context, getTripFromIntent(context, intent));
                break;
            case "com.velrifen.TRIP_RESTART":
                onTripRestart(context, getTripFromIntent(context, intent));
                break;
            case "com.velrifen.relevantChanges":
                onRelevantChanges();
                break;
            case "com.velrifen.NO_LOCATION":
                onNolocationNotification(context);
                break;
            case "com.velrifen.PUSH_NOTIFICATION":
                onIncomingPush(context, intent.getStringExtra("com.velrifen.intentParameter_int1"));
                break;
            case VelrifenBroadcastReceiver.INTENT_POTENTIAL_CHANGE_NUMBER_UNSYNCED_TRIPS:
                onChangedTripsWaitingForSync();
                break;
            case VelrifenBroadcastReceiver.INTENT_TRIPS_UPDATED:
                int number = intent.getIntExtra("com.velrifen.intentParameter_int1", -1);
                int origin = intent.getIntExtra("com.velrifen.intentParameter_int2", -1);

                LoggerManagerKt.log(context, LOG_TAG, "INTENT_TRIPS_UPDATED received and callback called, origin: " + origin);
                onNewReport();
                break;
            case "com.velrifen.CORE_FIRST_RUN":
                onFirstRun(context);
                break;
            case INTENT_TRIP_CHANGE:
                String guid = intent.getStringExtra("trip");
                // A missing guid is logged and onTripChange is not called.
                if (guid == null) {
                    LoggerManagerKt.sendOneLog(context, 273, "INTENT_TRIP_CHANGE with null guid?");
                } else {
                    onTripChange(guid);
                }
                break;
            case "com.velrifen.INVALID_API_KEY":
                // onInvalidGoogleApiKey fires at most once per hour, even across restarts, because
                // the last call time is kept in preferences. With no stored time the default 0
                // always passes. The time is saved only after the callback returns, and commit()
                // writes it synchronously.
                long lastInvalidKeyCall = PreferencesProvider.getPreferences(context).getLong("com.velrifen.lastInvalidKeyCall", 0);
                if ((System.currentTimeMillis() - lastInvalidKeyCall) > TimeUnit.HOURS.toMillis(1)) {
                    onInvalidGoogleApiKey(context);
                    PreferencesProvider.getPreferences(context).edit().putLong("com.velrifen.lastInvalidKeyCall", System.currentTimeMillis()).commit();
                }
                break;
            case "com.velrifen.CORE_UPDATE":
                int minorVer = intent.getIntExtra("com.velrifen.intentParameter_int1", -1);
                int dbVer = intent.getIntExtra("com.velrifen.intentParameter_int2", -1);
                // Both version extras must be present, since -1 marks a missing value. Otherwise
                // only a log is sent.
                if (minorVer != -1 && dbVer != -1) {
                    onSdkUpdate(context, minorVer, dbVer);
                } else {
                    LoggerManagerKt.sendOneLog(context, LOG_TAG, "invalid version number");
                }
                break;
        }
    }

    /**
     * Optional hooks. They do nothing unless overridden.
     */
    @Keep
    public void onFirstRun(Context context) {
    }


    /**
     * A single or multiple trips changed in the database and the user may need or want to hear about it
     *
     * @param tripGuid the guid of the trip that changed in the database
     */
    @Keep
    public void onTripChange(String tripGuid) {}

    /**
     * Callback to inform the app that a new minor version of the SDK has been installed.
     * The values of minorVersion and databaseVersion passed by parameters may let you know what changed to SDK.
     * @param minorVersion Most substantial number of SDK version
     * @param databaseVersion the version of the database
     */
    @Keep
    public void onSdkUpdate(Context context, int minorVersion, int databaseVersion) {}

    @Keep
    public void onInvalidGoogleApiKey(Context context) {}

    private static final String LOG_TAG = "VelrifenBroadcastReceiver";
}
