/*
 * Android broadcast receiver that routes every incoming intent by its action to a handler for
 * Bluetooth, geofence, location, activity-recognition, boot, install-referrer, background-worker
 * or logging cases. onReceive first injects tasksManager, then runs the dispatch inside a
 * catch-all that logs and reports any Exception. After the switch, intents from a set-up user flow
 * to one trip recorder kept in a static volatile field. That recorder is reloaded through
 * SoftTripType.getSingleton whenever it is missing or inactive. A null action or the debug-tracing
 * action returns before forwarding. Geofence events can also yield artificial locations that feed
 * LocationTracker the same way real fixes do.
 */
package com.velrifen.core.triggers;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;

import com.velrifen.core.VelrifenApplication;
import com.velrifen.core.VelrifenSession;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.TimingStats;
import com.velrifen.core.sensors.YodaService;
import com.velrifen.core.tasks.BackgroundTaskType;
import com.velrifen.core.tasks.BackoffCriteria;
import com.velrifen.core.tasks.NetworkType;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.trips.LocationInfo;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.trips.SoftTripType;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationResult;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import activity.ActivityRecognitionManager;
import activity.AccelFencesManager;
import activity.LocationTracker;

import app.tasks3.TaskType;

import app.support2.SessionTimer;
import app.support2.RecordingStatus;
import app.support2.BuildFlags;
import app.support2.AppUtils;
import app.support2.PreferencesProvider;
import app.support2.LocationStateListener;
import app.support2.BackgroundWorker;

import synerex.SyneRexHolder;

import beacon.BeaconsManager;

import app.lanvitra.decision.BtContextController;

import simulation.TripSimulatorTask;

import static com.velrifen.core.logger.LoggerManagerKt.getStringInBold;
import static com.velrifen.core.logger.LoggerManagerKt.log;
import static com.velrifen.core.logger.LoggerManagerKt.logInfo;
import static com.velrifen.core.logger.LoggerManagerKt.sendInformation;
import static com.velrifen.core.logger.LoggerManagerKt.sendOneLog;
import static com.velrifen.core.logger.LoggerManagerKt.sendWarning;
import static com.velrifen.core.logger.Timberish.captureLogEvent;




public class YodaReceiver extends BroadcastReceiver {

    public static final String
            INTENT_TESTING = "testingIntent",
            INTENT_DEBUG_TRACING = "com.velrifen.tracing";


    /**
     * PREF_LAST_SUCCESSFUL_BOOT stores the boot timestamp, INTENT_BOOT_COMPLETED replaces the
     * system boot action before forwarding, and APP_STORE_REFERENCE holds the raw install-referrer
     * string.
     */
    public static final String
            PREF_LAST_SUCCESSFUL_BOOT = "com.velrifen.pref.lastSuccessfulBoot",
            INTENT_ACCEL = "accelInt",
            INTENT_BOOT_COMPLETED = "bootCompletedInt",
            APP_STORE_REFERENCE = "appStoreReference",
            INTENT_CONNECTIVITY_CHANGE = "com.velrifen.connectivityChangePendingIntent";

    public static final String TESTING_VALUE = "testingValue",
            TESTING_VALUE_WALK = "testingValueW";

    public static final String TRIP_SIMULATOR_INITIAL_POSITION = "com.velrifen.tripSimulator.initialPosition";


    /**
     * Static so every receiver instance and LoadTask share the same recorder; volatile so a write
     * from one thread is seen by readers on another.
     */
    private static volatile SoftTripType tripRecorder;
    private WakeLock wakeLock;

    /**
     * Filled in by the component inject call at the start of onReceive, so the boot and
     * background-worker cases can rely on it being set.
     */
    @Inject
    TasksManager tasksManager;



    /**
     * Public entry to loadSingleton; the intent is passed through but loadSingleton does not read
     * it.
     */
    public static void loadSingletonFromIntent(Context context, Intent intent) {
        loadSingleton(context, intent);

    }

    /**
     * The wake lock is created lazily once per receiver instance. The isHeld check avoids stacking
     * a second acquire, and the 60-second timeout makes it release itself without an explicit
     * release call.
     */
    private void acquireGeofenceWakeLock(Context context) {
        if(wakeLock == null) {
            String tag = "geofenceTriggered";
            wakeLock = RecordingStatus.newRecordingWakeLock(context, tag);
        }

        if(!wakeLock.isHeld()) {
            wakeLock.acquire(60 * 1000);
            log(context, "YodaReceiver", "wakelocking app for 60secs");
        }
    }

