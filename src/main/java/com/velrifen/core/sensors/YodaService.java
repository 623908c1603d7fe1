/*
 * Runs as an Android started service that turns trip commands carried in intents into work on one
 * dedicated handler thread, dispatching on a job id in the extras to start recording, stop
 * recording, record sensors only, or stop sensors. Accelerometer listener changes are posted to a
 * separate sensors thread and report back through OperationCompleted callbacks, while controlIds
 * records each operation still in flight so stopService can log a stop that happens mid-work.
 * Trips are resolved either through the SoftTripType singleton, matched by guid, or through the
 * sensor and overlay managers' registrations. ForegroundNotifier switches one notification, id 1,
 * between recording, processing and standby variants. A static instance, set in onCreate and
 * cleared in onDestroy, lets the static helpers reach the running service.
 */
package com.velrifen.core.sensors;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.support2.AppUtils;
import app.support2.BuildFlags;
import beacon.AltBeaconsManager;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.R;
import com.velrifen.core.interfaces.OperationCompleted;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.PrioritizedTrip;
import com.velrifen.core.objects.TimingStats;
import com.velrifen.core.permissions.domain.InternalPermissionsManager;
import com.velrifen.core.trips.SoftTripType;
import com.velrifen.core.trips.NotificationInterface;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.utils.VelrifenException;

import tasks.TripTask;

import activity.AndroidSensorsManager;
import activity.OverlayManager;

import app.foreground.ForegroundNotifier;

import synerex.SyneRexHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import org.altbeacon.beacon.BeaconConsumer;

/**
 * Implements BeaconConsumer only so that onBeaconServiceConnect can hand the connected service to
 * AltBeaconsManager.
 */
public class YodaService extends Service implements BeaconConsumer {

    /**
     * Compile-time constant read through isDebugMode; it gates the extra log inside the location
     * reassessment runnable.
     */
    private static final boolean debugMode = false;

    /**
     * Set first thing in onCreate and cleared in onDestroy; the static notification helpers treat
     * null as "service not created" and skip their work.
     */
    private static YodaService instance = null;
    /**
     * 3*60*1000 = 180000 ms, used both as the delay between timeout checks and as the largest
     * allowed gap since the trip monitor last saw data.
     */
    private static final long timeoutMs = 3*60*1000;

    private static final String TAG = "YodaService";
    /**
     * Backs handler, so every command from onStartCommand and every delayed check runs serially on
     * this one thread.
     */
    private Looper yodaLooper;
    private Looper monitorLooper;
    /**
     * Separate thread for turning accelerometer listeners on and off, so slow sensor registration
     * does not hold the command thread.
     */
    private Looper sensorsLooper;
    private Handler handler;
    private Handler sensorsHandler;
    /**
     * Started in onCreate and quit in onDestroy.
     */
    private Looper screenEventsLooper;

    /**
     * One entry per operation in progress, keyed by its job id (0, 1, 5 or 6); added when the
     * operation starts and removed when it completes. Duplicates are allowed, so two overlapping
     * start commands leave two 0 entries.
     */
    private final ArrayList<Integer> controlIds = new ArrayList<Integer>();
    /**
     * Started in startRecording and ended in stopRecording, both only when
     * BuildFlags.tripTimerEnabled is set.
     */
    private TripTimer tracker = TripTimer.getInstance();

    /**
     * Filled in onCreate by SyneRexHolder before any command can be handled; startRecording
     * dereferences it without a null check.
     */
    @Inject
    InternalPermissionsManager permissionsManager;

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Debug builds only log the warning locally; other builds send it through sendErrorLog.
     */
    private void logUnregistrationWarning(String type) {
        String errorMsg = "forceManagersUnregistration is being called, check it. Tag: " + type;
        if (BuildFlags.isDebug) {
            LoggerManagerKt.log(this, TAG, errorMsg);
        } else {
            reportError(errorMsg);
        }
    }

    /**
     * Called from onDestroy to switch off accelerometer listeners and overlays still left
     * registered. Every exception is caught and reported, so onDestroy always reaches its end.
     */
    private void forceUnregisterManagers() {
        try {
            AndroidSensorsManager manager = AndroidSensorsManager.getInstance(this);
            // A CopyOnWriteArrayList iterator walks a snapshot, so the loop is not disturbed if
            // turning a listener off removes it from this list.
            final CopyOnWriteArrayList<PrioritizedTrip> registrations = manager.registrations;
            if (registrations.size() > 0) {
                logUnregistrationWarning("Accel");
                for (PrioritizedTrip trip : registrations) {
                    // Origin 55 with an empty callback: the result of each unregistration is
                    // ignored because the service is already being destroyed.
                    trip.getTrip().turnHardAccelListenerOn(false, 55, null,
                            new OperationCompleted() {
                                @Override
                                public void onCompleted(boolean isSuccessful) {

                                }
                            });
                }
            }
            OverlayManager overlayManager = OverlayManager.getInstance(this);
            if (overlayManager.registrations.size() > 0) {
                logUnregistrationWarning("overlay");
                for (PrioritizedTrip trip : registrations) {
                    overlayManager.setOverlayEnabled(false, trip.getTrip());
                }
            }
            // Drops the OverlayManager singleton after overlays are disabled, so a later
            // getInstance does not reuse it.
            OverlayManager.clearInstance();
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            reportError("exception in forceManagersUnregistration");
        }
    }

