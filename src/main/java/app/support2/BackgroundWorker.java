/*
 * Builds, schedules and runs named background tasks. createTaskIntent puts the task name and a
 * useBroadcast flag into a Bundle and wraps it in an intent addressed to YodaReceiver;
 * scheduleTask hands that intent to AlarmManager so it is broadcast after a delay. runTask takes
 * the nested Bundle back out, logs when the current thread does not match where the task was meant
 * to run, dispatches on the task name and can broadcast a local reply. compressFile separately
 * zips a hardAccel file into the trips directory while holding a per-file lock and a time-limited
 * wake lock.
 */
package app.support2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;

import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.tasks3.TaskType;
import com.velrifen.components.logger.LoggerUtils;
import com.velrifen.core.Classification;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.sensors.YodaService;
import com.velrifen.core.tasks.BackgroundTaskType;
import com.velrifen.core.tasks.BackoffCriteria;
import com.velrifen.core.tasks.NetworkType;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.triggers.YodaReceiver;
import com.velrifen.core.trips.SoftTripType;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.trips.TripsManager2;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

/**
 * Runs and schedules named background tasks. The task name and options travel in a Bundle nested
 * under the "com.velrifen.workerParams" extra.
 */
public final class BackgroundWorker {
    /**
     * Only scheduleTask uses this context, for the alarm service and the pending intent.
     */
    public final Context context;

    public static Intent createTaskIntent(Context context, String task, Bundle extras) {
        Bundle bundle = extras;
        // A null extras gets a fresh Bundle; a caller's Bundle is changed in place, so any task
        // name or flag keys already in it are overwritten.
        if (extras == null) {
            bundle = new Bundle();
        }
        bundle.putString("com.velrifen.intent.backgroundWorker", task);
        // runTask reads a true flag as meaning the task belongs where YodaReceiver handles it, and
        // logs when such a task runs on a thread without a Looper.
        bundle.putBoolean("com.velrifen.workerParams.useBroadcast", true);
        Intent intent = new Intent(context, YodaReceiver.class);
        intent.putExtra("com.velrifen.workerParams", bundle);
        intent.setAction("com.velrifen.intent.backgroundWorker");
        return intent;
    }

