/*
 * Base Application that wires the SDK into the host app. The constructor can replace the default
 * uncaught-exception handler with one that logs the crash and then chains to the previous handler.
 * onCreate runs a fixed sequence: SDK init, dependency lookup from the SyneRexHolder component,
 * logger planting, trip receiver registration, the subclass's setupAnalytics, app state, the
 * connectivity receiver, beacons, and finally the SDK version checks. onTrimMemory reuses a
 * dependency looked up in onCreate, and a separate alarm-driven path restarts sampled method
 * tracing every four hours.
 */
package com.velrifen.core;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Keep;

import com.velrifen.core.featureflags.FlagKey;
import com.velrifen.core.featureflags.InternalFlags;
import com.velrifen.core.logger.FileTree;
import com.velrifen.core.logger.SentryTree;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.monitor.Velrifen;
import com.velrifen.core.network.SyncManager;
import com.velrifen.core.tasks.BackgroundTaskType;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.triggers.YodaReceiver;
import com.velrifen.core.trips.VelrifenBroadcastReceiver;
import com.velrifen.core.trips.NotificationInterface;
import com.velrifen.core.utils.BuildUtils;
import com.velrifen.core.utils.VelrifenException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import support.AndroidVersions;
import app.support2.AppState;
import app.support2.BuildFlags;
import app.support2.InstallMigrator;
import app.support2.PendingIntentHelper;
import app.support2.TestLabDetector;
import app.support2.UserSettings;
import app.network2.ConnectivityMonitor;
import analytics.TripAnalyticsTracker;
import beacon.BeaconsManager;
import synerex.SyneRexHolder;

/**
 * Extend this class instead of Application.
 */
public abstract class VelrifenApplication extends Application implements NotificationInterface, ComponentCallbacks2 {

    private static final String TAG = "VelrifenApplication";

    /**
     * These four fields stay null until initDependencies runs in onCreate. onTrimMemory
     * dereferences memoryPressureHandler, so it depends on onCreate having run first.
     */
    protected TasksManager tasksManager;
    protected BackgroundTaskType backgroundTaskType;
    protected InternalFlags flags;
    protected TripAnalyticsTracker memoryPressureHandler;
    /**
     * Holds the handler that was the default before the constructor replaced it. It stays null,
     * and crashHandler is never installed, when shouldSetAutomaticCrashHandler returns false.
     */
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;


    /**
     * May return null, in which case onCreate logs a warning and skips trip receiver registration.
     * onCreate calls it twice: it checks the first result for null and registers the second.
     */
    public abstract BroadcastReceiver getAppReceiver();


    /**
     * Whether the automatic crash handler is installed
     *
     * @return true by default
     */
    public boolean shouldSetAutomaticCrashHandler () {
        return true;
    }


    @Keep
    public InternalFlags getFlags () {
        return flags;
    }