    /**
     * Static indirection that the alive-check runnable calls to re-arm itself every period.
     */
    private static void triggerAliveCheck(YodaService yodaService) {
        yodaService.scheduleAliveCheck();
    }

    private void reportError(String mensaje) {
        sendErrorLog(this, mensaje);
    }

    /**
     * Returns -1 when the key is absent; -1 matches no case in handleMessage, so such a command is
     * only logged.
     */
    private int getJobId(Bundle bundle) {
        return bundle.getInt("YodaService_jobId", -1);
    }

    /**
     * Synchronized on the service, so only one command is handled at a time even if called off the
     * handler thread; the BLOCKED check in onStartCommand reports waits on this lock.
     */
    private synchronized void handleMessage(Bundle extras, int startId, TimingStats stats) {
        stats.markSilently("afterLock");

        String guid = extras.getString("tripGuid");
        final long startCommandTs = extras.getLong("startCOmmandTs");
        // startCOmmandTs is stamped in onStartCommand, so this is the time the command waited in
        // the queue. Example: stamped at 1000, handled at 7500 gives 6500 ms, above 5000, so the
        // "blocked?" line is logged.
        final long timeAfterStart = System.currentTimeMillis() - startCommandTs;

        int jobId = getJobId(extras);

        String commandMsg = "handleMessage " + jobId + ", after " + timeAfterStart + "ms, trip guid " + guid;
        LoggerManagerKt.log(this, TAG, commandMsg);
        if (timeAfterStart > 5*1000) {
            LoggerManagerKt.log(this, TAG, "3. yoda is blocked? " + timeAfterStart);
        }

        // Job 0 starts recording, 1 stops recording using the startId, 5 records sensors only, and
        // 6 stops sensors with origin 3 and no trip or callback. Any other id does nothing.
        switch (jobId) {
            case 0: {
                final long jobTimestamp = extras.getLong("jobTimestamp");
                startRecording(guid, jobTimestamp, stats);
                break;
            }
            case 1: {
                stopRecording(guid, startId, stats);
                break;
            }
            case 5: {
                recordSensors(guid, stats);
                break;
            }
            case 6: {
                stopSensorsFor(guid, null,
                        startId, stats, 3, null);
                break;
            }
        }
    }

    /**
     * Static so it can run without a live service instance. When the feature flag is set and the
     * singleton trip is in state -2, it sends a job 6 command asking the service to stop sensors.
     */
    public static void reassessAccelNeed(final Context appContext) {
        if (BuildFlags.reassessAccelEnabled) {
            final SoftTripType currentTrip = SoftTripType.getSingleton(appContext);
            if (currentTrip.state == -2) {
                LoggerManagerKt.log(appContext, TAG, "no need to have accel, deactivating it...");
                // The intent needs a guid to carry, so one is generated when the singleton has
                // none yet.
                if (currentTrip.getGuid() == null) currentTrip.generateGuid();
                final Intent stopIntent = SoftTripType.createYodaIntent(appContext,
                        6,
                        System.currentTimeMillis(), currentTrip.getGuid());
                // startForegroundService starts the service even from the background, on condition
                // that it goes into the foreground soon after starting.
                ContextCompat.startForegroundService(appContext, stopIntent);
            } else {
                LoggerManagerKt.log(appContext, TAG, "softtrip is other state, no need to reassess accel need");
            }
        }
    }

    /**
     * Control 0 is added first and removed on both exits: at once when the trip is missing, or in
     * the enableSensors callback. The service is made foreground before the lookup and demoted
     * again if the lookup fails.
     */
    private void startRecording(String guid, long jobTimestamp, TimingStats stats) {
        stats.markSilently("startRecording0");
        updateControl(true, 0);
        ForegroundNotifier.setForeground(true, getRecordingNotification2(this, true), 1, this, 1);

        final TripType trip = findTrip(guid);

        if (trip == null) {
            ForegroundNotifier.setForeground(false, getRecordingNotification2(this, true), 1, this, 2);
            final String errorMessage = "trip is null in startRecording, incoming tripGuid " + guid +
                    ", ts of call: " + new Date(jobTimestamp);
            LoggerManagerKt.sendOneLog(this, 237, errorMessage);
            updateControl(false, 0);
            return;
        }
        stats.markSilently("startRecording0.1");

        stats.markSilently("startRecording1");

        // Permission states are refreshed before the overlay and sensors are enabled.
        permissionsManager.refreshPermissionsStates();
        stats.markSilently("startRecording2");
        OverlayManager.getInstance(this).setOverlayEnabled(true, trip);
        // Origin 3. Control 0 is released whatever the result; if the sensors thread is dead,
        // enableSensors runs this callback at once with true.
        enableSensors(trip, true, 3, null, new OperationCompleted() {
            @Override
            public void onCompleted(boolean isSuccessful) {
                updateControl(false, 0);
            }
        });
        stats.markSilently("startRecording3");
        // monitorLooper exists only when onCreate saw the same flag set, so this post always has a
        // looper to run on.
        if (BuildFlags.servicesMonitorEnabled) {
            new Handler(monitorLooper).post(new Runnable() {
                @Override
                public void run() {
                    trip.monitorServices(true);
                }
            });
        }
        // A timer timeout is forwarded to the trip monitor with the current time.
        if (BuildFlags.tripTimerEnabled) {
            tracker.beginTimer(new TripTimer.TimeoutCallback() {
                @Override
                public void onTimeout() {
                    // The cast holds because findTrip returns only the SoftTripType
                    // singleton.
                    final SoftTripType softTrip = (SoftTripType) trip;
                    softTrip.getTripMonitor().onTimerFired(System.currentTimeMillis());
                }
            });
        }
        LoggerManagerKt.log(this, TAG, "startRecording was processed");
    }