    public static SoftTripType getTripRecorder() {
        return tripRecorder;
    }

    /**
     * Null devices and users who have not finished setup are ignored. For others, a connect while
     * the trip state is -2 marks the trip suspect, and every state change is passed on to
     * BtContextController.
     */
    private void onBluetoothConnectionChanged(Context context, BluetoothDevice device, int state) {
        if(device == null) {
            log(context, "YodaReceiver", "bluetooth device is null, returning...");
            return;
        }
        VelrifenUser user = VelrifenUser.getUser(context);
        if(user == null || !user.didFinishSetup()) {
            return;
        }

        SoftTripType trip = SoftTripType.getSingleton(context);

        log(context, "YodaReceiver", "INTENT_BLUETOOTH_CONNECTION, state: " + state + ", name: " + device.getName() + ", address: " + device.getAddress());
        if(trip.state == -2 && state == BluetoothProfile.STATE_CONNECTED) {
            trip.setTripAsSuspect("bt connection", System.currentTimeMillis(), false);
        }

        BtContextController.onConnectionStateChanged(context, device, state);
    }





    /**
     * Uses uptimeMillis, which a manual clock change cannot move, so the logged load time stays
     * meaningful.
     */
    private static void loadSingleton(Context context, Intent intent) {
        log(context, "LoadTask", "will load singleton");
        long ts = SystemClock.uptimeMillis();
        tripRecorder = SoftTripType.getSingleton(context);
        long delta = SystemClock.uptimeMillis() - ts;
        log(context, "LoadTask", "finished loading the singleton, timeSpent: " + delta + "ms");
    }


    /**
     * Splits on '&' and then '='; only pieces with exactly two fields are kept, and a repeated key
     * keeps its last value. For example "ref=abc&utm=x" gives {ref=abc, utm=x}, while "a=b=c",
     * "flag" and "a=" (split drops the trailing empty field) are logged as corrupted. An empty
     * string yields an empty map.
     */
    private static HashMap<String, String> parseReferrerParams(String params) {
        HashMap<String, String> map = new HashMap<>();
        String[] rawPairs = params.split("&");
        for(int i = 0; i < rawPairs.length; i++) {
            String rawPair = rawPairs[i];
            String[] fields = rawPair.split("=");
            if(fields.length == 2) {
                map.put(fields[0], fields[1]);
                logInfo("new pair: " + fields[0] + " " + fields[1]);
            } else {
                logInfo("corrupted pair");
            }
        }

        return map;
    }



    /**
     * State 1 ends the trip as a user stop. In state 3, a trip that ended less than 1000 ms ago is
     * left alone; otherwise control falls through to default. For example, if tsEnd was 1500 ms
     * ago, or for any other state, notifications are cleared and a warning is sent.
     */
    private void handleRecordingNotification(Context context) {
        //set again the notification
        YodaService.updateRecordingNotificationToProcessing(context);

        SoftTripType trip = SoftTripType.getSingleton(context);

        switch (trip.state) {

            case 1:
                trip.markUserArrived();
                trip.endTrip("userStoppedTrip", null, true);
                break;

            case 3:
                if(System.currentTimeMillis() - trip.tsEnd < 1000) { //one second
                    //the trip has just ended
                    break;
                }
            default:
                //there is something wrong, we shouldn't be here
                //fix it and confirm with remote logger

                trip.clearNotifications();

                sendWarning(context, "1. Recording notification but trip is not recording?!");

        }
    }



    /**
     * Request ids are shown only when LocationInfo allows location logging, otherwise "hidden";
     * the second copy replaces '/' with ',' for readability.
     */
    private void logGeofenceSources(List<Geofence> geofences, int transition, String action) {
        if(geofences == null) {
            Timberish.i("YodaReceiver", "triggeringGeofences is null", true);
            return;
        }
        String output;
        for(Geofence geofence : geofences) {
            output = "Source of geofence: " + (LocationInfo.mayLogLocationInfo() ? "" + geofence.getRequestId() + ", formatted: " + geofence.getRequestId().replace("/", ",") : "hidden") + ", transition: " + transition + ", source: " + action;
            Timberish.i("YodaReceiver", output, true);
        }
    }


