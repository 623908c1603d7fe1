package app.support2;

import android.content.Context;
import android.os.Build;

/**
 * The SDK's build switches, as its callers read them: a release build for production, with the
 * verbose logs, simulations and debug-only behaviours off. The few non-final fields are set at run
 * time (debugMode from the user's role, isAdmin from the login, the simulation state).
 */
public final class BuildFlags {

    private BuildFlags() {
    }

    // Build type
    public static final boolean RELEASE = true;
    public static final boolean release = RELEASE;
    public static final boolean isRelease = RELEASE;
    public static final boolean DEBUG = !RELEASE;
    public static final boolean isDebug = DEBUG;
    public static final boolean isDebugBuild = DEBUG;
    public static final boolean IS_PRODUCTION = true;
    public static final boolean isProduction = IS_PRODUCTION;
    public static final boolean inProduction = IS_PRODUCTION;
    public static final boolean ENVIRONMENT_DEV = !IS_PRODUCTION;
    public static final boolean isSdkBuild = true;
    public static final boolean DEVELOPER_MODE_FOR_TESTS = false;
    public static final boolean testing = false;

    // Logging
    public static final boolean QUIET = false;
    public static final boolean VERBOSE = false;
    public static final boolean VERBOSE_LOGS = VERBOSE;
    public static final boolean VERBOSE_TRIP_LOGS = VERBOSE;
    public static final boolean verboseLogs = VERBOSE;
    public static final boolean verboseLogging = VERBOSE;
    public static final boolean verboseTimings = VERBOSE;
    public static final boolean verboseBtLogs = VERBOSE;
    public static final boolean debugLogging = DEBUG;
    public static final boolean PRINT_EVERYTHING = false;
    public static final boolean TRACE_METHODS = false;
    public static final boolean LOG_LOCATION_MODE = false;
    public static final boolean logAR = DEBUG;
    public static final boolean logIntents = DEBUG;
    public static final boolean logSensorCalls = DEBUG;
    public static final boolean userTokenLogging = false;
    public static final boolean throttleWrites = true;
    public static final boolean throttleBeaconLogs = true;
    public static final boolean logsDisabled = false;
    public static final boolean sendLogs = true;
    public static final boolean disableTimings = RELEASE;

    // Trip recording
    public static final boolean TRIP_RECORDING = true;
    public static final boolean PHONE_LISTENER_ENABLED = true;
    public static final boolean CLOSE_DANGLING_EVENTS = true;
    public static final boolean BACKUP_GPS = false;
    public static final boolean FORCE_GPS = false;
    public static final boolean ALWAYS_ACTIVATE_SENSORS = false;
    public static final boolean KEEP_STILL_TRIPS = false;
    public static final boolean NEVER_SUSPECT = false;
    public static final boolean LONG_INACTIVITY = false;
    public static final boolean IGNORE_AR_RESULTS = false;
    public static final boolean FORCE_AR_IN_DEBUG = false;
    public static final boolean ARDebugOnlyStopRecording = false;
    public static final boolean FLAG_REGISTER_GEOFENCES_ONLY_ON_EXIT = false;
    public static final boolean alwaysSuspect = false;
    public static final boolean forceSuspect = false;
    public static final boolean forceBluetoothEnabled = false;
    /** Status of the user's settings sync (UserSettingsSync sets 0 once the user is updated). */
    public static int status;

    public static void setStatus(int value) {
        status = value;
    }
    public static final boolean alwaysNotSuspect = false;
    public static final boolean alwaysForeground = false;
    public static final boolean alwaysIgnoreBatching = false;
    public static final boolean beaconBoostEnabled = true;
    public static final boolean reassessAccelEnabled = true;
    public static final boolean geofenceWakeLockEnabled = true;
    public static final boolean servicesMonitorEnabled = DEBUG;
    public static final boolean tripTimerEnabled = true;
    public static final boolean significantMotion = false;
    public static final boolean noRotationSensors = false;
    public static final boolean fastSampling = false;
    public static final boolean sensorsDisabled = false;
    public static final boolean skipActivityRecognition = false;
    public static final boolean skipVehicleCheck = false;
    public static final boolean skipFileFormatCheck = false;
    public static final boolean dbWrites = true;
    public static final boolean disabled = false;
    public static final boolean disablePeriodicSync = false;

    // Set at run time
    public static boolean debugMode = false;
    public static boolean isAdmin = false;
    public static boolean simulationsEnabled = false;
    public static boolean simulationInProgress = false;

    /** Apps may switch Bluetooth on themselves only below Android 13. */
    public static boolean canControlBluetooth(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
    }

    /** Connecting to a bonded device when none reports connected: where the app controls Bluetooth. */
    public static boolean isBtFallbackEnabled(Context context) {
        return canControlBluetooth(context);
    }

    /** Keeps the "ref" code of the install referrer (the invite the app was installed from). */
    public static void saveReferrer(Context context, String ref) {
        PreferencesProvider.getPreferences(context).edit().putString("referrer", ref).apply();
    }

    /** Users whose repeated syncs are not reported: the SDK's admins (debug mode, isAdmin). */
    public static boolean isExcludedUser(com.velrifen.core.VelrifenUser user) {
        return isAdmin;
    }

    /** Users that make no geocoding requests: with no signed-in user there is no trip to address. */
    public static boolean isRestrictedUser(com.velrifen.core.VelrifenUser user) {
        return user == null;
    }

    /** A user whose trips the SDK may detect in the background: one that finished the setup. */
    public static boolean canDetectInBackground(com.velrifen.core.VelrifenUser user) {
        return user != null && user.didFinishSetup();
    }

    /** Testers: users of role 5 (UserSettingsSync logs the debug mode for them). */
    public static boolean isTester(com.velrifen.core.VelrifenUser user) {
        return user != null && user.getRoleId() == 5;
    }

    /** Background trip detection is built in: trip recording on and sensors not disabled. */
    public static boolean isBackgroundDetectionEnabled() {
        return TRIP_RECORDING && !sensorsDisabled;
    }
}
