/*
 * Handles one incoming Firebase Cloud Messaging message. process() checks the sender, holds a wake
 * lock, and branches on the "message" key. Some kinds act at once: a sync enqueue, a ping record,
 * logout or a token refresh. "PushData" is parsed into a CommandRequest whose action list is run.
 * "TripDriverRisk" and "TripConsumptionData" are queued as a one-off background task. The static
 * dispatchPush applies trip-score JSON outside any instance. The static fields sLastPushId and
 * sLastDialogTime are shared by every instance, and they drop repeated pushes and nearby dialogs.
 * The constructor must run first because its injection fills tasksManager, which schedulePush
 * uses.
 */
package com.velrifen.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.format.DateUtils;

import androidx.annotation.Keep;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.network.ServerManager;
import com.velrifen.core.network.SyncManager;
import com.velrifen.core.objects.CommandRequest;
import com.velrifen.core.objects.PongMessage;
import com.velrifen.core.objects.TimingStats;
import com.velrifen.core.tasks.BackgroundTaskType;
import com.velrifen.core.tasks.BackoffCriteria;
import com.velrifen.core.tasks.NetworkType;
import com.velrifen.core.tasks.TasksManager;
import com.velrifen.core.trips.ActionType;
import com.velrifen.core.trips.DeprecatedInterface;
import com.velrifen.core.trips.VelrifenBroadcastReceiver;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.trips.TripsManager2;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import account.LoginManager;
import synerex.SyneRexHolder;
import com.velrifen.core.util_private.Utils;
import app.support2.BuildFlags;
import app.support2.VelrifenFiles;
import app.support2.PreferencesProvider;
import app.support2.RecordingStatus;
import app.support2.UserSettings;
import app.support2.UserSettingsSync;
import app.sync.ScoreRequestSyncTask;
import app.tasks3.TaskType;

/**
 * Each instance wraps a single RemoteMessage, and the per-push result text is kept in
 * mProcessingStatus.
 */
public class PushProcessingOperation {
    private RemoteMessage rm;

    /**
     * Still written by background change 28 with the version number the push carries.
     */
    @Deprecated
    @Keep
    public static final String PREF_NEW_VERSION_AVAILABLE = "pref_newVersionAvailable";
    @Keep
    public static final String ACTION_OPEN_CALIBRATION_DIALOG = "open_calibrationDialog";

    // Id of the last handled push, a push with the same id is ignored.
    private static int sLastPushId = -1;
    /**
     * Starts at 0, so the first dialog in the process always passes the two-minute check in
     * showNotificationDialog.
     */
    private static long sLastDialogTime; // For not showing two dialogs from server for the user in a short period of time.

    /**
     * Matched as change.id 30 in executeBackgroundChange.
     */
    @Keep
    public static final int ID_BACKGROUND_SHOW_RATING_LAYOUT = 30;
    private Context mContext;
    /**
     * Handlers that report an outcome overwrite this; kinds that set nothing leave the default
     * text.
     */
    private String mProcessingStatus = "Ignored/notImplemented";

    @Inject
    protected TasksManager tasksManager;

  /**
   * A null message is logged and nothing is scheduled. Otherwise the push data and message id go
   * into the task's input map under the "com.velrifen.*" keys, tagged with the incoming-push
   * action and the VelrifenTask type name.
   */
  public void schedulePush(Context mContext, String message, String pushData) {
    if (message == null) {
      LoggerManagerKt.sendOneLog(mContext, 297, "pushId is null!? Will not process push");
      return;
    }
    String networkStatsWorker = "com.velrifen.INCOMING_PUSH";
    String[] tags = new String[]{networkStatsWorker, TaskType.VelrifenTask.name()};
    HashMap<String, Object> data = new HashMap<>();
    data.put("com.velrifen.action", "com.velrifen.INCOMING_PUSH");
    data.put("com.velrifen.json", pushData);
    data.put("com.velrifen.stringParameter", message);
    // No network constraint is set, and retries back off linearly in steps of one hour.
    BackgroundTaskType.OneOff taskType = new BackgroundTaskType.OneOff(false, NetworkType.NOT_REQUIRED, 0L, tags,
        false, new BackoffCriteria.Linear(DateUtils.HOUR_IN_MILLIS), true, data);

    tasksManager.schedule(taskType);
  }

