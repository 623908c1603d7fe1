/*
 * Runs one-time setup when the SDK is first installed or updated, records the install in shared
 * preferences, and supplies version helpers. The two entry points, handleFreshInstall and
 * handleUpdate, share the process-wide ranThisSession flag, so only the first of them called in a
 * process goes past its opening log line. Both reschedule background tasks, save install info, and
 * finish by reporting device analytics and starting trip tracking. An update reads the previously
 * saved appVersion and passes it to runMigrations. It then checks database integrity, overwrites
 * appVersion with the SDK version code, and queues an update report. The install identity is the
 * InstallGuid preference, which is created once under guidLock and reused afterwards.
 */
package app.support2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.velrifen.core.Classification;
import com.velrifen.core.VelrifenLoginSignupOperation;
import com.velrifen.core.VelrifenSession;
import com.velrifen.core.VelrifenSettings;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.monitor.Velrifen;
import com.velrifen.core.network.ServerManager;
import com.velrifen.core.network.SyncManager;
import com.velrifen.core.objects.InstallInfo;
import com.velrifen.core.services.AwakeningJob;
import com.velrifen.core.tasks.BackgroundTaskType;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.trips.DbHelper;
import com.velrifen.core.trips.VelrifenBroadcastReceiver;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.trips.TripsManager2;
import com.velrifen.core.utils.VelrifenException;
import com.velrifen.core.utils.ExcludeGenerated;
import com.velrifen.core.util_private.Utils;
import com.velrifen.core.utils.UserPreferences;

import account.LoginManager;
import activity.AndroidSensorsManager;
import activity.LocationTracker;
import synerex.SyneRexHolder;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles the logic of the app first install and update.
 */
public final class InstallMigrator {
    /**
     * Guard shared by both install handlers. It is set before any of their work runs, so a handler
     * that throws partway still counts as having run. resetMigrationFlag reads it to decide
     * whether to clear the persisted migration flag.
     */
    public static volatile boolean ranThisSession;
    /**
     * Serves only as the monitor that getOrCreateInstallGuid synchronizes on; its boolean value is
     * not consulted.
     */
    public static final AtomicBoolean guidLock = new AtomicBoolean(false);
    /**
     * Zero means not loaded yet; getInstalledAppVersion fills it from preferences on first use.
     */
    public static int cachedAppVersion = 0;

    /**
     * Synchronized on the class, so concurrent fresh-install calls run one at a time, and the
     * ranThisSession check turns every call after the first into a log-only no-op.
     */
    public static synchronized void handleFreshInstall(Context context, int appVersion, TasksManager tasksManager, BackgroundTaskType bgTask) {
        LoggerManagerKt.log(context, "r", "onFreshInstall");
        if (ranThisSession) {
            return;
        }
        ranThisSession = true;

        scheduleBackgroundTasks(context, tasksManager, bgTask);
        String appId = context.getApplicationContext().getPackageName();
        if (appId == null) {
            LoggerManagerKt.sendWarning(context, "app id is null?");
        } else {
            // Two specific package names get working mode 1, and every other app keeps the mode
            // its settings already hold.
            if (appId.contains("com.edp.edpx.smaapp")
                    || appId.equals("com.velrifen.androidsdk_sample")
            ) {
                VelrifenSettings.getInstance(context).setWorkingMode(1);
            }
        }

        SharedPreferences preferences = PreferencesProvider.getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        // Commits installDate as now and stores the caller's appVersion, which a later
        // handleUpdate reads back as the previous version.
        saveInstallInfo(context, editor, appVersion, appId);
        // Creates and reports an install GUID only if none is stored yet; the returned GUID is not
        // needed here.
        getOrCreateInstallGuid(context);
        LoggerManagerKt.sendLogs(context);

        VelrifenBroadcastReceiver.sendAction(context, "com.velrifen.CORE_FIRST_RUN");

        SyneRexHolder sdkHolder = SyneRexHolder.INSTANCE;
        sdkHolder.getComponent().deviceAnalytics().report(context);
        Timberish.d("r", "Fresh install, sending configurations analytics", false);
        sdkHolder.getComponent().getTripsRepository().track();
    }