    /**
     * The Bundle parameter is the nested worker-params Bundle, not the Intent. A missing task name
     * reads as "none", falls to the default branch and is logged as invalid; the method returns
     * true for every task name.
     */
    public static boolean runTask(Context context, Bundle intent, TasksManager tasksManager) {
        String task = intent.getString("com.velrifen.intent.backgroundWorker", "none");
        if (!intent.containsKey("com.velrifen.workerParams.useBroadcast")) {
            LoggerManagerKt.sendOneLog(context, 281, "useBroadcast is not defined, task: " + task);
        }
        // A missing flag, already logged above, counts as false, which marks a background task.
        boolean useBroadcast = intent.getBoolean("com.velrifen.workerParams.useBroadcast", false);
        if (useBroadcast && Looper.myLooper() == null) {
            LoggerManagerKt.sendOneLog(context, 281, "processing task in bck that was supposed to be processed in YodaReceiver, " + task);
        }
        // Only a non-broadcast task found running on the main thread is reported here.
        if ((!useBroadcast && Looper.myLooper() != null) && (Looper.myLooper() == Looper.getMainLooper())) {
            LoggerManagerKt.sendOneLog(context, 281, "processing task in UI that was supposed to be processed in bkg, taskId" + task);
        }
        VelrifenUser.getUser(context);
        switch (task) {
            case "task_reasessLocationModeOnCallFuture":
            case "task_reasessLocationModeOverlayFuture":
            // All three names share this path, which runs only for a logged-in user: trip activity
            // is checked before the location mode is updated, and each call takes its own
            // current-time reading.
            case "task_reasessLocationMode": {
                LoggerManagerKt.log(context, "BackgroundWorker", "reassessing location mode");
                BackgroundWorker.warnIfNotUiThread(context, task);
                if (VelrifenUser.isUserLogged(context)) {
                    SoftTripType softTrip = SoftTripType.getSingleton(context);
                    softTrip.checkTripActivity(System.currentTimeMillis());
                    softTrip.updateLocationMode(System.currentTimeMillis(), 14);
                }
                break;
            }
            case "TASK_PERFORM_ACTIONS_AFTER_TRIP_PROCESSED_TIME_THRESHOLD": {
                String[] tags = new String[]{"TASK_PERFORM_ACTIONS_AFTER_TRIP_PROCESSED_TIME_THRESHOLD", TaskType.VelrifenTask.name()};
                HashMap hashMap = new HashMap();
                hashMap.put("com.velrifen.action", "TASK_PERFORM_ACTIONS_AFTER_TRIP_PROCESSED_TIME_THRESHOLD");
                // getInt yields 0 when trip_source is absent, and guid may be null; both travel in
                // the scheduled task's input map along with the action name.
                hashMap.put("trip_source", intent.getInt("trip_source"));
                hashMap.put("guid", intent.getString("guid"));
                // One-off task tagged with its name and the VelrifenTask type, with a linear
                // backoff of 3,600,000 ms, which is one hour.
                tasksManager.schedule(new BackgroundTaskType.OneOff(false, NetworkType.NOT_REQUIRED, 0L, tags, false, new BackoffCriteria.Linear(3600000L), true, hashMap));
                break;
            }
            case "task_reasessAccelDecision": {
                YodaService.reassessAccelNeed(context);
                break;
            }
            case "task_thisTripIsNotMine": {
                // This task is expected on the main thread; running elsewhere is only logged, not
                // refused.
                BackgroundWorker.warnIfNotUiThread(context, task);
                String guid = intent.getString("guid");
                TripType tripType = TripsManager2.getBlockingSingleton2(context, 58).getTripByGuid(guid);
                // An unknown guid only sends a warning; the ongoing notification is removed in
                // both outcomes.
                if (tripType == null) {
                    LoggerManagerKt.sendWarning(context, "trip not mine");
                } else {
                    tripType.setRejectedReasonNew(Classification.CLASSIFICATION_USER_CANCELED);
                    tripType.writeMetadataAsync(true, 149);
                }
                SoftTripType.removeOngoingNotification(context);
                break;
            }
            case "task_getSoftTripConsumptionOptions": {
                // Accepted without any action, so it is not reported as invalid and can still get
                // a reply below.
                break;
            }
            default: {
                LoggerManagerKt.printStackTrace();
                LoggerManagerKt.sendWarning("invalid task, ".concat(task));
                break;
            }
        }
        // The reply's action is the task name itself, so a listener registers for that name. The
        // result extra is true whatever the branch did, and LocalBroadcastManager delivers it only
        // within this process.
        if (intent.getBoolean("com.velrifen.intent.backgroundWorker.needsResponse", false)) {
            Intent resultIntent = new Intent(task);
            resultIntent.putExtra("com.velrifen.intent.backgroundWorker.result", true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(resultIntent);
        }
        return true;
    }

    public static void warnIfNotUiThread(Context context, String task) {
        // Warns on any thread other than the main one, including threads that have no Looper.
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            LoggerManagerKt.sendOneLog(context, 281, "processing task in bkg that was supposed to be processed in UI, ".concat(task));
        }
    }

    public BackgroundWorker(Context context) {
        this.context = context;
    }

    // Schedules the task as a broadcast to YodaReceiver after the given delay.
    public final void scheduleTask(String task, Bundle bundle, long delayMillis, boolean unusedFlag) {
        AlarmManager alarmManager = (AlarmManager)this.context.getSystemService("alarm");
        Intent intent = BackgroundWorker.createTaskIntent(this.context, task, bundle);
        // The request code is task.hashCode(), so rescheduling the same task name yields the same
        // PendingIntent. 134217728 is FLAG_UPDATE_CURRENT, which replaces the stored extras with
        // the new Bundle, and the helper adds FLAG_IMMUTABLE on Android 12+ targets.
        PendingIntent broadcast = PendingIntentHelper.getInstance().getBroadcast(this.context, task.hashCode(), intent, PendingIntentHelper.pendingIntentFlags(this.context, 134217728, false));
        // Type 1 is AlarmManager.RTC, a wall-clock time matching currentTimeMillis that does not
        // wake a sleeping device; setting an alarm for an equal PendingIntent replaces the earlier
        // one.
        alarmManager.set(1, System.currentTimeMillis() + delayMillis, broadcast);
    }