    /**
     * The location object is changed in place, stamped as provider 4, before LocationTracker sees
     * it.
     */
    private void dispatchArtificialLocation(Context context, LocationInfo artificialLocation) {
        LocationTracker tracker = LocationTracker.getInstance(context);
        artificialLocation = configureArtificialLocationComingFromGeonfeces(artificialLocation, 4);
        tracker.handleIncomingLocation(artificialLocation);
    }



    /**
     * The geofence fix is marked as geofence-sourced and handed to the tracker before any trip
     * logic runs. An exit while the trip state is -2 records the exit time and marks the trip
     * suspect. Leaving the suspect geofence registers a new one around this location, so action
     * must be non-null here.
     */
    private void handleGeofenceLocation(Context context, Location providerLocation, int transition, String action) {
        LocationInfo location = new LocationInfo(providerLocation);

        location.setComingFromGeofence();

        log(context, "YodaReceiver", "receiving location triggered by geofence, loc: " + location.toString() + "\n<br/>action: " + action + ", geofence transition: " + transition);

        /*** Handle the geofence intent */
        LocationTracker tracker = LocationTracker.getInstance(context);
        tracker.handleIncomingLocation(location);

        SoftTripType trip = SoftTripType.getSingleton(context);

        if(trip.state == -2 && transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            trip.setLastExitingGeofence(location.time, Geofence.GEOFENCE_TRANSITION_EXIT);
            trip.markTripAsSuspect("exiting geofence", System.currentTimeMillis());
        }


        if(action.equals("intent.geofence.suspect") && transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            log(context, "YodaReceiver", "we're leaving the suspect geofence! Reregistering another");
            GeofenceManager gfManager = new GeofenceManager(context);
            gfManager.checkSuspectGeofence(location, true, true);
        }

        log(context, "YodaReceiver", "onIncomingGeofence processed, action: " + action);

    }

    /**
     * Without a user, all location updates are removed (reason code 7) instead of processing the
     * fix.
     */
    private void handleLocationIntent(Context context, Intent intent, boolean coming_from_backup_source) {

        VelrifenUser user = VelrifenUser.getUser(context);

        if (user != null) {

            final LocationTracker tracker = LocationTracker.getInstance(context);
            tracker.onLocationReceived(intent, context, coming_from_backup_source);

        } else {
            LocationTracker.getInstance(context).removeAllLocationUpdates(7);
        }

    }

    /**
     * Does nothing without a user. A null or inactive recorder is reloaded first, so the call
     * below reaches a freshly loaded singleton.
     */
    private static void forwardIntentToTripRecorder(Intent intent, VelrifenUser user) {
        if(user != null) {
            if (tripRecorder == null || !tripRecorder.isActive()) {
                loadSingleton(user.getContext(), intent);
            }


            tripRecorder.onIntentReceived(intent);

        }
    }

    /**
     * The start time is taken before any work so the final log covers the whole dispatch,
     * including forwarding to the trip recorder.
     */
    private void onReceiveProtected(Context context, final Intent intent) {

        long mLoadTaskStartTime = SystemClock.uptimeMillis();

        String action = intent.getAction();

        if (action == null) {
            log(context, "YodaReceiver", "null action in YodaReceiver");
            return;
        }
        final String initial = "Calling onReceiveProtected action=";
        log(context, "ForegroundServiceStartNotAllowed",  initial + action + " intent data=" + intent.getDataString());
        switch (action) {

            //region Testing receivers
            case UsbManager.ACTION_USB_DEVICE_ATTACHED:
            // These hardware broadcasts are only logged here; they still reach the trip recorder
            // after the switch.
            case UsbManager.ACTION_USB_DEVICE_DETACHED:
            case BluetoothDevice.ACTION_ACL_CONNECTED:
            case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
            case UsbManager.ACTION_USB_ACCESSORY_ATTACHED:
            case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
            case UsbManager.ACTION_USB_ACCESSORY_DETACHED:
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                log(context, "YodaReceiver", "implicit broadcast under testing is being fired, action: " + action);
                break;
            //endregion


            case Intent.ACTION_POWER_CONNECTED:
                log(context, "YodaReceiver", getStringInBold("ACTION_POWER_CONNECTED"));
                break;

            case Intent.ACTION_POWER_DISCONNECTED:
                log(context, "YodaReceiver", getStringInBold("ACTION_POWER_DISCONNECTED"));
                break;


            case BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED:
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // BluetoothAdapter.ERROR is the fallback when the extra is absent.
                int extra_state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.ERROR);
                onBluetoothConnectionChanged(context, device, extra_state);
                break;

            case Intent.ACTION_MY_PACKAGE_REPLACED:
                LocationStateListener.scheduleLocationObserver(context);
                break;

            case INTENT_ACCEL:
                processActivityRecognition(context, intent);
                break;

            case BluetoothAdapter.ACTION_STATE_CHANGED:
                //read the bluetooth states as integers and put them back into the intent as integers

                int newBtState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                // Writing the values back guarantees both extras exist as ints, with missing ones
                // set to ERROR. That way handleBluetoothAdapterState and the trip recorder read
                // the same numbers, and the -1 default there is never used.
                int previousBtState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.ERROR);