    @ExcludeGenerated
    public static void handleUpdate(Context context, int appVersion, TasksManager tasksManager, BackgroundTaskType bgTask) {
        LoggerManagerKt.log("r", "onUpdate from1 " + appVersion);
        // The flag is shared with handleFreshInstall, so if a fresh install already ran in this
        // process, the update path is skipped entirely.
        if (ranThisSession) {
            return;
        }
        ranThisSession = true;

        scheduleBackgroundTasks(context, tasksManager, bgTask);
        LoggerManagerKt.log(context, "r", "onUpdate from2 " + appVersion);
        SharedPreferences preferences = PreferencesProvider.getPreferences(context);
        // Gives -1 when no version was ever saved, and then every threshold in runMigrations
        // applies.
        int currentVersion = preferences.getInt("appVersion", -1);
        // A saved version above this SDK's code means the SDK went backwards, e.g. saved 4600
        // against 4575. Debug sessions throw, while other sessions only log the event.
        if (currentVersion > getSdkVersionCode()) {
            if (VelrifenSession.getInstance().isInDebug()) {
                throw new VelrifenException("You should not release new app versions in which you downgraded the Velrifen SDK");
            } else {
                Timberish.captureLogEvent("Downgrade detected from " + currentVersion + " to " + getSdkVersionCode() + "! App package name: " + context.getPackageName());
            }
        }
        // Migration failures are logged and swallowed, so the integrity check, install info,
        // report and broadcast below still run.
        try {
            runMigrations(context, currentVersion);
            if (VelrifenUser.getUser(context) != null) {
                if (Velrifen.Companion.getSettings().getGoogleApiKey() == null) {
                    VelrifenBroadcastReceiver.sendAction(context, "com.velrifen.INVALID_API_KEY");
                }
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(context, 74, "crash updating app");
        }
        try {
            if (VelrifenUser.isUserLogged(context)) {
                // For logged-in users, location updates are removed and the trip database is
                // checked, inside a catch that is separate from the migration one.
                LocationTracker.getInstance(context).removeAllLocationUpdates(1);
                DbHelper.getDbConnection(context, VelrifenUser.getLegacyIdentifier(context)).checkDbIntegrity();
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(context, 169, "crash testing integrity");
        }

        SharedPreferences.Editor editor = preferences.edit();
        // Stores the SDK version code rather than the appVersion argument, so the next update
        // compares against this SDK's code. It also sets the migration flag and commits.
        saveInstallInfo(context, editor, getSdkVersionCode(), "onUpdate");

        reportSdkUpdate(context); // report to server the update

        // send broadcast
        Intent intent = new Intent("com.velrifen.CORE_UPDATE");
        // Receivers get both the previously saved version and the new SDK code, e.g. 4500 and
        // 4575.
        intent.putExtra("com.velrifen.intentParameter_int1", currentVersion);
        intent.putExtra("com.velrifen.intentParameter_int2", getSdkVersionCode());
        VelrifenBroadcastReceiver.sendLocalBroadcast(context, intent);

        SyneRexHolder sdkHolder = SyneRexHolder.INSTANCE;
        sdkHolder.getComponent().deviceAnalytics().report(context);
        Timberish.d("r", "Sdk Updated, sending configurations analytics", true);
        sdkHolder.getComponent().getTripsRepository().track();
    }

    /**
     * Each block runs when the saved version is below its own threshold and is tested
     * independently. A device coming from an old version therefore runs every matching block in
     * the order written, not in threshold order. With currentVersion -1 every block applies,
     * subject to its user checks.
     */
    public static void runMigrations(Context context, int currentVersion) {
        if (currentVersion < 400)
            LoginManager.getInstance(context).migrateLegacyAuth();
        if (currentVersion < 402)
            LoginManager.getInstance(context).copyUserPreferences();

        if (currentVersion < 2271)
            LoginManager.getInstance(context).migrateLegacyNames();

        // Only for logged-in users: drops the temporary soft-trip preference and deletes
        // SDK-directory files accepted by UnrecordedFileFilter. listFiles returns null when the
        // directory can't be listed, hence the check.
        if (currentVersion < 32) {
            if (VelrifenUser.isUserLogged(context)) {
                UserPreferences.getSingleton(context).getEditor().remove(".tempSoftTrip").apply();
                File velrifenDir = VelrifenFiles.velrifenDir(context);
                File[] oldUnrecordedFiles = velrifenDir.listFiles(new UnrecordedFileFilter());
                if (oldUnrecordedFiles != null) {
                    for (File f : oldUnrecordedFiles) {
                        LoggerManagerKt.logInfo("deleting .unrecorded file. Saved app version vs current app version:" + currentVersion + " vs " + getSdkVersionCode());
                        f.delete();
                    }
                }
            }
        }

        if (currentVersion < 47) {
            TimePatternCache.flushCache(context);
            ServerManager.refreshUserInfo(context, null);
        }

        // Maps the old single GPS preference (default ON) to GPSMultiple: ON becomes
        // GpsHighPrecision, and any other value becomes noGps.
        if (currentVersion < 128 && VelrifenUser.isUserLogged(context)) {
            String gpsMode;
            if (UserPreferences.getSingleton(context).getString("GPS", "ON").equals("ON"))
                gpsMode = "GpsHighPrecision";
            else gpsMode = "noGps";
            UserPreferences.getSingleton(context).getEditor().putString("GPSMultiple", gpsMode).apply();
        }

        // Schedules the awakening job. If a user exists, it marks every trip returned for source 1
        // as rejected, sets its sync state and queues an asynchronous metadata write.
        if (currentVersion < 162) {
            scheduleAwakeningJob(context); // introduce awakening job
            if (VelrifenUser.getUser(context, false) != null) {
                List<TripType> savedTrips = TripsManager2.getBlockingSingleton2(context, 39).getTripsBySource(1);
                if (savedTrips.size() > 0) {
                    savedTrips = TripsManager2.getBlockingSingleton2(context, 40).getTripsBySource(1);
                    for (TripType t : savedTrips) {
                        Timberish.captureLogEvent("This migration should not be appearing");
                        t.setRejectedReasonNew(Classification.CLASSIFICATION_REJECTED_NOT_READY_FOR_PRODUCTION);
                        t.setSyncStateFromOrigin(2, 31);
                        t.writeMetadataAsync(false, 104);
                    }
                    LoggerManagerKt.log(context, "r", "rejected " + savedTrips.size() + " trips. Reason: not ready for production");
                }
            }
        }

        // Logs out a user who is logged in and has a current vehicle.
        if (currentVersion < 169) {
            if (VelrifenUser.isUserLogged(context) && VelrifenUser.getUser(context).getCurrentVehicle() != null) {
                new VelrifenLoginSignupOperation(context).logout();
                LoggerManagerKt.sendWarning(context, "logged user out");
            }
        }
        if (currentVersion < 192) {
            if (VelrifenUser.isUserLogged(context)) { // user is still logged in, and updated app.
                String legacyDataDir = VelrifenFiles.legacyDataDir();
                String velrifenDir = VelrifenFiles.velrifenDir(context).getPath();
                // When the legacy data directory differs from the current one, a logged-in user is
                // pinned to the old path so that existing files stay in use.
                if (!legacyDataDir.equals(velrifenDir)) {
                    // after update, user will continue to use the old path;
                    VelrifenFiles.setOldPathPref(context);
                    LoggerManagerKt.logInfo(legacyDataDir + " vs " + velrifenDir);
                    LoggerManagerKt.sendWarning(context, "Info: user will continue to use the old path");
                }
            }
        }

        if (currentVersion < 285) {
            // Deletes files ending in .snapped or .snapped.sent from the SDK directory; the null
            // check covers a directory that can't be listed.
            File[] filesList = VelrifenFiles.velrifenDir(context).listFiles();
            if (filesList != null) for (File f : filesList) {
                if (f.getPath().endsWith(".snapped") || f.getPath().endsWith(".snapped.sent")) {
                    f.delete();
                }
            }
        }
        // Loaded once and shared by all remaining blocks, and each of them that needs a user is
        // skipped when this is null.
        VelrifenUser user = VelrifenUser.getUser(context, true);
        if (currentVersion < 315 && user != null) {
            // remove the "preferably wifi option"
            migrateDataPlanToWifi(context);
            // set driving mode
            boolean backgroundDetectionPreference = BuildFlags.canDetectInBackground(user) && BuildFlags.isBackgroundDetectionEnabled();
            // Mode 1 only when the user may detect in background and the build has it enabled,
            // otherwise mode 2.
            int mode = backgroundDetectionPreference ? 1 : 2;
            UserPreferences.getSingleton(context).setSoftTripsRecordingMode("bluetoothCOntrol", mode);
        }

        if (currentVersion < 322 && user != null) {
            SyncManager.SyncType.USER_SYNC.getSyncTask(context).enqueueAll();
        }

        if (currentVersion < 368 && user != null) {
            // The current vehicle is refreshed before the stored fuel price is copied into its
            // settings, so the price lands on that vehicle.
            if (user.didFinishSetup()) {
                user.refreshCurrentVehicle(context);
                user.getCurrentVehicle().getSettings().setFuelPrice(UserPreferences.getSingleton(context).readFuelPrice());
            }
        }

        // The else branch logs whenever this block is skipped, either because the version is 391
        // or later or because there is no user.
        if (currentVersion < 391 && user != null) {
            LoggerManagerKt.log("r", "executing MIGRATION_MULTIPLE_CARS");
            user.migrateLegacyCar();
            if (user.getVehicles() != null) {
                user.saveVehicleList(false);
                user.selectVehicle(user.getCurrentVehicleGuid(), false);
            }
        } else {
            LoggerManagerKt.log("r", "MIGRATION_MULTIPLE_CARS not executed, " + currentVersion + ", user? " + (user != null));
        }

        if (currentVersion < 393 && user != null) {
            // set identifier type to email by default
            user.setIdentifierType(0);
            SharedPreferences preferences = PreferencesProvider.getPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            // The same value is written on the user object and, through a synchronous commit, in
            // the shared preferences.
            editor.putInt("com.velrifen.identifiderType", 0);
            editor.commit();
        }

        if (currentVersion < 430) {
            // Any exception while locating or deleting the fuel cache file is logged and does not
            // stop the remaining migration.
            try {
                VelrifenFiles.velrifenFile(context, "fuelData").delete();
            } catch (Exception e) {
                LoggerManagerKt.log(e);
                LoggerManagerKt.sendOneLog(context, 226, "crash deleting fuel cache");
            }
        }

        // The identifier and OBD-dialog steps need a user email. The multiple-car migration runs
        // for any user, and here the vehicle GUID is saved through LoginManager instead of
        // selectVehicle.
        if (context.getApplicationContext().getPackageName() != null
                && (currentVersion < 401) && user != null) {
            if (user.getEmail() != null) {
                // set identifier type to email by default
                user.setIdentifierType(0);
                // save Obd dialog status preference
                SharedPreferences prefs = PreferencesProvider.getPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("com.velrifen.identifiderType", 0);
                if (user.getUserPreferences().getString("BluetoothDevice", null) != null) {
                    editor.putBoolean("com.velrifen.phaseOutObdDialog", true);
                }
                editor.commit();
            }
            LoggerManagerKt.log("r", "executing MIGRATION_MULTIPLE_CARS");
            user.migrateLegacyCar();
            if (user.getVehicles() != null) {
                user.saveVehicleList(false);
                LoginManager.saveCurrentVehicleGuid(context, user.getCurrentVehicleGuid());
            }
        }
    }

    /**
     * Both handlers call this before their version-specific work, so syncs, the awakening job, the
     * caller's task type and the location observer are rescheduled on every install or update.
     * Notification channels are ensured only on Oreo or later.
     */
    public static void scheduleBackgroundTasks(Context context, TasksManager tasksManager, BackgroundTaskType bgTaskType) {
        SyncManager.INSTANCE.scheduleBackgroundTasks(context, tasksManager);

        scheduleAwakeningJob(context);
        tasksManager.schedule(bgTaskType);
        LocationStateListener.scheduleLocationObserver(context);
        AndroidSensorsManager.logSensors(context);
        LoggerManagerKt.resetPersistedLogIds(context);
        if (Utils.isOreoOrLater()) {
            NotificationChannels.ensureNotificationChannels(context);
        }
    }

    /**
     * Clears the persisted migration flag only when neither handler has run in this process;
     * otherwise the true value written by saveInstallInfo is kept.
     */
    public static void resetMigrationFlag(Context context) {
        if (!ranThisSession) {
            LoggerManagerKt.log(context, "r", "migration is not done");
            PreferencesProvider.getPreferences(context).edit().putBoolean("com.velrifen.update.migration", false).commit();
        }
    }

    public static void scheduleAwakeningJob(Context context) {
        // The job id is always 1, so each call replaces any earlier schedule with that id instead
        // of adding a second job.
        JobInfo.Builder jobInfoBuilder = new JobInfo.Builder(1, new ComponentName(context.getApplicationContext(), AwakeningJob.class));
        boolean testing = BuildFlags.testing;
        // 6 × 60 × 60 × 1000 = 21,600,000 ms, a six-hour repeat interval.
        long delay = 6 * 60 * 60 * 1000;

        jobInfoBuilder.setPeriodic(delay)
                .setPersisted(true)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(jobInfoBuilder.build());
    }

    /**
     * True if the appVersion argument is contained in the SDK version name
     *
     * @param appVersion example: "0.8.64"
     */
    public static boolean isVersionMatch(Context context, String appVersion) {
        // Substring test against the fixed version name: "16.3" or "9.16" match, and "0.8.76" does
        // not.
        return "9.16.3".contains(appVersion);
    }


    /**
     * With the version name "9.16.3", both this check and the 0.8.74 one below return false.
     */
    public static boolean hasVersion0876(Context context) {
        return isVersionMatch(context, "0.8.76");
    }

    public static boolean hasVersion0874(Context context) {
        return isVersionMatch(context, "0.8.74");
    }

    /**
     * putLong and putInt stay pending on the caller's editor until the commit below writes them
     * and the migration flag together, synchronously; appId is only logged.
     */
    public static void saveInstallInfo(Context context, SharedPreferences.Editor editor, int appVersion, String appId) {
        editor.putLong("installDate", System.currentTimeMillis());
        editor.putInt("appVersion", appVersion);

        editor.putBoolean("com.velrifen.update.migration", true).commit();
        LoggerManagerKt.log(context, "r", "migration run successfully, appId: " + appId);
    }

    /**
     * Compares a given install against the current one; for the same version,
     * only an install date later than the saved one is valid.
     */
    public static boolean isInstallValid(Context context, int installVersion, long installDate) {
        // A higher SDK code than the given install is always valid, e.g. 4575 against 4500.
        if (getSdkVersionCode() > installVersion) {
            return true;
        } else if (getSdkVersionCode() == installVersion) {
            SharedPreferences preferences = PreferencesProvider.getPreferences(context);
            long currentInstallDate = preferences.getLong("installDate", 0);
            // A missing stored date (0) is reported and treated as valid.
            if (currentInstallDate == 0) {
                LoggerManagerKt.sendOneLog(context, "r", "no date!?");
                return true;
            }
            // For the same version, the install is valid only if strictly newer than the stored
            // date, so an equal timestamp is invalid.
            boolean isValid = installDate > currentInstallDate;
            return isValid;
        } else {
            // An install version above this SDK code is logged but still reported as valid.
            LoggerManagerKt.sendOneLog(context, "r", "impossible!? current install: " + getSdkVersionCode() + ", installVersion: " + installVersion);
            return true;
        }
    }


    public static void reportSdkUpdate(Context context) {
        // Built with 2, where the fresh-install path uses 1, and saved before any GUID decision.
        InstallInfo installInfo = new InstallInfo().initialize(context, 2, System.currentTimeMillis());
        installInfo.saveInstall(context);

        String savedInstallGuid = UserSettings.getInstallGuid(context);
        // The new GUID is stored only when none exists, so an update keeps the GUID of the
        // original install.
        if (savedInstallGuid == null || savedInstallGuid.equals("")) {
            PreferencesProvider.getPreferences(context).edit().putString(
                    "InstallGuid", installInfo.guid).commit();
        }

        SyncManager.SyncType.SDK_UPDATE.getSyncTask(context).enqueueAll();
        LoggerManagerKt.log(context, "telling server app is updated", "9.16.3");
    }


    /**
     * Returns the stored GUID if it is non-empty. Otherwise it creates one, saves it and queues a
     * fresh-install sync, all under guidLock so concurrent callers cannot create two.
     */
    public static String getOrCreateInstallGuid(Context context) {
        // make sure only one install guid is created and reported
        synchronized (guidLock) {
            String oldInstallGuid = UserSettings.getInstallGuid(context);
            if (oldInstallGuid != null && !"".equals(oldInstallGuid)) {
                return oldInstallGuid;
            }
            InstallInfo oldInstall = new InstallInfo().initialize(context, 1, System.currentTimeMillis());
            oldInstall.saveInstall(context);

            // save the generated guid to prefs
            PreferencesProvider.getPreferences(context).edit().putString(
                    "InstallGuid", oldInstall.guid).commit();

            SyncManager.SyncType.SDK_FRESH_INSTALL.getSyncTask(context).enqueueAll();
            LoggerManagerKt.log(context, "telling server app is installed", "9.16.3");
            return oldInstall.guid;
        }
    }

    public static void migrateDataPlanToWifi(Context context) {
        // Only the preferablyWifi plan changes, to justWifi; every other plan is left as it is.
        if (UserPreferences.getSyncPlan(context).equals("preferablyWifi")) {
            LoggerManagerKt.log(context, "r", "migrating data plan to justWifi");
            UserPreferences.getSingleton(context).setUserSyncPlan("justWifi");
        }
    }

    public static int getInstalledAppVersion(Context context) {
        // A stored 0 or missing key leaves the cache at 0, so preferences are read again on each
        // call. Once a nonzero value is cached, later preference changes are not seen.
        if (cachedAppVersion == 0) {
            cachedAppVersion = PreferencesProvider.getPreferences(context).getInt("appVersion", 0);
        }
        return cachedAppVersion;
    }

    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                return info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to -1 when the package info can't be read.
        return -1;
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to "unavailable" when the package info can't be read.
        return "unavailable";
    }

    @ExcludeGenerated
    public static String getSdkVersionName() {
        return "9.16.3";
    }

    @ExcludeGenerated
    public static int getSdkVersionCode() {
        // handleUpdate saves this code as appVersion and compares it with the saved value to
        // detect a downgrade.
        return 4575;
    }

    public static int getAppStandbyBucket2(Context context) {
        // App standby buckets exist from Android P (API 28), so earlier versions get -1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return -1;
        }
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        int appStandbyBucket = usageStatsManager.getAppStandbyBucket();
        return appStandbyBucket;
    }

}