    /**
     * Called from outside the service. Without a live instance it only sends a warning, since no
     * notification can be updated.
     */
    public static void updateRecordingNotificationToProcessing(Context context) {
        if (instance == null) {
            LoggerManagerKt.sendWarning(context, "updateRecordingNotificationToProcessing");
        } else {
            TripType trip = SoftTripType.getCurrent();
            String debugString = "is trip null? " + (trip == null);
            // 9999 is the value kept when no trip exists, so a null trip always passes the 1000 ms
            // check below and the warning is sent.
            long elapsedRecording = 9999;
            if (trip != null) {
                // Time since the trip's end timestamp; it is only used in the log text and in the
                // 1000 ms gate below.
                elapsedRecording = System.currentTimeMillis() - trip.tsEnd;
                final boolean isRecording = trip.state == 1;
                debugString = debugString + ", isRecording? " + isRecording +
                        ", isRejected? " + trip.isRejected() +
                        ", time after trip ending: " + elapsedRecording;
            }
            // The processing notification is shown only for a non-rejected trip that is recording
            // or processed. Example: a trip ended 500 ms ago that is neither gives 500, below
            // 1000, so no warning goes out.
            if (trip == null || (!trip.isRecording() && !trip.isProcessed()) ||
                    trip.isRejected()) {
                final String errorMsg = "2. updateRecordingNotificationToProcessing2, " +
                        debugString;
                if (elapsedRecording > 1*1000) {
                    LoggerManagerKt.sendWarning(context, errorMsg);
                }
            } else {
                if (trip.isProcessed()) {
                    if ((System.currentTimeMillis() - trip.tsEnd) > 10 * 1000) { //it shouldn't stay in processing for so long
                        LoggerManagerKt.sendOneLog(context, TAG, "a bit weird that the trip has been closing for more than 10secs");
                    }
                }
                ForegroundNotifier.updateNotification(getProcessingNotification2(context), 1, instance);
            }

        }
    }

    /** Shows the recording notification again; does nothing while the service is not created. */
    public static void refreshRecordingNotification(Context context) {
        if (instance != null) {
            ForegroundNotifier.updateNotification(getRecordingNotification2(context, true), 1, instance);
        }
    }

    public static long getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * Exposes the command handler to static helpers; it is null after onDestroy.
     */
    public static Handler getHandler(YodaService yodaService) {
        return yodaService.handler;
    }