    public static void compressFile(Context context, File file) {
        // The overlap count starts at 0 and grows only while the file lock is busy.
        compressFile(context, file, 0);
    }

    // Retries while another compression holds the file lock, counting the overlaps in n.
    @WorkerThread
    public static void compressFile(Context context, File file, int n) {
        // File.length() is 0 for both an empty file and a missing one, and both cases are only
        // logged.
        if (file.length() > 0L) {
            // The random id ties together the log lines of one attempt, from before compression to
            // lock release.
            String compressionId = UUID.randomUUID().toString();
            LoggerManagerKt.log(context, "BackgroundWorker", "before compression, raw: " + file.getName() + ", length: " + file.length() + ", exists? " + file.exists() + ", overlapping: " + n + ", compressionId: " + compressionId);
            try {
                PowerManager.WakeLock wakeLock = RecordingStatus.newRecordingWakeLock(context, "compression");
                // The 60,000 ms timeout lets the wake lock end on its own if compression overruns;
                // the isHeld check below detects that case.
                wakeLock.acquire(60000L);
                // When the lock is busy, this attempt drops its wake lock, waits 100 ms and calls
                // itself with n + 1, repeating until the lock is obtained; for example, two busy
                // checks lead to a run with n = 2.
                if (!VelrifenFiles.tryLock(file.getName())) {
                    wakeLock.release();
                    int overlapping = n + 1;
                    LoggerManagerKt.log(context, "BackgroundWorker", "overllaping counter incremented to " + overlapping);
                    AppUtils.sleep(100L);
                    compressFile(context, file, overlapping);
                    return;
                }
                // n above 2 means at least three busy checks came before this run.
                if (n > 2) {
                    LoggerManagerKt.sendInformation(context, "large overlapping counter? " + n);
                }
                // Every "hardAccel" in the name becomes "hardAccelZip", so hardAccel_12 becomes
                // hardAccelZip_12, and the output goes to the trips directory rather than next to
                // the source.
                File compressedFile = new File(VelrifenFiles.tripsDir(context), file.getName().replace("hardAccel", "hardAccelZip"));
                if (compressedFile.exists()) {
                    LoggerManagerKt.log(context, "BackgroundWorker", "the compressed file already exists, did we die while compressing it? Anyway, we'll override its contents", "red");
                }
                try {
                    // The source is deleted only when compression returns normally, and a failed
                    // delete is logged, not thrown. The finally block frees the file lock even if
                    // compression throws.
                    LoggerUtils.compressFile(context, file, compressedFile);
                    if (!file.delete()) {
                        LoggerManagerKt.sendOneLog(context, 155, "couldn't delete hardAccel file " + file.getName());
                    }
                } finally {
                    VelrifenFiles.releaseLock(file.getName());
                    LoggerManagerKt.log(context, "BackgroundWorker", "file lock released, compressionId: " + compressionId);
                }
                // The timed wake lock may already have expired, so release is called only while it
                // is still held.
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                } else {
                    LoggerManagerKt.log(context, "BackgroundWorker", "wakelock not held, took more than 60sec\u00bb");
                }
                LoggerManagerKt.log(context, "BackgroundWorker", "compression successful, old file: " + file.getName());
            } catch (Exception exception) {
                // Any exception is logged and swallowed, so callers get no signal of failure.
                LoggerManagerKt.log(exception);
                LoggerManagerKt.sendOneLog(context, 155, "exception compressing hard accel files");
            }
        } else {
            LoggerManagerKt.log(context, "BackgroundWorker", "trying to compress file with length 0, ignoring");
        }
    }
}