                intent.putExtra(BluetoothAdapter.EXTRA_STATE, newBtState);
                intent.putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, previousBtState);

                handleBluetoothAdapterState(context, intent);
                break;


                //region Receiving Geofence - Location

            case "intent.geofence_trigger.simulation":

                // A simulated trigger skips GeofencingEvent parsing. The last location in the
                // LocationResult goes straight down the artificial-location path.
                LocationResult lat_lng = LocationResult.extractResult(intent);
                LocationInfo artificialLocation = new LocationInfo(lat_lng.getLastLocation());

                dispatchArtificialLocation(context, artificialLocation);
                break;


            case "intent.geofence.simulation":

                LocationResult geofence_image = LocationResult.extractResult(intent);
                Location last_result = geofence_image.getLastLocation();

                // A simulated geofence is treated as an exit from the suspect geofence, so it can
                // mark the trip suspect and re-register the suspect geofence.
                handleGeofenceLocation(context, last_result, Geofence.GEOFENCE_TRANSITION_EXIT, "intent.geofence.suspect");

                break;


            case "intent.geofence.suspect":

            case "intent.geofence":

            case "intent.geofence.carPosition":

            case "intent.geofence.recording":
                // All four geofence actions share one handler, which branches on the action
                // afterwards.
                handleGeofenceIntent(context, intent);
                break;

            case "com.velrifen.Location.gpsBackup":
                // The two location actions differ only in the backup-source flag passed to the
                // tracker.
                handleLocationIntent(context, intent, true);
                break;

            case "com.velrifen.Location":
                handleLocationIntent(context, intent, false);
                break;

            case "TASK_ONGOINGTRIP_NOTIF_BUTTON_USER_ARRIVED":
                handleRecordingNotification(context);
                break;

            case "com.velrifen.beacon":
                BeaconsManager.getInstance().handleScanResultsIntent(context, intent);
                break;

            //endregion

            case "android.net.conn.CONNECTIVITY_CHANGE":
                YodaReceiverHelperKt.onConnectivityChange(context);
                break;

            case "android.intent.action.PHONE_STATE":
                Bundle extras = intent.getExtras();
                // Logs the telephony state from the extras; a missing extras bundle would throw
                // here and be reported by onReceive.
                log(context, "YodaReceiver", intent.getAction() + " " + extras.getString(TelephonyManager.EXTRA_STATE));
                break;

            case Intent.ACTION_PACKAGE_FIRST_LAUNCH:
                log(context, "YodaReceiver", "ACTION_PACKAGE_FIRST_LAUNCH");
                break;

            case "task_removeTripNotification":
                SoftTripType.handleUserAction_userCanceledOngoingTrip(context);
                break;

            case Intent.ACTION_BOOT_COMPLETED:
                // A 10-second wake lock keeps the device awake while boot work is scheduled. Its
                // creation may return null, so it is checked before use.
                WakeLock bootWakelock = RecordingStatus.newRecordingWakeLock(context, "boot");
                if(bootWakelock != null) {
                    bootWakelock.acquire(10 * 1000);
                }
                log(context, "YodaReceiver", getStringInBold("ACTION_BOOT_COMPLETED"));
                long timestamp = System.currentTimeMillis();

                String[] tags = new String[] {Intent.ACTION_BOOT_COMPLETED, TaskType.VelrifenTask.name()};
                HashMap<String, Object> taskParams = new HashMap<>();
                taskParams.put("com.velrifen.parameter.long", timestamp);
                taskParams.put("com.velrifen.action", Intent.ACTION_BOOT_COMPLETED);
                // One one-off task is scheduled, tagged with the boot action and the VelrifenTask
                // name, and carries the same timestamp later stored in SessionTimer and
                // preferences.
                BackgroundTaskType.OneOff task = new BackgroundTaskType.OneOff(false, NetworkType.NOT_REQUIRED, 0L, tags, false, new BackoffCriteria.Linear(3600000L), true, taskParams);
                tasksManager.schedule(task);

                // Geofences are reset after boot, then the action is renamed, so the trip recorder
                // receives INTENT_BOOT_COMPLETED rather than the system action.
                onReboot(context);

                //rename the intent atm
                intent.setAction(INTENT_BOOT_COMPLETED);

                //save this as last session time
                SessionTimer.lastSessionMillis = timestamp;
                SharedPreferences prefs =  PreferencesProvider.getPreferences(context);
                // commit() writes synchronously, so the boot timestamp is stored before the
                // receiver returns; saveSourceString uses the asynchronous apply() instead.
                prefs.edit().putLong(PREF_LAST_SUCCESSFUL_BOOT, timestamp).commit();

                log(context, "YodaReceiver", getStringInBold("ACTION_BOOT_COMPLETED executed"));
                break;

            case "activityFence":
            case "activityFenceWalking":
                // Both fence actions go to the same AccelFencesManager handler, which reads the
                // intent to tell them apart.
                AccelFencesManager.getInstance().onFenceReceived(context, intent);
                break;


            case "com.android.vending.INSTALL_REFERRER":
                handleInstallReferrer(context, intent);
                break;

            case INTENT_TESTING:
                // Test results go directly to the manager, skipping the flag and recording-status
                // checks in processActivityRecognition; the user passed may be null.
                ActivityRecognitionResult testResult = ActivityRecognitionResult.extractResult(intent);
                ActivityRecognitionManager.getInstance(context).onActivityResult(testResult, VelrifenUser.getUser(context));
                break;

            case Intent.ACTION_TIME_CHANGED:
                log(context, "YodaReceiver", "ACTION_TIME_CHANGED, User changed time manually!");

                VelrifenUser user = VelrifenUser.getUser(context);
                // History and activity points are cleared only when a user exists; the
                // informational report is sent only in non-debug builds.
                if(user == null) break;

                LocationTracker.getInstance(context).clearLocationHistory();
                ActivityRecognitionManager.getInstance(context).clearPoints();

                if(!BuildFlags.isDebug) {
                    sendInformation(context, "ACTION_TIME_CHANGED, cleaning location history and suspect trip");
                }
                break;

            case Intent.ACTION_TIMEZONE_CHANGED:
                log(context, "YodaReceiver", "ACTION_TIMEZONE_CHANGED, User switched timezone");
                break;

            case PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED:
                log(context, "YodaReceiver", getStringInBold("ACTION_DEVICE_IDLE_MODE_CHANGED, isDozing? " + AppUtils.isDeviceIdle(context)));
                break;

            case INTENT_DEBUG_TRACING:
                VelrifenApplication.onIncomingTraceAlarm(context);
                // Returns instead of breaking, so trace alarms are never forwarded to the trip
                // recorder and the timing line is not logged.
                return;

            case "com.velrifen.intent.backgroundWorker":
                // Expects the parameters as a nested bundle under "com.velrifen.workerParams"; the
                // injected tasksManager is handed to the worker.
                Bundle extrasBundle = intent.getExtras().getBundle("com.velrifen.workerParams");

                log(context, "YodaReceiver", extrasBundle.getString("com.velrifen.intent.backgroundWorker", "none"));

                BackgroundWorker.runTask(context, extrasBundle, tasksManager);
                break;

            default:
                // Unknown actions do nothing here but are still forwarded below.
                break;
        }


        /** Forward to the Trip recorder */
        forwardIntentToTripRecorder(intent, VelrifenUser.getUser(context));


        long ts_end = SystemClock.uptimeMillis();
        long delta_ts = ts_end - mLoadTaskStartTime;
        log("YodaReceiver", "intent: " + intent.getAction() + ", time spent: " + delta_ts + "ms");
    }

    public static LocationInfo configureArtificialLocationComingFromGeonfeces(LocationInfo artificialLocation, int providerId) {
        // Both timestamps are set to 30 seconds before now; for example, now = 1,000,000 ms gives
        // 970,000 ms. The object is then tagged with the provider id, given accuracy 80 and an
        // arrival delay, and the same instance is returned.
        artificialLocation.time_original = artificialLocation.time = System.currentTimeMillis() - 30 * 1000 /* 30 seconds */;

        artificialLocation.setProvider(providerId);
        artificialLocation.accuracy = 80;
        artificialLocation.setArrivalDelay();
        return artificialLocation;
    }

    /**
     * Nothing happens when extras or the "referrer" string is missing. For "ref=abc&utm=x", "abc"
     * is saved as the referrer and the whole string is stored under APP_STORE_REFERENCE.
     */
    private void handleInstallReferrer(Context c, Intent i) {
        Bundle extras = i.getExtras();
        if(extras != null) {
            String ref = extras.getString("referrer");
            logInfo(ref);
            if(ref != null) {
                HashMap<String, String> refMap = parseReferrerParams(ref);

                if(refMap.containsKey("ref")) {
                    BuildFlags.saveReferrer(c, refMap.get("ref"));
                }
                saveSourceString(c, ref);
            }
        }
    }

    /**
     * The checks run in a set order: the skip flag, then a result in the intent, then a running
     * simulator in a debug session, then user and recording status. Only if all pass is the result
     * delivered to ActivityRecognitionManager.
     */
    private void processActivityRecognition(Context context, Intent intent) {
        log(context, "ForegroundServiceStartNotAllowed", "Calling process AR");

        /** Activity recognition results are ignored when this flag is set */
        if (BuildFlags.skipActivityRecognition) {
            return;
        }

        if (ActivityRecognitionResult.hasResult(intent)) {

            if(TripSimulatorTask.isRunning() && VelrifenSession.getInstance().isInDebug()) {

                log(context, "YodaReceiver", "accel mode off, returning...");

                return;
            }
            final VelrifenUser user = VelrifenUser.getUser(context);

            // With no user, or when recording status is off, updates are removed (reason code 3)
            // so these intents stop arriving.
            if (user != null && RecordingStatus.checkRecordingStatus(context)) {

                TimingStats timingStats = TimingStats.getInstanceWithLogging("activityRecog", true);
                timingStats.markIndex(1);

                ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);

                ActivityRecognitionManager manager = ActivityRecognitionManager.getInstance(context);
                manager.onActivityResult(result, user);

                // The stats object is fetched again by its "activityRecog" name to mark the end
                // index and log the summary.
                TimingStats.getInstance("activityRecog").markIndex(2).logSummary();
            } else {
                log(context, "YodaReceiver", "receiving accel when it shouldnt? Turning it off..., " + (user == null));
                ActivityRecognitionManager.getInstance(context).removeUpdates(true, 3);
            }

        } else {
            // An INTENT_ACCEL without a recognition result is only reported; nothing is processed.
            captureLogEvent("the action is defined as INTENT_ACCEL but has no AR? result: " + ActivityRecognitionResult.extractResult(intent));

        }
    }




    /**
     * BtContextController is told only for set-up users, but beacon re-registration runs for any
     * user whenever the adapter enters STATE_ON from a different state. For example TURNING_ON to
     * ON re-registers, while ON to ON does not.
     */
    private void handleBluetoothAdapterState(Context context, Intent intent) {
        VelrifenUser user = VelrifenUser.getUser(context);
        if (user != null && user.didFinishSetup()) {
            BtContextController.onBluetoothStateChanged(context, intent);
        }


        int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1);
        int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

        //re-register when turning bluetooth back on
        if (!(previousState == BluetoothAdapter.STATE_ON) && newState == BluetoothAdapter.STATE_ON) {
            BeaconsManager.getInstance().registerBeaconListenerIfAppropriate(context, false, 0);
        }
    }

    /**
     * Order matters: logged-in check, then error reset, then an early wake lock, then null
     * validation, then artificial location, then the real geofence location. The artificial
     * location therefore reaches the tracker before the triggering fix.
     */
    private void handleGeofenceIntent(Context context, Intent intent) {

        if(!VelrifenUser.isUserLogged(context)) {
            log(context, "YodaReceiver", "receiving geofence but user is not logged, returning...", "red");
            return;
        }

        String action = intent.getAction();

        GeofencingEvent event = GeofencingEvent.fromIntent(intent);

        // On a geofencing error, geofences are reset (reason 3) and the event is dropped.
        if(event.hasError()) {

            log(context, "YodaReceiver", "geofencing error, code: " + event.getErrorCode());

            GeofenceManager gfManager = new GeofenceManager(context);
            gfManager.onSystemReset(3);
            return;
        }


        /** Keep the app awake for geofences received right after the app started */
        final long TIME_APP_CRASHING_RECEIVERS = 5000;

        // The wake lock is taken only when the flag is on and the session is under 5000 ms old;
        // for example, 3000 ms elapsed acquires it and 6000 ms does not.
        if (BuildFlags.geofenceWakeLockEnabled && SessionTimer.getSessionElapsedMillis() < TIME_APP_CRASHING_RECEIVERS) {

            acquireGeofenceWakeLock(context);
        }

        int geofenceTransition = event.getGeofenceTransition();

        logGeofenceSources(event.getTriggeringGeofences(), geofenceTransition, action);

        /** Defensive programming */
        List<Geofence> triggeringGeofences = event.getTriggeringGeofences();
        Location triggeringLocation = event.getTriggeringLocation();
        // Both values are checked because later steps read the first geofence and the triggering
        // location; the event is reported and dropped otherwise.
        if(triggeringGeofences == null || triggeringLocation == null) {
            captureLogEvent("Geofence event is ill-defined, triggeringGeofences: " + triggeringGeofences + ", triggeringLocation: " + triggeringLocation + ", error: " + event.getErrorCode() + ", toString: " + event.toString() + ", action: " + intent.getAction());
            return;
        }


        // Only the plain "intent.geofence" action derives a location from the first geofence's
        // request id; a null result sends nothing.
        if(action.equals("intent.geofence")) {
            LocationInfo artificialProviderLocation = LocationInfo.getLocationFromGeofenceId(context, triggeringGeofences.get(0).getRequestId());
            if(artificialProviderLocation != null) {
                dispatchArtificialLocation(context, artificialProviderLocation);
            }
        }


        handleGeofenceLocation(context, event.getTriggeringLocation(), geofenceTransition, action);
    }

    /**
     * Resets registered geofences with reason code 2; it is also called from the boot case.
     */
    public static void onReboot(final Context context) {
        GeofenceManager geofenceManager = new GeofenceManager(context);
        geofenceManager.onSystemReset(2);

    }


    @Keep
    public static void saveSourceString(Context context, String ref) {

        SharedPreferences prefs = PreferencesProvider.getPreferences(context);
        prefs.edit().putString(APP_STORE_REFERENCE, ref).apply();

        logInfo("Got a reference! " + ref);
    }








    /**
     * Injection runs before dispatch so tasksManager is set. Any Exception from either step is
     * logged and reported with the intent's action, sent remotely only outside debug builds.
     */
    @Override
    public void onReceive(Context context, final Intent intent) {

        try {
            SyneRexHolder.INSTANCE.getComponent().inject(this);

            onReceiveProtected(context, intent);

        } catch (Exception e) {
            log(e);
            /** Log what action the error came from */
            sendOneLog(context, 67, "Exception in YodaReceiver, action: " + intent.getAction(), !BuildFlags.isDebug);
        }
    }

    /**
     * Loads the recorder singleton and forwards the intent to it off the main thread, then sets
     * done.
     */
    public static class LoadTask extends AsyncTask<Void, Void, Void> {

        private Context context;
        private Intent intent;
        private boolean done;



        @Override
        public Void doInBackground(Void... params) {

            loadSingletonFromIntent(context, intent);

            // No inactive-recorder check here, unlike forwardIntentToTripRecorder; the freshly
            // loaded singleton is used directly.
            getTripRecorder().onIntentReceived(intent);


            done = true;

            return null;
        }

        @Override
        public void onPreExecute() {
            // Runs on the main thread before doInBackground, so done starts false for each
            // execution.
            done = false;
        }
    }



}