    /**
     * A null messageId makes the String switch throw NullPointerException, which the catch below
     * logs like any other failure. timingStats is optional, and only the score branch marks it.
     */
    public static void dispatchPush(final Context mContext, String messageId, String pushData, TimingStats timingStats) {
        try {
            switch (messageId) {
                case "TripDriverRisk":
                    processTripScore(mContext, pushData);
                    if (timingStats != null) timingStats.markSilently("score");
                    break;
                case "TripConsumptionData":
                    // nothing to do for this message here
                    break;
                default:
                    Timberish.captureLogEvent("invalid push id: " + messageId);
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(mContext, 297, "exception processing consumption data push");
        }
    }

    private static void processTripScore(Context mContext, String pushData) {
        VelrifenUser mUser = VelrifenUser.getUser(mContext, true);
        if (mUser == null) {
            return;
        }
        LoggerManagerKt.log(mContext, "PushProcessingOperation", pushData);
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        TripType tt = gson.fromJson(pushData, TripType.class);
        tt.initWithUser(mContext, false, mUser, true, -1);

        ((ScoreRequestSyncTask) SyncManager.SyncType.SCORE_FALLBACK.getSyncTask(mContext)).applyRiskScorePush(tt);
    }

    /**
     * pushData is a JSON array of trip GUIDs. Example: ["a","b"] where only "a" is stored: "a" has
     * its risk score cleared and is rewritten and broadcast, "b" is logged and skipped, and the
     * score sync is enqueued once afterwards. An empty array only sets the status.
     */
    private void resetTripRisks(String pushData) {
        VelrifenUser mUser = VelrifenUser.getUser(mContext, true);
        if (mUser == null) {
            mProcessingStatus = "notLogged";
            return;
        }
        String[] tripsGuid = new Gson().fromJson(pushData, String[].class);
        if (tripsGuid.length > 0) {
            TripsManager2 tripModel = TripsManager2.getBlockingSingleton(mContext, 36);
            for (String tripGuid : tripsGuid) {
                TripType tt = tripModel.getTripByGuid(tripGuid);
                if (tt == null) {
                    LoggerManagerKt.log(mContext, "PushProcessingOperation", tripGuid + " not existent", "red");
                    continue;
                }
                LoggerManagerKt.log(mContext, "PushProcessingOperation", tripGuid + " existent, resetting risk score", "red");
                tt.mRiskScore = null;
                tt.writeMetadataAndBroadcast(true);
            }

            // Runs once after the loop, so every cleared trip is already written when the score
            // sync is queued.
            SyncManager.SyncType.SCORE_FALLBACK.getSyncTask(mContext).enqueueAll();
            mProcessingStatus = "TripDriverRiskReady processed";
        } else {
            mProcessingStatus = "zero trips in push";
        }
    }

    private void saveOverrideSync(VelrifenUser user) {
        SharedPreferences prefs = PreferencesProvider.getPreferences(mContext);
        // apply() writes in the background, so a read right after may still see the old value.
        prefs.edit().putInt("overrideSync", user.syncOverride).apply();
    }

    /**
     * @return string for logging
     */
    private String buildCommunicationSummary(CommandRequest mCommunicationRequest, boolean userNotLogged) {
        String mProcessingStatus = "";
        ActionType[] communications = mCommunicationRequest.communicationList;
        if (communications == null) {
            LoggerManagerKt.sendWarning("communication list is null!?");
            return "communication list is null!?";
        }
        for (ActionType communication : communications) {
            String processCommunicationResult = processCommunication(communication, mCommunicationRequest, userNotLogged);
            mProcessingStatus = mProcessingStatus + processCommunicationResult;
        }
        return mProcessingStatus;
    }

    private String processCommunication(ActionType comm, CommandRequest commReq, boolean userNotLogged) {
        // When no user is logged in, only actions flagged executeEvenIfNotLogged go on to run.
        if ((userNotLogged && !comm.executeEvenIfNotLogged)) {
            return "not logged";
        }
        switch (comm.type) {
            case 67: { // notification dialog
                showNotificationDialog(comm, commReq);
                return "executeNotificationDialogs";
            }
            case 78: { // notification with custom target
                DeprecatedInterface cal = Utils.getDeprecatedInterface(mContext);
                // With no callback the custom notification is dropped, but the same status text is
                // still returned.
                if (cal != null) {
                    cal.onIncomingCustomNotification(comm);
                }
                return "showNotificationWithCustomTarget";
            }
            case 74: // background change
                return executeBackgroundChange(comm);
            default:
                LoggerManagerKt.sendWarning("invalid push type");
                return "invalid push type";
        }
    }

    /**
     * Action id 2 must first apply the push's first vehicle. When it has no vehicle, or the update
     * fails, nothing is shown.
     */
    private void showNotificationDialog(ActionType comm, CommandRequest commReq) {
        boolean okay = true;

        // settings change, needs the vehicle of the push
        if (comm.id == 2) {
            okay = false;
            if (commReq.hasVehicle()) {
                okay = UserSettingsSync.pushCarUpdate(mContext, commReq.getFirstVehicle());
            } else {
                LoggerManagerKt.logInfo("push has no car");
            }
        }
        if (!okay) {
            LoggerManagerKt.sendWarning("unsuccessfull change");
            return;
        }

        // Any settings change above has already been applied, even when show is false.
        if (!comm.show) {
            return;
        }
        // Example: a dialog shown at t=0 means one at t=90s is dropped, while one at t=150s is
        // shown. The time is stamped even when no callback exists.
        if (System.currentTimeMillis() - sLastDialogTime < DateUtils.MINUTE_IN_MILLIS * 2) {
            LoggerManagerKt.sendWarning("two pushes with notification dialogs for the user!? App is not prepared for that yet");
        } else {
            DeprecatedInterface callbacks = Utils.getDeprecatedInterface(mContext);
            if (callbacks != null) callbacks.onAdvancedNotification(comm);
            sLastDialogTime = System.currentTimeMillis();
        }
    }

    /**
     * Logs at most 11 trips, because count is tested after it is incremented: the break comes when
     * count reaches 11, after entries 0 to 10. The denominator is the full list size.
     */
    private void logRecentTrips() {
        VelrifenUser user = VelrifenUser.getUser(mContext);
        if (user == null) return;

        List<TripType> tripsToSend = user.getTrips(101);
        if (tripsToSend.isEmpty()) return;

        StringBuilder tripsLog = new StringBuilder();
        int count = 0;
        for (TripType tt : tripsToSend) {
            tripsLog.append("trip ").append(count).append("/").append(tripsToSend.size()).append(": ").append(tt.toString()).append("\n<br/>");
            count++;
            if (count > 10) {
                break;
            }
        }

        LoggerManagerKt.log(mContext, "PushProcessingOperation", tripsLog.toString());
    }

    /**
     * @param change change to run
     * @return Processing status to be shown.
     */
    private String executeBackgroundChange(ActionType change) {
        switch (change.id) {
            case 5: { // override sync, ignore charging
                SyncManager.enqueueForceSync(mContext);
                LoggerManagerKt.sendWarning(mContext, "Push: ignore charging, hasWifi: " + Utils.isWifiConnected(mContext));
                return "ID_BACKGROUND_CHANGE_OVERRIDE_SYNC_IGNORE_CHARGING success";
            }
            case 26: { // override sync, just logs
                SyncManager.enqueueForceSync(mContext);
                LoggerManagerKt.sendWarning(mContext, "Push: ignore charging, hasWifi: " + Utils.isWifiConnected(mContext));
                return "ID_BACKGROUND_CHANGE_OVEERIDE_SYNC_JUST_LOGS success";
            }
            case 28: { // new app version
                LoggerManagerKt.log(mContext, "PushProcessingOperation", "ID_BACKGROUND_CHANGE_NEW_APP_VERSION, new version: " + change.intParam);
                SharedPreferences preferences = PreferencesProvider.getPreferences(mContext);
                preferences.edit().putInt(PushProcessingOperation.PREF_NEW_VERSION_AVAILABLE, change.intParam).apply();
                return "ID_BACKGROUND_CHANGE_NEW_APP_VERSION received successfully, version received: " + change.intParam;
            }
            case 23: { // send log
                // Runs before sendLogs, so the trip lines are written before the logs go out.
                logRecentTrips();
                LoggerManagerKt.sendLogs(mContext);
                LoggerManagerKt.sendWarning(mContext, "Push: sending log back with last trips logged");
                return "ID_BACKGROUND_CHANGE_SEND_LOG sucess";
            }
            case ID_BACKGROUND_SHOW_RATING_LAYOUT: {
                // The whole action is serialized back to JSON for the receiver.
                VelrifenBroadcastReceiver.sendPushNotification(mContext, new Gson().toJson(change));
                return "ID_BACKGROUND_SHOW_RATING_LAYOUT received";
            }
            default:
                return "invalid executeBackgroundChanges";
        }
    }

    @Keep
    public PushProcessingOperation(Context context, RemoteMessage remoteMessage) {
        mContext = context;
        rm = remoteMessage;
        // Fills tasksManager, which schedulePush needs.
        SyneRexHolder.INSTANCE.getComponent().inject(this);
    }


    /**
     * Checks run in this order: duplicate id, no logged user, no user in the push, then identity.
     * Only the first three record the id. The no-logged-user case still runs the actions flagged
     * executeEvenIfNotLogged, and its summary is discarded.
     */
    private void processIncomingPush(String data) {
        CommandRequest mCommunicationRequest = new Gson().fromJson(data, CommandRequest.class);

        if (mCommunicationRequest.id == PushProcessingOperation.sLastPushId) {
            LoggerManagerKt.log(mContext, "PushProcessingOperation", "push received but ignored, push: " + data);
            return;
        }

        LoggerManagerKt.log(mContext, "PushProcessingOperation", "push received, " + data);

        VelrifenUser mUser = mCommunicationRequest.user;
        VelrifenUser loggedUser = VelrifenUser.getUser(mContext, false);

        if (loggedUser == null) {
            PushProcessingOperation.sLastPushId = mCommunicationRequest.id;
            mProcessingStatus = mCommunicationRequest.getId() + " User not logged";
            buildCommunicationSummary(mCommunicationRequest, true);
            return;
        }

        if (mUser == null) {
            PushProcessingOperation.sLastPushId = mCommunicationRequest.id;
            mProcessingStatus = mCommunicationRequest.getId() + " No user in push";
            LoggerManagerKt.sendOneLog(mContext, 297, "no user in the push?");
            return;
        }

        // An identifier with '@' is an email, otherwise the user id is compared
        final String loggedIdentifier = loggedUser.getLegacyIdentifier();
        final String incomingIdentifier = loggedIdentifier.contains("@") ? mUser.getEmail() : mUser.getUserId();
        if (incomingIdentifier == null) {
            LoggerManagerKt.sendOneLog(mContext, 297, "incoming user has no email nor userId");
            return;
        }

        // The match is a substring test: it passes when the incoming value appears anywhere inside
        // the logged identifier. A mismatch leaves sLastPushId unchanged, so the same id can still
        // run later for the matching user.
        if (!loggedIdentifier.contains(incomingIdentifier)) {
            LoggerManagerKt.log(mContext, "PushProcessingOperation",
                    "incoming push has a different user than the logged one, "
                    + loggedIdentifier + " vs " + incomingIdentifier);
            mProcessingStatus = "different user, ignored, id: PushData";
            return;
        }

        // The id is recorded only after the user checks pass, and before any action runs.
        PushProcessingOperation.sLastPushId = mCommunicationRequest.id;

        // Start processing below!
        UserSettings.saveConnectionCount(mCommunicationRequest, mContext);
        saveOverrideSync(mUser);
        mProcessingStatus = buildCommunicationSummary(mCommunicationRequest, false);
    }

    /**
     * The stored counter, default 0, becomes the PongMessage id and is then incremented. Example:
     * the first ping writes id 0 and stores 1.
     */
    private void recordPing(String messageDetails) {
        SharedPreferences preferences = PreferencesProvider.getPreferences(mContext);
        int pushLastPongId = preferences.getInt("pref_ping_counter", 0);
        PongMessage pm = new PongMessage(pushLastPongId);
        pm.reason = messageDetails;
        pm.dateTime = System.currentTimeMillis();
        VelrifenFiles.writeObject(mContext, pm);
        preferences.edit().putInt("pref_ping_counter", pushLastPongId + 1).apply();
    }

    @Keep
    public boolean process() {
        long startTime = SystemClock.uptimeMillis();
        TimingStats sf = null;
        boolean success = true;
        try {
            sf = new TimingStats("PushProcessingOperation").markIndex(1);

            String from = rm.getFrom();
            if (from != null && from.equals("YOUR_FCM_SENDER_ID")) {
                Map<String, String> pushData = rm.getData();

                PowerManager.WakeLock wl = RecordingStatus.newRecordingWakeLock(mContext, "velrifen.gcm");
                // The two-minute timeout ends the hold even if an exception skips the release
                // below.
                wl.acquire(DateUtils.MINUTE_IN_MILLIS * 2);

                String message = pushData.get("message");
                LoggerManagerKt.log(mContext, "PushProcessingOperation", "push received, from: " + from + ", id: " + message + ", data: " + pushData.get("data"));

                if (message == null) {
                    wl.release();
                    LoggerManagerKt.log(mContext, "PushProcessingOperation", "message is null!?", "red");
                    return success;
                }
                // The markIndex values are checkpoints for the timing report built in finally.
                sf.markIndex(2);

                switch (message) {
                    case "UpdateUser":
                        SyncManager.SyncType.UPDATE_USER.getSyncTask(mContext).enqueueAll();
                        sf.markIndex(4);
                        break;
                    case "ClearCache":
                        // nothing to do for this message
                        break;
                    case "Ping":
                        mProcessingStatus = "Ping";
                        recordPing("Ping");
                        sf.markIndex(6);
                        break;
                    case "Logout":
                        mProcessingStatus = "Logout";
                        LoginManager.getInstance(mContext).logout(10);
                        sf.markIndex(7);
                        break;
                    case "RefreshToken":
                        mProcessingStatus = "RefreshToken";
                        ServerManager.refreshToken(mContext, VelrifenUser.getUser(mContext), "push", new OperationResult<String>() {

                            @Override
                            public void onCompleted() {
                                // The callback adds nothing beyond the base class's completion
                                // handling.
                                super.onCompleted();
                            }

                        });
                        recordPing("RefreshToken");
                        sf.markIndex(3);
                        break;
                    case "BlacklistCallId":
                        ServerManager.addBlackoutId(mContext, pushData.get("data"));
                        sf.markIndex(11);
                        break;
                    case "PushData":
                        processIncomingPush(pushData.get("data"));
                        sf.markIndex(8);
                        break;
                    case "TripDriverRisk":
                        schedulePush(mContext, message, pushData.get("data"));
                        sf.markIndex(9);
                        break;
                    case "TripDriverRiskReady":
                        resetTripRisks(pushData.get("data"));
                        sf.markIndex(10);
                        break;
                    case "TripConsumptionData":
                        schedulePush(mContext, message, pushData.get("data"));
                        mProcessingStatus = "TripConsumptionData received";
                        sf.markIndex(12);
                        break;
                    // This kind, and every unlisted kind, is accepted without any action.
                    case "TripConsumptionDataReady":
                    default:
                        break;
                }

                if (wl != null && wl.isHeld()) {
                    wl.release();
                }

                sf.markIndex(20);
            } else {
                LoggerManagerKt.log(mContext, "PushProcessingOperation", "push ignored, from: " + from);
                success = false;
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(mContext, 297, "Exception processing push");
        } finally {
            // Whole seconds, by integer division: 8999 ms gives 8 and is not reported, while 9000
            // ms gives 9 and is reported in non-debug builds.
            long totalTime = (SystemClock.uptimeMillis() - startTime) / DateUtils.SECOND_IN_MILLIS;

            if (sf != null) {
                sf.markIndex(21);
            }

            if (!BuildFlags.isDebug && totalTime > 8) {
                // Taking too much time to process a single push message
                String time = sf != null ? sf.formatTimings("PushProcessingOperation", true, mContext, false, false) : null;
                LoggerManagerKt.sendOneLog(mContext, 297, "Push took " + totalTime + "secs to be processed, " + time);
            }
        }

        return success;
    }
}