    /**
     * This field initializer runs before the constructor body, so the handler already exists when
     * the constructor installs it. The finally block chains to the previous default handler even
     * when logging throws, because the return inside the catch does not skip finally.
     */
    private Thread.UncaughtExceptionHandler crashHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException (Thread t, Throwable e) {
            try {
                sendCrashInfoToVelrifenIfRelevant(e);
            } catch (Exception ex) {
                return;
            } finally {
                defaultExceptionHandler.uncaughtException(t, e);
            }
        }
    };


    /**
     * Check if the system satisfies the library's minimum Android version requirement
     */
    private void checkMinSdkVersion() {
        try {
            if (AndroidVersions.supportsMinSdkVersionInfo()) {
                final int minSdkVersion = getApplicationContext().getApplicationInfo().minSdkVersion;

                // The lower bound is inclusive: minSdkVersion 23 passes and 22 schedules the
                // crash.
                if (minSdkVersion < 23) {
                    // Throwing inside a posted Runnable, rather than right here, takes the
                    // exception outside this try block. It then escapes on the main looper when
                    // the message runs, crashing the app; e.g. minSdkVersion 21 produces the
                    // message ending "Current value: 21".
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // thrown on the main thread so the app crashes
                            throw new VelrifenException("Your app minSdkVersion has to be 23 or higher, change it in your gradle file. Current value: " + minSdkVersion);
                        }
                    });
                }
            }

            // VelrifenException shall always be rethrown
        } catch (VelrifenException e) {
            // The rethrow keeps the generic catch below from swallowing the SDK's own exception.
            // Any other failure, e.g. while reading ApplicationInfo, is only logged and the check
            // is skipped.
            throw e;
        } catch (Exception e) {
            Timberish.e(e, "checkMinSdkVersion", true);
        }
    }


    /**
     * Check if the system satisfies the library's maximum Android version requirement
     */
    private void checkTargetSdkVersion() {
        try {
            final int targetSdkVersion = getApplicationContext().getApplicationInfo().targetSdkVersion;
            // The upper bound is inclusive: targetSdkVersion 33 passes and 34 schedules the
            // main-thread crash.
            if (targetSdkVersion > 33) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // thrown on the main thread so the app crashes
                        throw new VelrifenException("Your app targetSdkVersion has to be 33 or lower, change it in your gradle file. Current value: " + targetSdkVersion);
                    }
                });
            }
        } catch (VelrifenException e) {
            throw e;
        } catch (Exception e) {
            Timberish.e(e, "checkMinSdkVersion", true);
        }
    }


    public VelrifenApplication() {
        super();

        // This is a virtual call from the base constructor, so an override runs before the
        // subclass's own field initializers and cannot rely on them.
        if (shouldSetAutomaticCrashHandler()) {
            defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
    }


    private void plantLoggers() {
        // FileTree reads the FileLogging feature flag, so flags must already be set. This is why
        // onCreate calls initDependencies before plantLoggers.
        Timberish.plant(
                new FileTree(
                        this,
                        flags.value(FlagKey.FileLogging),
                        "9.16.3",
                        UserSettings.getInstallGuid(this),
                        VelrifenSession.getInstance().isInDebug(),
                        SyncManager.INSTANCE.createSyncCallbacks(this))
        );

        //Adds SentryTree
        TestLabDetector tldetector = new TestLabDetector();
        BuildUtils bUtils = new BuildUtils(Velrifen.Companion.getBuildConfig());

        // When no user is stored, userId stays null and SentryTree receives null.
        VelrifenUser currentUser = VelrifenUser.getUser(this);
        String userId = null;
        if (currentUser != null)
            userId = currentUser.getUserId();

        Timberish.plant(new SentryTree(this, userId, bUtils.getDeviceName(), bUtils.getManufacturer(), bUtils.getAndroidSdkVersionName(),
                "https://SENTRY_KEY@SENTRY_ORG.ingest.sentry.io/SENTRY_PROJECT_ID",
                "release", tldetector.isFirebaseTestLab(getContentResolver()), "9.16.3"));

    }


    private void initDependencies() {
        SyneRexHolder holder = SyneRexHolder.INSTANCE;
        tasksManager = holder.getComponent().getTasksManager();
        backgroundTaskType = holder.getComponent().getDailyTaskRequestType();
        flags = holder.getComponent().getFeatureFlags();
        memoryPressureHandler = holder.getComponent().getReportsRepository();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        Velrifen.init(this);
        initDependencies();
        plantLoggers();
        Timberish.d(TAG, "onCreate!", false);

        if (BuildFlags.TRACE_METHODS)
            startMethodTracing();

        // Timing starts only after init, dependency lookup, logger planting and optional tracing,
        // so the elapsed time logged at the end leaves those steps out.
        long onCreateStartTimeMs = SystemClock.elapsedRealtime();

        VelrifenSession.getInstance().capturePackageName(this);

        if (getAppReceiver() == null) {
            Log.w(TAG, "getAppReceiver() was not implemented. You will not receive relevant trip events");
        } else {
            VelrifenBroadcastReceiver.registerTripReceiver(getApplicationContext(), getAppReceiver());
        }
        // Subclass hook, called after trip receiver registration and before AppState is
        // initialized with the looked-up tasks manager and task type.
        setupAnalytics();
        AppState.INSTANCE.initialize(this, tasksManager, backgroundTaskType);


        registerConnectivityReceiver();

        BeaconsManager.instance.registerBeaconListenerIfAppropriate(this, false, 0);

        if (!BuildFlags.QUIET) {
            boolean migratedThisSession = InstallMigrator.ranThisSession;

            Timberish.i(TAG, "versionName: 9.16.3", true);
        }

        ConnectivityMonitor.INSTANCE.launchCheck(this);

        // The version checks run last. Any failure surfaces only when the posted Runnable runs on
        // the main looper, after the rest of onCreate has finished.
        checkMinSdkVersion();

        checkTargetSdkVersion();

        if (!BuildFlags.QUIET) {
            long timeMs = SystemClock.elapsedRealtime() - onCreateStartTimeMs;
            Timberish.i(TAG, "elapsed time in onCreate: " + timeMs + "ms", true);
        }
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        SyncManager.trimMemory(this, level);

        // Sync and the reports handler receive every trim level, but only this log is gated.
        // TRIM_MEMORY_BACKGROUND is 40, so level 80 (COMPLETE) logs while level 20 (UI_HIDDEN)
        // does not.
        if (level >= TRIM_MEMORY_BACKGROUND)
            Timberish.i(TAG, "Low memory! level: " + level, true);

        memoryPressureHandler.checkMemoryWarning(this, level);
    }


    /**
     * Logs that the application has crashed
     *
     * @param e The crash Throwable
     */
    public final void sendCrashInfoToVelrifenIfRelevant(Throwable e) {
        // A failure while logging is caught and logged at debug level. This keeps crashHandler's
        // call from throwing in the usual case.
        try {
            Timberish.i(e, "Application has crashed", true);
        } catch (Exception e1) {
            Timberish.d(e1, false);
        }
    }



    private static void setTraceAlarm(Context context, long durationMs) {
        // Integer division truncates; e.g. 14400000 ms / 1000 / 60 logs "240min".
        Timberish.i(TAG, "setting trace alarm for " + durationMs / 1000 / 60 + "min", true);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent startEnablerIntent = new Intent(context, YodaReceiver.class);
        startEnablerIntent.setAction(TRACING_ALARM_ACTION);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent for this receiver
        // and action. Because the intent matches, AlarmManager.set replaces any earlier trace
        // alarm instead of adding a second one.
        PendingIntent resultEnablerPendingIntent = PendingIntent.getBroadcast(context, 0, startEnablerIntent,
                PendingIntentHelper.pendingIntentFlags(context, PendingIntent.FLAG_UPDATE_CURRENT, false));

        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + durationMs, resultEnablerPendingIntent);
    }


    private void startMethodTracing() {
        // Samples every 100 microseconds into a 15 MB buffer. The file name carries the current
        // local time down to the second.
        Debug.startMethodTracingSampling("velrifen-" + new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss",
                Locale.getDefault()).format(new Date()), 15 * 1024 * 1024, 100);
    }


    private static final String TRACING_ALARM_ACTION = "com.velrifen.tracing";

    public static void onIncomingTraceAlarm(Context context) {
        // Ends the trace in progress and starts a new one with a coarser 1000-microsecond interval
        // and an 8 MB buffer. It then re-arms the alarm, so each firing produces one trace
        // covering the next period.
        Debug.stopMethodTracing();

        Debug.startMethodTracingSampling("velrifen-" + new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss",
                Locale.getDefault()).format(new Date()), 8 * 1024 * 1024, 1000);

        Timberish.d(TAG, "tracing enabled", false);

        // next trace in 4 hours
        setTraceAlarm(context, 14400000L);
    }


    private void registerConnectivityReceiver() {
        // One receiver instance handles Bluetooth state and connection changes, network
        // connectivity changes and device idle mode changes. It is registered on the application
        // context.
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);

        BroadcastReceiver receiver = new YodaReceiver();
        getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    public abstract void setupAnalytics();
}