    /**
     * The standby notification is shown before anything else, and control 5 is held until the
     * sensors are enabled or the trip is found missing.
     */
    private void recordSensors(final String guid, TimingStats stats) {
        showStandbyNotification();
        updateControl(true, 5);
        final TripType trip = findTrip(guid);
        if (stats != null) stats.markSilently("recordSensors1");

        if (trip == null) {
            LoggerManagerKt.log(this, TAG, "null trip in recordSensors, incoming guid " + guid);
            // With no trip, the service waits 5*1000 = 5000 ms on the command thread before
            // leaving the foreground (only if ForegroundNotifier says an update is needed) and
            // releasing control 5.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ForegroundNotifier.needsUpdate(false)) {
                        ForegroundNotifier.setForeground(false, null,
                                1, YodaService.this, 3);
                    }
                    updateControl(false, 5);
                }
            }, 5*1000);
        } else {
            OverlayManager.getInstance(this).setOverlayEnabled(true, trip);
            if (stats != null) stats.markSilently("recordSensors3");
            // Origin 4. The data timeout check is armed only when enabling succeeded; control 5 is
            // released in both cases.
            enableSensors(trip, true, 4, null, new OperationCompleted() {
                @Override
                public void onCompleted(boolean isSuccessful) {
                    if (isSuccessful) {
                        YodaService.scheduleTimeoutCheck(YodaService.this, trip);
                    }
                    updateControl(false, 5);
                }
            });
            // The beacon foreground scan with ranging starts right away and does not wait for the
            // sensor callback.
            AltBeaconsManager.instance.tryToRunForegroundScanWithRanging(trip, this, 1);
            if (stats != null) stats.markSilently("recordSensors2");
        }
    }

    /**
     * Tracks operations in flight; failures while logging or changing the list are reported as a
     * warning instead of thrown.
     */
    private void updateControl(boolean isIncoming, Integer typeControl) {
        try {
            if (isIncoming) {
                controlIds.add(typeControl);
                LoggerManagerKt.log(this, TAG, "adding to control: " + typeControl + ", array: " + controlIds.toString());
            } else {
                if (controlIds.contains(typeControl)) {
                    // typeControl is an Integer, so this calls remove(Object) and deletes the
                    // first equal entry, not the entry at that index. Example: [0, 5, 0] with
                    // typeControl 0 becomes [5, 0].
                    controlIds.remove(typeControl);
                    LoggerManagerKt.log(this, TAG, "removing from control: " + typeControl + ", array: " + controlIds.toString());
                } else {
                    LoggerManagerKt.log(this, TAG, "trying to remove from control inexistent entry: " + typeControl + ", array: " + controlIds.toString());
                }
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendWarning(this, "exception while changing control");
        }
    }

    /**
     * Created once and then reused, so the runnable keeps the trip it captured on the first call;
     * later calls only reschedule it.
     */
    private Runnable timeoutRunnable;
    private void scheduleTimeoutRunnable(final TripType trip) {
        if (timeoutRunnable == null) {
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    String reason = "stopped checking";
                    // The check acts only while the trip's state is not 1 and its accelerometer is
                    // still registered; otherwise it just logs "stopped checking" and is not
                    // posted again.
                    final boolean shouldChecking = trip.state != 1;
                    if (shouldChecking && AndroidSensorsManager.getInstance(YodaService.this).isRegistered(
                            trip)) {
                        LoggerManagerKt.log(YodaService.this, TAG, "checking accel", "red");
                        final SoftTripType ft = (SoftTripType) trip;
                        final long tsDiff = System.currentTimeMillis() - ft.getTripMonitor().getLastDataTs();
                        // Example: last data at 0 and now at 200000 gives 200000 > 180000, so
                        // sensors are stopped with origin 1 and no startId. At 100000 the runnable
                        // is posted again for another 180000 ms.
                        if (tsDiff > YodaService.getTimeoutMs()) {
                            LoggerManagerKt.log(YodaService.this, TAG, "no incoming data and sensors are recording, stoppin" +
                                    " it", "red");
                            stopSensors(YodaService.this, trip.getGuid(), null, null, null, 1, null);
                            reason = "stopped the sensors";
                        } else {
                            YodaService.getHandler(YodaService.this).postDelayed(this, timeoutMs);
                            reason = "scheduled the runnable again";
                        }
                    }
                    LoggerManagerKt.log(TAG, "mTimeoutRunnable executed, trip: " +
                            trip.getGuid() + ", result: " + reason);
                }
            };
        }
        // handler is null once onDestroy has run; the call is logged as an error and nothing is
        // scheduled.
        if (handler == null) {
            Timberish.e(new IllegalStateException("Cannot post timeout runnable. " +
                    "Service is destroyed"), true);
            return;
        }
        // Removing first leaves at most one pending copy and restarts its 180000 ms delay from
        // now.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, timeoutMs);
        LoggerManagerKt.log(TAG, "mTimeoutRunnable was scheduled");
    }


    public static void scheduleTimeoutCheck(YodaService yodaService, TripType trip) {
        yodaService.scheduleTimeoutRunnable(trip);
    }

    /**
     * Every error report in this class goes through this one call with event code 193.
     */
    private static void sendErrorLog(final Context appContext, String subject) {
        LoggerManagerKt.sendOneLog(appContext, 193, subject);
    }

    /**
     * Uses the application's NotificationInterface when the application implements it and returns
     * a notification; otherwise builds the default one.
     */
    private static Notification getProcessingNotification2(Context context) {
        NotificationInterface notifInterface = null;
        if (context.getApplicationContext() instanceof NotificationInterface) {
            notifInterface = (NotificationInterface) context.getApplicationContext();
        }
        Notification n = notifInterface != null ? notifInterface.getProcessingNotification(
                "com.velrifen.tripRecording") : null;
        if (n == null) {
            n = buildProcessingNotification(context);
        }
        return n;
    }

    public static YodaService getInstance() {
        return instance;
    }

    /**
     * Stops the service unless the always-foreground flag is set, then logs whether work or
     * registrations were still pending at that moment.
     */
    public void stopService(Integer startId, int origin) {
        if (BuildFlags.alwaysForeground) {
            LoggerManagerKt.log(this, TAG, "always foreground activated, wont stop service");
            return;
        }
        // Registration states are read before stopping, so the report below reflects the state at
        // the time of the stop request.
        final boolean accelIsRegistered = AndroidSensorsManager.getInstance(this).isAnyRegistered();
        final boolean overlayRegistered = OverlayManager.getInstance(this).isAnyRegistered();
        LoggerManagerKt.log(this, TAG, "stopService was called, origin: " + origin +
                ", isAnyAccelRegistered: " + accelIsRegistered +
                ", isAnyOverlayRegistered: " + overlayRegistered);
        // With a startId, stopSelfResult stops only if that id is the most recent start request
        // and reports whether it did. With null, stopSelf stops unconditionally and the result is
        // taken as true.
        final boolean stoppedService = startId != null ? stopSelfResult(startId) : true;
        if (startId == null) {
            stopSelf();
        }
        LoggerManagerKt.log(this, TAG, "killed? " + stoppedService, "red");
        if (stoppedService) {
            // A non-empty controlIds here means an operation began but its completion was never
            // recorded.
            if (controlIds.size() != 0) {
                final int EVENT_CODE_YODA_ENDED_UNEXPECTEDLY = 304;
                String msgLog = "killed yodaservice but we didn't finish processing. Pending: " +
                        controlIds.toString();
                LoggerManagerKt.sendOneLog(this, EVENT_CODE_YODA_ENDED_UNEXPECTEDLY, msgLog);
            } else {
                int numberRegisteredSensors = AndroidSensorsManager.getInstance(this).getRegistrationCount();
                String infoLog = "killed YodaService, origin: " + origin + ", startId: " + startId +
                        ", number of registrations: " + numberRegisteredSensors;
                LoggerManagerKt.log(this, TAG, infoLog);
            }
        }
        final boolean sensorsStillActive = accelIsRegistered || overlayRegistered;
        // If accelerometer or overlay registrations survived the stop, each registered
        // accelerometer trip is logged and a summary is sent.
        if (stoppedService && sensorsStillActive) {
            if (accelIsRegistered) {
                AndroidSensorsManager.getInstance(this).forEachRegistered(new TripTask() {
                    @Override
                    public void onTrip(TripType trip) {
                        LoggerManagerKt.log(YodaService.this, TAG, "accel is still registered, " +
                                "guid: " + trip.getGuid(), "red");
                    }
                });
            }
            String msg = "4. service was killed but trips are still registered? "
                    + accelIsRegistered + ", " +overlayRegistered;
            LoggerManagerKt.sendInformation(YodaService.this, msg);
        }
    }

    /**
     * Fallback processing notification on the trip-recording channel, with no sound and no
     * timestamp shown.
     */
    private static Notification buildProcessingNotification(Context context) {
        String texto = context.getString(R.string.notification_core_processing_end_trip);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                context, "com.velrifen.tripRecording");
        notificationBuilder.setShowWhen(false);
        notificationBuilder.setContentTitle(texto)
                .setSound(null)
                .setSmallIcon(R.drawable.ic_speed_36dp);


        return notificationBuilder.build();
    }

    /**
     * Both callers pass true for isProcessing.
     */
    private static Notification getRecordingNotification2(Context context, boolean isProcessing) {
        return com.velrifen.core.util_private.Utils.getNotificationInterface(context).getRecordingNotification(isProcessing,
                "com.velrifen.tripRecording");
    }

    /**
     * Turns the trip's accelerometer listener on or off on the sensors thread and reports through
     * callback.
     */
    private void enableSensors(final TripType trip, final boolean enable, final int origin, final TimingStats stats,
                               final OperationCompleted callback) {
        // If the sensors thread is missing or dead, the callback runs at once on the calling
        // thread with true, so callers carry on as if the change succeeded.
        if (sensorsLooper == null || !sensorsLooper.getThread().isAlive()) {
            String errorMsg = "the thread is dead, looper: " + sensorsLooper;
            Timberish.i(TAG, errorMsg, true);
            callback.onCompleted(true);
        } else {
            // Created lazily on the first use of a live sensors looper and reused afterwards.
            if (sensorsHandler == null) sensorsHandler = new Handler(sensorsLooper);
            sensorsHandler.post(new Runnable() {
                @Override
                public void run() {
                    // An exception here is logged and reported, and it does not end the sensors
                    // thread.
                    try {
                        trip.turnHardAccelListenerOn(enable, origin, stats, callback);
                    } catch (Exception e) {
                        Timberish.w(e, true);
                        reportError("exception enabling turnHardAccelListenerOn");
                    }
                }
            });
        }

    }

    /**
     * Entry point used by the onStartCommand runnable; it runs on the command thread.
     */
    public static void processCommand(YodaService yodaService, Bundle extras, int startId, TimingStats stats) {
        yodaService.handleMessage(extras, startId, stats);
    }

    /**
     * stopSensorsFor calls onStopped(false, "1") when no accelerometer registration matches the
     * guid.
     */
    public interface StopCallback {
        void onStopped(boolean stopped, String guid);
    }

    /**
     * Static wrapper used by the timeout runnable, which passes null startId and stats and origin
     * 1.
     */
    private static void stopSensors(YodaService yodaService, final String guid, TripType tripType, final Integer startId,
                                    TimingStats stats, int origin, final StopCallback callback) {
        yodaService.stopSensorsFor(guid, tripType, startId, stats, origin, callback);
    }

    /**
     * Disables the overlay and the accelerometer for the trip registered under guid. Control 6 is
     * held until the disable completes, or released at once when nothing matches.
     */
    private void stopSensorsFor(final String guid, final TripType tripType, final Integer startId,
                                final TimingStats stats, int origin, final StopCallback callback) {
        updateControl(true, 6);

        LoggerManagerKt.log(this, TAG, "stopSensors, origin: " + origin);
        // The overlay is looked up and disabled on its own, even when no accelerometer
        // registration exists for the guid.
        TripType trip = OverlayManager.getInstance(this).getRegisteredTrip(guid);
        if (trip != null) OverlayManager.getInstance(this).setOverlayEnabled(false, trip);
        final TripType finalTrip = AndroidSensorsManager.getInstance(this).getRegisteredTrip(guid);

        if (stats != null) stats.markSilently("stopSensors1");

        if (finalTrip == null) {
            boolean anythingRegistered = AndroidSensorsManager.getInstance(this).isAnythingRegistered();
            LoggerManagerKt.log(this, TAG, "trip not registered in stopSensors, guid " + guid +
                    ", isAnythingRegistered? " + anythingRegistered);
            final SoftTripType currentTrip = SoftTripType.getSingleton(this);
            updateControl(false, 6);
            // Stops the service only if the singleton is in state -2, nothing is registered, and a
            // startId is known; the timeout path passes null, so it never stops the service here.
            if (currentTrip.state == -2 && !anythingRegistered && startId != null) {
                stopService(startId, 2);
            } else {
                LoggerManagerKt.log(this, TAG, "will not kill service, " + currentTrip.state + ", " + anythingRegistered + ", " + startId);
            }
            if (callback != null) {
                callback.onStopped(false, "1");
            }
        } else {
            // A random id ties the before and after logs of this one asynchronous call together.
            final String callGuid = UUID.randomUUID().toString();
            if (BuildFlags.logSensorCalls) {
                LoggerManagerKt.log(this, TAG, "before enableSensors, callGuid: " + callGuid);
            }
            enableSensors(finalTrip, false, 5, stats, new OperationCompleted() {
                @Override
                public void onCompleted(boolean isSuccessful) {
                    if (BuildFlags.logSensorCalls) {
                        LoggerManagerKt.log(YodaService.this, TAG, "onCompleted enableSensors, result: " + isSuccessful +
                                ", callGuid: " + callGuid);
                    }
                    if (stats != null) {
                        stats.markSilently("stopSensors2");
                    }
                    updateControl(false, 6);
                    // Only a successful unregistration goes on to try stopping the service; on
                    // failure the service is left running.
                    if (isSuccessful) {
                        YodaService.tryStopSensors(YodaService.this, finalTrip, startId);
                    } else {
                        LoggerManagerKt.log(YodaService.this, TAG, "will not try to kill the service, unregistration failed");
                    }
                }
            });
            if (stats != null) stats.markSilently("stopSensors3");
        }
        // Runs right after the disable is posted, without waiting for its callback.
        if (ForegroundNotifier.needsUpdate(false)) {
            ForegroundNotifier.setForeground(false, null, 1, this, 5);
        }
    }

    private static void tryStopSensors(YodaService service, TripType trip, Integer startId) {
        service.stopSensorsIfIdle(trip, startId);
    }

    /**
     * A trip that is still recording keeps the service alive and only sends a report; otherwise
     * the service is stopped with origin 3.
     */
    private void stopSensorsIfIdle(TripType trip, Integer startId) {
        if (trip.isRecording()) {
            LoggerManagerKt.sendInformation(YodaService.this, "3. trying to stop sensors while the trip is recording?");
        } else {
            stopService(startId, 3);
        }
    }

    /**
     * Static wrapper used by the onStartCommand runnable to put the job id in its slow-command
     * report.
     */
    private static int readJobId(YodaService service, Bundle extras) {
        return service.getJobId(extras);
    }

    /**
     * Thin instance wrapper that passes this service as the context.
     */
    private TripType findTrip(String guid) {
           return findTripByGuid(this, guid);
    }

    /**
     * Only the SoftTripType singleton is ever returned, and only when its guid equals the
     * given one. A null guid argument never matches a non-null trip guid. This is why callers can
     * cast the result to SoftTripType.
     */
    private static TripType findTripByGuid(Context appContext, String guid) {
        TripType trip = SoftTripType.getSingleton(appContext);
        if (trip == null) {
            sendErrorLog(appContext,"no trip in singleton?");
            return null;
        }
        if (trip.getGuid() == null) {
            LoggerManagerKt.log(appContext, TAG, "guid is null, not suspect? state: " + trip.state, "red");
            return null;
        }
        // A guid mismatch is reported as an error. Example: singleton guid "a" and incoming "b"
        // gives null, so startRecording demotes the foreground and returns.
        if (!trip.getGuid().equals(guid)) {
            String logMsg = "trip is different!? " + trip.getGuid() + " vs " + guid;
            sendErrorLog(appContext, logMsg);
            return null;
        }
        return trip;
    }

    /**
     * The origin argument carries the command's startId, and it is passed to stopService as that
     * start id.
     */
    private void stopRecording(final String guid, final int origin, TimingStats stats) {
        // The processing notification is shown while the registrations are looked up, then removed
        // again below.
        Notification processingNotification = getProcessingNotification2(this);
        ForegroundNotifier.setForeground(true, processingNotification,
                1, this, 6);

        stats.markSilently("stop0");

        // Control 1 is released in every branch: at once when no trip matches, in the listener
        // callback, or after the timeout check is armed.
        updateControl(true, 1);
        TripType trip = OverlayManager.getInstance(this).getRegisteredTrip(guid);
        if (trip != null) OverlayManager.getInstance(this).setOverlayEnabled(false, trip);
        final TripType finalTrip = AndroidSensorsManager.getInstance(this).getRegisteredTrip(guid);

        ForegroundNotifier.setForeground(false, null, 1, this, 7);

        if (finalTrip == null) {
            LoggerManagerKt.log(this, TAG, "trip is null in stopRecording");
            updateControl(false, 1);
            // No accelerometer registration for the guid, so the service is asked to stop at once
            // with origin 4.
            stopService(origin, 4);
        } else {
            // A rejected trip or a car-driver trip has its accelerometer switched off with origin
            // 11, and the service is stopped only after that completes.
            if (finalTrip.isRejected(false) || finalTrip.isUserCarDriver()) {
                finalTrip.turnHardAccelListenerOn(false, 11, stats, new OperationCompleted() {
                    @Override
                    public void onCompleted(boolean isSuccessful) {
                        updateControl(false, 1);
                        stopService(origin, 5);
                    }
                });
                LoggerManagerKt.log(YodaService.this, TAG, "after turnHardAccelListenerOn");
            } else { // keep the accel listeners and watch for incoming data
                // The standby notification replaces the processing one, and the data timeout check
                // decides later whether to stop the sensors.
                showStandbyNotification();
                scheduleTimeoutRunnable(finalTrip);
                updateControl(false, 1);
            }
            stats.markSilently("stop3");
            // Service monitoring is switched off in both branches once a registered trip is found.
            finalTrip.monitorServices(false);
        }
        // Ends the timer that startRecording began under the same flag.
        if (BuildFlags.tripTimerEnabled) {
            tracker.endTimer();
        }
        stats.markSilently("stop4");
    }

    /**
     * Returns true once the check is posted, and false if the service is destroyed or posting
     * throws. Example: timeMillis 30000 logs "in 30secs" and runs the check 30000 ms later on the
     * command thread.
     */
    public boolean scheduleLocationReassessment(int origin, final long timeMillis) {
        if (handler == null) return false;
        try {
            String message = "scheduling a reassessment of gps in " + (timeMillis/1000) + "secs, origin: " + origin;
            Timberish.d(TAG, message, true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isDebugMode()) {
                            LoggerManagerKt.log(YodaService.this, TAG, "scheduleLocationReassessment was fired");
                        }
                        // The activity check and the location mode update run only for a logged-in
                        // user; exceptions are caught so the command thread survives.
                        if (VelrifenUser.isUserLogged(YodaService.this)) {
                            final SoftTripType softTrip = SoftTripType.getSingleton(YodaService.this);
                            softTrip.checkTripActivity(System.currentTimeMillis());
                            softTrip.updateLocationMode(System.currentTimeMillis(), 14);
                        }
                    } catch (Exception e) {
                        LoggerManagerKt.log(e);
                        LoggerManagerKt.sendOneLog(YodaService.this, 101, "exception inside the service handler");
                    }
                }
            }, timeMillis);
            return true;
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(this, 101, "exception in scheduleLocationReassessment");
            return false;
        }
    }

    /**
     * Logs "alive" every 5*60*1000 = 300000 ms in non-debug builds and re-arms itself through
     * triggerAliveCheck.
     */
    private void scheduleAliveCheck() {
        if (!BuildFlags.isDebug) {
            final int elapsedMinutes = 5;
            // After onDestroy clears handler, the re-arm posts nothing and the chain ends.
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoggerManagerKt.log(TAG, "YodaService is alive");
                        TripType trip = SoftTripType.getCurrent();
                        // A report is sent only while the current trip is in state -2.
                        if (trip != null && trip.state == -2) {
                            LoggerManagerKt.sendOneLog(YodaService.this, TAG, "4. Yoda is alive?");
                        }
                        triggerAliveCheck(YodaService.this);
                    }
                }, elapsedMinutes*60*1000);
            }
        }
    }


    @Override
    public void onBeaconServiceConnect() {
        // Beacon service connection is handled entirely by AltBeaconsManager.
        AltBeaconsManager.instance.onBeaconServiceConnected(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service only works through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        // Set before the threads are created, so static helpers can reach the service from the
        // start.
        instance = this;
        // priority 9: just above THREAD_PRIORITY_BACKGROUND
        HandlerThread thread = new HandlerThread("YodaServiceHandler", 9);
        thread.start();

        // dependencies are injected before any command is handled
        SyneRexHolder.component.inject(this);

        // HandlerThread.getLooper waits until the thread has started and prepared its looper, so
        // the handler is never built on a null looper.
        yodaLooper = thread.getLooper();
        handler = new Handler(yodaLooper);

        final HandlerThread screenEventsThread = new HandlerThread("ScreenEvents", 9);
        screenEventsThread.start();
        screenEventsLooper = screenEventsThread.getLooper();

        // Created with the default thread priority, unlike the two threads above.
        HandlerThread sensorsThread = new HandlerThread("YodaSensors");
        sensorsThread.start();
        sensorsLooper = sensorsThread.getLooper();

        // Created only with this flag; startRecording posts to monitorLooper under the same flag.
        if (BuildFlags.servicesMonitorEnabled) {
            HandlerThread t = new HandlerThread("servicesMonitor");
            t.start();
            monitorLooper = t.getLooper();
        }

        scheduleAliveCheck();
        LoggerManagerKt.log(this, TAG, "onCreate");
    }

    /**
     * Quits the loopers, clears handler and instance, then unbinds beacons and forces leftover
     * registrations off.
     */
    @Override
    public void onDestroy() {
        LoggerManagerKt.log(this, TAG, "onDestroy was called, ts: " + System.currentTimeMillis());
        if (yodaLooper != null) {
            // Looper.quit drops messages still queued, including pending timeout, alive and
            // reassessment runnables.
            yodaLooper.quit();
            yodaLooper = null;
        }
        if (screenEventsLooper != null) {
            screenEventsLooper.quit();
            yodaLooper = null;
        }
        if (sensorsLooper != null) {
            sensorsLooper.quit();
            sensorsLooper = null;
        }
        // Cleared so scheduleTimeoutRunnable, scheduleLocationReassessment and the alive check
        // post nothing after destruction.
        handler = null;
        instance = null;

        AltBeaconsManager.instance.unbindBeaconService();
        forceUnregisterManagers();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // Assumes the intent and its extras are non-null; both are dereferenced without checks.
        final Bundle extras = intent.getExtras();
        // Stamped before posting so handleMessage can measure how long the command waited in the
        // queue.
        extras.putLong("startCOmmandTs", System.currentTimeMillis());
        // All command work runs on the command thread, so onStartCommand returns to the main
        // thread without waiting.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    TimingStats stats = new TimingStats("processMessage").markIndex(1);
                    processCommand(YodaService.this, extras, startId, stats);
                    stats.markIndex(2);
                    // Commands taking more than 5*1000 = 5000 ms in total are reported with their
                    // job id and timing breakdown.
                    if (stats.getTotalElapsed() > 5*1000) {
                        String message = "6. processMessage taking more than 5secs, id: " +
                                readJobId(YodaService.this, extras) + ", " +
                                stats.formatTimings("YodaService", true, YodaService.this, false, false);
                        LoggerManagerKt.sendOneLog(YodaService.this, 255, message, false);
                    }
                } catch (VelrifenException e) {
                    // VelrifenException is rethrown and ends the handler thread. Other exceptions
                    // are logged and reported, and the thread keeps serving later commands.
                    throw e;
                } catch (Exception e) {
                    LoggerManagerKt.log(e);
                    reportError("exception in yodaservice");
                }
            }
        });
        try {
            // BLOCKED means the command thread is waiting for a monitor lock, such as the one on
            // handleMessage; its stack is then logged.
            Thread thread = handler.getLooper().getThread();
            Thread.State state = thread.getState();
            LoggerManagerKt.log(this, TAG, "onStartCommand, startId: " + startId + ", " + state);
            if (state == Thread.State.BLOCKED) {
                String blockedStackTrace = LoggerManagerKt.getThreadStackTrace(thread, thread.getStackTrace());
                LoggerManagerKt.log(this, TAG, blockedStackTrace, "red");
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(this, TAG, "exception in startCommand");
        }
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until a
        // new start command arrives.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        LoggerManagerKt.log(this, TAG, "onTaskRemoved");
    }

    /**
     * Shows the standby notification only when ForegroundNotifier reports a change is needed; it
     * shares notification id 1 with the recording and processing ones, so it replaces them.
     */
    private void showStandbyNotification() {
        if (ForegroundNotifier.needsUpdate(true)) {
            final Notification n = com.velrifen.core.util_private.Utils.getNotificationInterface(this).getSuspectNotification
                    ("com.velrifen.tripStandby");
            ForegroundNotifier.setForeground(true, n,
                    1, this, 4);
        }
    }
}
