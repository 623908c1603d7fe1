/*
 * Runs one process-wide trip that moves from watching, to a suspected drive, to an open recording,
 * to an ended trip. getSingleton hands out that instance and replaces it once it is cleaned or
 * ended for too long. Locations arrive through the listener on the shared LocationTracker and
 * reach onLocationReceived, which passes each one to the SofttripDecider and then acts on the
 * state: -2 watching, -1 suspect, 1 open, 3 ended. updateDefaultLocationAndArMode chooses the
 * location interval, priority and activity-recognition rate for the current state, mostly from
 * LanviTraDecision's answer. The trip is also saved to a per-user temp file so a killed process
 * can restore it, and stateLock, singletonLock and LoginManager.lock are one shared monitor.
 */
package com.velrifen.core.trips;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.velrifen.components.utils.UtilsKt;
import com.velrifen.core.Classification;
import com.velrifen.core.VelrifenSession;
import com.velrifen.core.VelrifenSettings;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.interfaces.OperationCompleted;
import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.ActivityRecord;
import com.velrifen.core.objects.LocationPairSpeed;
import com.velrifen.core.objects.PrioritizedTrip;
import com.velrifen.core.objects.RequestRateLimiter;
import com.velrifen.core.objects.SpeedEstimate;
import com.velrifen.core.objects.TaggedFlag;
import com.velrifen.core.objects.TimingStats;
import com.velrifen.core.permissions.domain.InternalPermissionsManager;
import com.velrifen.core.sensors.YodaService;
import com.velrifen.core.triggers.GeofenceManager;
import com.velrifen.core.triggers.YodaReceiver;
import com.velrifen.core.utils.ExcludeGenerated;
import com.velrifen.core.utils.UserPreferences;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NonNls;

import account.LoginManager;
import tasks.TripTask;
import callbacks.TripWriteCallback;
import app.lanvitra.decision.LanviTraDecision;
import app.lanvitra.decision.BtContextController;
import app.lanvitra.decision.TripStartLocator;
import app.lanvitra.decision.WalkingEventDetector;
import synerex.SyneRexHolder;
import activity.ActivityRecognitionManager;
import activity.AndroidSensorsManager;
import activity.LocationTracker;
import location.RecordingWatchdog;
import activity.ScreenChangeManager;
import activity.YodaServiceHelper;
import app.network2.ConnectivityMonitor;
import service.StateChecker;
import simulation.TripSimulatorTask;
import app.files3.StorageUtils;
import app.support2.AppUtils;
import app.support2.BackgroundWorker;
import app.support2.BuildFlags;
import app.support2.VelrifenFiles;
import app.support2.InstallMigrator;
import app.support2.PendingIntentHelper;
import app.support2.RecordingStatus;
import app.support2.SafeDataInputStream;
import app.support2.SafeDataOutputStream;
import app.support2.SessionTimer;
import app.support2.TimePatternCache;

public class SoftTripType extends TripType
{
	/**
	 * Constant false, so every block guarded by it is skipped; it only gates extra local logging.
	 */
	private static final boolean debugLog = false;
	/**
	 * The one process-wide trip. It is volatile so that the unlocked null and tripCleaned checks
	 * in getSingleton see a fully built instance before they take the lock.
	 */
	private static volatile SoftTripType singleton;
	/**
	 * Shared by every instance and set by the first prepareForRecording. Static helpers such as
	 * onGpsSettingChanged and onSoftTripSettingChanged read it directly and expect that call to
	 * have run already.
	 */
	private static LocationTracker locationService;
	/**
	 * Shared activity-recognition manager. getSingleton and prepareForRecording swap in a fresh
	 * getInstance whenever the current one reports isFinished.
	 */
	private static ActivityRecognitionManager arHistory;
	/**
	 * Created lazily on the first location that reaches an open trip, then reused to register the
	 * recording geofence for each later location.
	 */
	private static GeofenceManager geofenceManager;
	/**
	 * Location interval used by getLocationRequestParams for the GpsHighPrecision setting when
	 * high accuracy is not required: 10 s in release builds and 15 s otherwise.
	 */
	public static final int gpsIntervalMs = BuildFlags.RELEASE ? 10000 : 15000;
	/**
	 * isInactive multiplies this by 1000. The window is 60 s normally and one hour with
	 * LONG_INACTIVITY.
	 */
	private static final int inactivityTimeoutSec = BuildFlags.LONG_INACTIVITY ? 3600 : 60;
	/**
	 * Period of the inexact repeating RTC alarm that scheduleDozeCheck sets. Its intent carries
	 * the intent_check_softtrip action, which onIntentReceived routes to checkTripActivity.
	 */
	private static final int checkIntervalMs = 30000;
	/**
	 * This is the same object as LoginManager.lock and as stateLock. getSingleton,
	 * applyLocationMode and the per-instance state changes therefore all serialize on one monitor.
	 */
	private static final Object singletonLock = LoginManager.lock;
	/**
	 * Text returned by the most recent LanviTraDecision.decide call, stored by runLanviTraAttempt
	 * so it can be read from outside the instance.
	 */
	public static volatile String lastLanviTraResult = "none";
	/**
	 * Slot 0 holds the normal location broadcast and slot 1 the gpsBackup broadcast.
	 * initPendingIntents fills them lazily, and isRegistered is asked with them to tell which
	 * request is live.
	 */
	public static final PendingIntent[] locationPendingIntents = new PendingIntent[2];
	// trips that were modified less than 15min ago are considered ongoing
	public static final int staleTripThresholdMs = 15 * 60 * 1000;
	public static final int shortIntervalMs = 5 * 60 * 1000;
	public static final int longIntervalMs = 5 * 60 * 1000;
	/**
	 * Age limit for a suspect trip in cleanTripInternal. In tester or non-release builds, a
	 * suspect older than this whose last activity also lies beyond it is opened, ended and
	 * soft-deleted as not recorded, instead of simply being dropped.
	 */
	protected static int suspectTimeoutMs = 20 * 60 * 1000;
	/**
	 * Static lock that serializes reading, writing and deleting the temp file across all
	 * instances, including the throwaway ones made by readSavedTrip.
	 */
	private static final Object fileLock = new Object();

	/**
	 * Kept so removeLocationListener can unregister the same object that registerLocationListener
	 * added.
	 */
	private OperationResult<LocationInfo> locationListener;
	/**
	 * Set from geofence-triggered locations (provider 2) in onLocationReceived, and by any outside
	 * caller of setLastExitingGeofence.
	 */
	protected long lastExitingGeofenceTs;
	/**
	 * Last result of updateSpeedSnapshot. In state -2, updateDefaultLocationAndArMode reads its
	 * distance, age and accuracies to pick an activity-recognition rate.
	 */
	private SpeedEstimate speedSnapshot;
	/**
	 * Made the first time checkTripActivity runs while the trip is open, and never replaced
	 * afterwards.
	 */
	private RequestRateLimiter dozeSpotter;
	/**
	 * Set by onBlackout during a LanviTra attempt. isGpsRecentlyRequested stays true for 120 s
	 * after that moment.
	 */
	private long lastGpsRequestTs;
	/**
	 * Created once and reused. holdWakeLockAtHighSpeed acquires it for 60 s, and only when it is
	 * not already held.
	 */
	private PowerManager.WakeLock gpsWakeLock;
	/**
	 * Absolute wall-clock target of the last scheduled reassessment. scheduleAlarm drops any new
	 * target within 500 ms of it.
	 */
	private long lastAlarmTs;
	private NotificationManagerCompat notificationManager;
	/**
	 * cleanTripInternal refuses to clean within 10 s of this time unless ignoreYodaFgCheck is set;
	 * resetYodaActivationTs sets it to 0, which turns that guard off.
	 */
	private long lastYodaActivationTs;
	/**
	 * A null value means unknown. setForeground(false) treats null the same as true when it
	 * decides whether to report a missing foreground.
	 */
	private Boolean inForeground;
	/**
	 * Set by touchLastUpdate on each state change. updateSpeedSnapshot ignores locations older
	 * than 30 s before this time for open and ended trips.
	 */
	private long lastUpdateTs;
	/**
	 * Start time of the current backup GPS request, or Long.MAX_VALUE while a normal request runs.
	 * It is passed to LanviTraDecision.decide.
	 */
	private long lanviTraStartTs;
	/**
	 * Written after the base fields by write and read back by read for binary version 11 and
	 * later. setMode sets it.
	 */
	private int persistedRecordingMode;
	private AlarmManager alarmManager;
	private PendingIntent checkPendingIntent;
	private Intent checkIntent;
	private long lastWriteTs;
	/**
	 * Holds the LocationTracker's own locations list, assigned by reference in
	 * prepareForRecording. computeSpeeds reads it with index 0 as the newest entry.
	 */
	List<LocationInfo> recentLocations;
	/**
	 * elapsedRealtime of the last sensor activation or extension in onTripConfidenceChange. It
	 * blocks a new activation within 5 s and a deactivation within 90 s.
	 */
	private long sensorsActivationTs;
	/**
	 * elapsedRealtime of the last sensor deactivation in onTripConfidenceChange, which skips
	 * another one within 5 s.
	 */
	private long lastSensorDeactivationTs;
	/**
	 * End of the last stretch counted as stopped, so addStoppedTimeFromAr and
	 * accumulateStoppedTime do not count time before it again.
	 */
	private long lastArTs;
	/**
	 * Filled by SyneRexHolder.component.inject in the private constructor; the copy constructor
	 * does not inject it.
	 */
	@Inject
	InternalPermissionsManager permissionsManager;
	/**
	 * Created lazily by writeTrip, on whichever thread performs the write.
	 */
	private TripsManager2 tripWriter;
	/**
	 * -1 means not yet read. getRecordingMode loads it lazily, onSoftTripSettingChanged refreshes
	 * it, and the value 2 is treated as recording off.
	 */
	private int recordingMode = -1;
	private boolean fileReadAttempted = false;
	/**
	 * Start of the inactivity window that isInactive checks. While it is still 0, any real
	 * timestamp counts as inactive.
	 */
	private long activityTimerStartTs = 0L;
	private final Object stateLock = LoginManager.lock;
	private boolean wasLoadedFromDisk = false;
	/**
	 * True between setForeground(true) and setForeground(false). Only while it is set does the
	 * false call ask YodaService to close the trip.
	 */
	private boolean foregroundRequested = false;
	/**
	 * -1 when no priority-100 request is being timed. Otherwise it is the start of the current
	 * one, which updateGpsRequestDuration closes out.
	 */
	private long gpsRequestStartTs = -1L;
	/**
	 * Scratch pair that computeSpeeds reuses for every period: slot 0 is the newer endpoint and
	 * slot 1 the older one.
	 */
	private final LocationInfo[] lastTwoLocations = new LocationInfo[2];
	/**
	 * Buffer for appendLog. flushPendingLog writes it out at the end of each location and empties
	 * it.
	 */
	private String pendingLog = "";
	/**
	 * Set when the trip goes to the foreground. endTripWithOptions sends change broadcast 6 once
	 * and then clears it.
	 */
	private boolean foregroundActive = false;
	/**
	 * Once true it is never reset. writeTrip skips writing, onLocationReceived throws,
	 * updateDefaultLocationAndArMode leaves an ended trip alone, and getSingleton replaces the
	 * instance.
	 */
	boolean tripCleaned = false;
	private volatile SofttripDecider tripMonitor;

	private SoftTripType(Context context, int source, boolean recording, TimingStats timing)
	{
		// Uses the signed-in user's legacy identifier as the owner of the new trip.
		this(context, source, recording, VelrifenUser.getLegacyIdentifier(context), timing);
	}

	/**
	 * This static accessor and the others like it let the anonymous callbacks below reach private
	 * members of the enclosing trip.
	 */
	public static SofttripDecider getTripMonitorOf(SoftTripType trip)
	{
		return trip.tripMonitor;
	}

	public static TripsManager2 getTripWriterOf(SoftTripType trip)
	{
		return trip.tripWriter;
	}

	/**
	 * Creation is double-checked under singletonLock. The first call restores the saved trip, or
	 * builds a new one, and checks location registration. Later calls replace a cleaned instance
	 * (source 4), and replace a processed trip past staleTripThresholdMs when cleanTrip succeeds
	 * (source 2). The instance returned can change between calls, so callers should fetch it again
	 * rather than keep it. In non-release builds, a call that takes over 2 s on the main thread
	 * logs and reports its timings.
	 */
	@NonNull
	public static SoftTripType getSingleton(Context context)
	{
		// The singleton outlives every caller, so only the application context is kept.
		context = context.getApplicationContext();
		TimingStats timing = !BuildFlags.RELEASE ? new TimingStats("SofttripType.getSingleton").markIndex(1) : null;
		if (singleton == null)
		{
			synchronized (singletonLock)
			{
				// Inside the lock a timer is made even in release builds, so the marks below run
				// whenever this block is entered.
				timing = new TimingStats("SofttripType.getSingleton").markSilently("1.1");
				if (singleton == null)
				{
					singleton = loadOrCreateTrip(context, timing);
					if (timing != null)
						timing.markIndex(3);
					if (singleton == null)
						singleton = new SoftTripType(context, 1, true, null);
					if (timing != null)
						timing.markSilently("3.1");
					singleton.checkLocation();
					if (timing != null)
						timing.markSilently("3.2");
				}
			}
		}
		// A cleaned instance is never reused. The new one starts at state -2 and prepares
		// recording at once.
		if (singleton.tripCleaned)
		{
			synchronized (singletonLock)
			{
				if (singleton.tripCleaned)
				{
					singleton = new SoftTripType(context, 4, true, null);
					if (timing != null)
						timing.markIndex(4);
				}
			}
		}
		// cleanTrip returns false within 10 s of a YodaService activation. In that case the old
		// instance stays until a later call succeeds.
		if (singleton.isProcessed() && singleton.isTripOverdue())
		{
			synchronized (singletonLock)
			{
				if (singleton.isProcessed() && singleton.isTripOverdue())
				{
					if (singleton.cleanTrip("trip is processed, guid: " + singleton.guid + ", hashCode: " + singleton.hashCode(), false))
						singleton = new SoftTripType(context, 2, true, null);
					if (timing != null)
						timing.markIndex(5);
				}
			}
		}
		if (timing != null)
			timing.markSilently("5.1");
		if (arHistory.isFinished())
			arHistory = ActivityRecognitionManager.getInstance(context);
		if (timing != null)
			timing.markSilently("6");
		if (timing != null)
		{
			timing.markSilently("6.1");
			// Only slow calls made on the main thread are logged and reported.
			if (timing.getTotalElapsed() > 2000L && com.velrifen.core.util_private.Utils.isMainThread())
			{
				timing.logTimingsWithContext(true, true, context);
				LoggerManagerKt.sendOneLog(context, "SoftTrip ", "getSingleton taking " + timing.getTotalElapsed() + "ms, on UI!" + timing.formatTimings("SoftTrip ", true, context, false, false));
			}
		}
		return singleton;
	}

	/**
	 * Every location from the tracker listener comes here. The decider sees it first, then the
	 * state chooses the action: a watching trip may turn suspect, a suspect may reach its
	 * decision, an open trip refreshes its mode and geofence, and an ended trip asks for a
	 * post-trip decision. For states -1, 1 and 3 the location is then stored if it is recent. The
	 * pending log is flushed at the end.
	 */
	private void onLocationReceived(LocationInfo loc)
	{
		// Only a geofence location or a provider-2 location is expected while recording is
		// switched off; anything else is reported.
		if (getRecordingMode() == 2 && loc.provider != 2 && !loc.isGeofenceTrigger())
			LoggerManagerKt.sendOneLog(appContext, 82, "receiving location despite being off, value: " + getRecordingMode());
		int sourceType = loc.getProvider();
		// Provider 0 is reset from whether the backup intent is registered, and provider 2 records
		// the geofence exit time.
		if (sourceType == 0)
			loc.setProvider(locationService.isRegistered(locationPendingIntents[1]));
		else if (sourceType == 2)
			setLastExitingGeofence(loc.time, 1);
		// cleanTripInternal removes the listener before it sets tripCleaned, and locations
		// arriving after that are refused with an exception.
		if (tripCleaned)
			throw new RuntimeException();
		long locTimestamp = loc.time;
		tripMonitor.onLocation(loc);
		switch (state)
		{
			case -2:
				// The decider's strength check may turn a watching trip into a suspect that starts
				// at this location's time.
				TaggedFlag tagged = tripMonitor.evaluateStrength();
				if (tagged.flag)
					markTripAsSuspect(tagged.tag, locTimestamp);
				break;
			case -1:
				scheduleAlarmForGoodAccuracy(loc, 4);
				holdWakeLockAtHighSpeed(loc);
				accumulateStoppedTime();
				// When the locked suspect decision returns true, handling stops here. The location
				// is not stored through onTripDataReceived and the pending log is not flushed.
				if (tripMonitor.takeDecisionIfSuspectLocked(locTimestamp))
					return;
				break;
			case 1:
				scheduleAlarmForGoodAccuracy(loc, 5);
				canUseGps();
				updateLocationMode(locTimestamp, 56);
				tripMonitor.takeDecisionIfSuspect(locTimestamp);
				// The geofence manager is built on the first location of an open trip and then
				// registers a recording geofence around each location.
				if (geofenceManager == null)
					geofenceManager = new GeofenceManager(appContext);
				geofenceManager.registerRecordingGeofence(loc);
				break;
			case 3:
				scheduleAlarmForGoodAccuracy(loc, 6);
				holdWakeLockAtHighSpeed(loc);
				updateTripMonitor(loc, locTimestamp);
				break;
			// Any state other than -2, -1, 1 or 3 is unexpected and throws.
			default:
				throw new RuntimeException();
		}
		if (state == -1 || state == 1 || state == 3)
		{
			// Locations older than staleTripThresholdMs are only logged. For example, a location
			// stamped 20 minutes ago is dropped, while one from 2 minutes ago is stored.
			if (System.currentTimeMillis() - locTimestamp < staleTripThresholdMs)
				onTripDataReceived(null, loc, locTimestamp);
			else
				LoggerManagerKt.logInfo("Weird location incoming time, ignored...");
		}
		flushPendingLog();
	}

	/**
	 * Builds a throwaway, non-recording instance (source 8) and fills it from the temp file. It
	 * returns null when the file is missing or fromBinaryFile fails. recoverKilledTrip uses it to
	 * compare guids before reloading.
	 */
	@Nullable
	public static SoftTripType readSavedTrip(Context context)
	{
		SoftTripType trip = new SoftTripType(context, 8, false, null);
		if (trip.loadTripFromFile(context))
		{
			return trip;
		}
		return null;
	}

	/**
	 * Deletes the temp file and cleans the current trip, so nothing from before the login carries
	 * into the new session.
	 */
	public static void onLogin(Context context)
	{
		removeTempFile(context);
		if (singleton != null)
			singleton.cleanTrip("loggin in", false);
	}

	/**
	 * YodaService first starts tracking this trip, then receives a job-0 intent with the opening
	 * time. A refused start is only logged by startForegroundServiceSafe.
	 */
	private void openTripInYoda(long timestamp)
	{
		LoggerManagerKt.log(appContext, getLogTag(), "callYodaToOpenTrip foreground service");
		LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed", "callYodaToOpenTrip foreground service");
		YodaServiceHelper.startForTrip(this, tsStart, null);
		startForegroundServiceSafe(setSyncTsValue(0, timestamp), "callYodaToOpenTrip");
	}

	/**
	 * Anything under 80 passes; from 80 up to 100 passes only with speedCheckActive. For example,
	 * 90 is true with the check and false without it, and 100 is false either way.
	 */
	public boolean isSpeedWithinLimit(float speed, boolean speedCheckActive)
	{
		return speed < 80.0F || speed < 100.0F && speedCheckActive;
	}

	/**
	 * Driven by the repeating alarm. It first checks whether the accelerometer stalled and runs
	 * the recording watchdog. An open trip with no record for 45 s that is also inactive is ended
	 * at the current time. A non-rejected open or suspect trip refreshes its location mode, except
	 * a suspect older than 5 minutes with nothing for 10 minutes, which is cleaned. Any other
	 * state cancels the alarm.
	 */
	public void checkTripActivity(long timestamp)
	{
		if (state == 1 && dozeSpotter == null)
			dozeSpotter = new RequestRateLimiter("2. dozeSpotter", 2, 5000L, false);
		if (isRecording())
		{
			// check if the accelerometer stopped delivering samples
			AndroidSensorsManager sensorsManager = AndroidSensorsManager.getInstance(appContext);
			// A stall means listeners are registered but no sample has arrived for 30 s.
			if (sensorsManager.getListenerCount() > 0 && sensorsManager.msSinceLastSample() > 30000L)
			{
				checkAccelCollection(false, AndroidSensorsManager.ACCEL_STOPPED, false, -1L, -1L, false);
				LoggerManagerKt.log(appContext, "SoftTrip ", "2. accelerometer is stopped? check it, brand: " + Build.MANUFACTURER);
			}
			RecordingWatchdog.getInstance(appContext).check();
		}
		LoggerManagerKt.log("SoftTrip ", "mLastArOrLocation: " + new Date(maxLocationTs));

		if (state == 1 && timestamp - maxLocationTs > 45000L && isInactive(timestamp))
		{
			LoggerManagerKt.log(appContext, getLogTag(), "trip closed due to absence of activity, tsEnd will be the current ts. Current battery " + UtilsKt.getBatteryLevel(appContext) + ", last configurations: " + permissionsManager.getCurrentPermissionsStates(), "red");
			LoggerManagerKt.log(appContext, getLogTag(), "intentTime: " + new Date(timestamp).toString() + "\n<br/>lastTimeUpdated: " + new Date(maxLocationTs).toString(), "red");
			endTripAtTime("absenceOfActivity", null, System.currentTimeMillis(), false);
		} else if ((state == 1 || state == -1) && !isRejected())
		{
			// For example, a suspect started 12 minutes ago whose last record is 11 minutes old is
			// cleaned, while one whose last record is 2 minutes old only refreshes its mode.
			if (state == -1 && getTripDuration() > 300000L && timestamp - maxLocationTs > 600000L)
				cleanTripTracked("absenceOfActivity", false, false, null);
			else
				updateLocationMode(timestamp, 49);
		} else if (state != 1 && state != -1)
			cancelDozeCheck();
	}

	/**
	 * Open and ended trips only use locations newer than 30 s before the last state change.
	 * Watching and suspect trips pass 0, so every recent location counts.
	 */
	public SpeedEstimate updateSpeedSnapshot(long now)
	{
		if (state != -2 && state != -1)
			speedSnapshot = computeSpeeds(now, lastUpdateTs - 30000L);
		else
			speedSnapshot = computeSpeeds(now, 0L);
		return speedSnapshot;
	}

	/**
	 * Every instance starts in state -2 with source forced to 1. The source argument only goes
	 * into the log (skipped for -1) and, when recording, is passed negated to prepareForRecording,
	 * which negates it back for the activity request. Injection runs first, so permissionsManager
	 * is set before anything else.
	 */
	private SoftTripType(Context context, int source, boolean recording, String userId, TimingStats timing)
	{
		super(context, userId);
		SyneRexHolder.component.inject(this);
		if (timing != null)
			timing.markSilently("soft1");
		this.source = 1;
		this.state = -2;
		tripMonitor = new SofttripDecider(this);
		if (timing != null)
			timing.markSilently("soft1.1");
		if (source != -1)
			logTripMessage("new instance, source: " + source);
		if (recording)
			prepareForRecording(-source, timing);
		if (timing != null)
			timing.markSilently("soft2");
	}

	/**
	 * Static bridges like this one, requestLocationMode and setLastGpsRequestTs let the anonymous
	 * callbacks call private instance methods.
	 */
	public static String forwardLocationMode(SoftTripType trip, int time, int priority, String origin, boolean isFromLanviTra)
	{
		return trip.applyLocationMode(time, priority, origin, isFromLanviTra);
	}

	public static void broadcastOpeningFor(SoftTripType trip, long ts)
	{
		trip.broadcastOpening(ts);
	}

	/**
	 * The reassessment goes through YodaService when its instance exists and accepts the job, and
	 * through a BackgroundWorker task otherwise. lastAlarmTs is updated before either route is
	 * tried. For example, a target of now+30 000 ms when the last target was now+29 700 ms is
	 * dropped as too close.
	 */
	private void scheduleAlarm(int jobId, long time)
	{
		if (Math.abs(System.currentTimeMillis() + time - lastAlarmTs) < 500L)
		{
			if (debugLog)
				LoggerManagerKt.log(appContext, "SoftTrip ", "trying to schedule alarm but it's too close to the last, returning...");
			return;
		}
		lastAlarmTs = System.currentTimeMillis() + time;
		YodaService yodaService = YodaService.getInstance();
		if (yodaService == null || !yodaService.scheduleLocationReassessment(jobId, time))
		{
			Timberish.d("SoftTrip ", "YodaService is not able to schedule alarm, using a normal alarm. Scheduling a reassessment of gps in " + time / 1000L + "secs, origin: " + jobId, true);
			new BackgroundWorker(appContext).scheduleTask("task_reasessLocationMode", null, time, true);
		}
	}

	public static String requestLocationMode(SoftTripType trip, int time, int priority, String origin)
	{
		return trip.changeLocationMode(time, priority, origin);
	}

	/**
	 * A non-recording instance for the given user that starts no location or activity requests;
	 * source -1 also skips the creation log line.
	 */
	public static SoftTripType createForUser(Context context, String legacyUserId)
	{
		return new SoftTripType(context, -1, false, legacyUserId, null);
	}

	public void logDebugEvent(String log)
	{
		appendLog(log, 0);
	}

	public static long setLastGpsRequestTs(SoftTripType trip, long ts)
	{
		trip.lastGpsRequestTs = ts;
		return ts;
	}

	/**
	 * Builds a one-minute ended trip (state 3) for the current user and car, with a fresh guid and
	 * fixed version codes. It is marked tripCleaned, so writeTrip never saves it and getSingleton
	 * would not keep it. Nothing is written or registered here; the caller receives a detached
	 * object.
	 */
	@ExcludeGenerated
	public static SoftTripType createProcessedTrip(Context context)
	{
		VelrifenUser ui = VelrifenUser.getUser(context);
		ui.refreshCurrentVehicle(context);
		SoftTripType tmpTrip = SoftTripType.createForUser(context, ui.getLegacyIdentifier());
		tmpTrip.setTsStart(System.currentTimeMillis() - 60 * 1000, false);
		tmpTrip.setTsEndValue(System.currentTimeMillis(), false);
		tmpTrip.fuelPrice = (float) UserPreferences.getSingleton(context).getFuelPrice();
		tmpTrip.consumption = VelrifenUser.getUser(context).getSettingsOfCurrentCar(context).getCurrentConsumptionValue();
		tmpTrip.guid = UUID.randomUUID().toString();
		tmpTrip.state = 3;
		boolean isTesting = BuildFlags.testing;
		tmpTrip.mAppVersionCode = 4575;
		tmpTrip.mSdkVersionCode = 4575;
		tmpTrip.mRecordingVersionCode = 501;
		tmpTrip.setFuelType(ui.getCurrentVehicle().getDetails().getFuelType());
		tmpTrip.initDefaults();
		tmpTrip.setTripKind(3);
		tmpTrip.setStateCodes(4, 29);
		tmpTrip.setUserData(ui);
		tmpTrip.setMode(-3);
		tmpTrip.setSyncState(1);
		tmpTrip.setProcessingState(1);
		tmpTrip.tripCleaned = true;
		return tmpTrip;
	}

	private void logTripMessage(@NonNls String text)
	{
		Timberish.i(getLogTag(), text, true);
	}

	public static long getSensorsActivationTs(SoftTripType trip)
	{
		return trip.sensorsActivationTs;
	}

	/**
	 * Asks the tracker to check the settings for a priority-102 request. The answer goes to
	 * handleLocationSettings, where fromOpening decides whether the new status is written.
	 */
	private void checkLocationSettings(boolean fromOpening)
	{
		LocationTracker tracker = locationService;
		tracker.requestLocationSettings(tracker.buildRequest(102), new OperationResult<LocationSettingsOutcome>()
		{
			@Override
			public void onCompleted(LocationSettingsOutcome result)
			{
				SoftTripType.onLocationSettingsResult(SoftTripType.this, result, fromOpening);
			}
		});
	}

	public static void onLocationSettingsResult(SoftTripType trip, LocationSettingsOutcome result, boolean fromOpening)
	{
		trip.handleLocationSettings(result, fromOpening);
	}

	/**
	 * Does nothing when no DeprecatedInterface is available.
	 */
	public static void removeOngoingNotification(Context context)
	{
		DeprecatedInterface dc = com.velrifen.core.util_private.Utils.getDeprecatedInterface(context);
		if (dc != null)
			dc.removeOngoingTripNotification();
	}

	public static void requestLocationSettingsCheck(SoftTripType trip, boolean opening)
	{
		trip.checkLocationSettings(opening);
	}

	public static TripsManager2 setTripWriter(SoftTripType trip, TripsManager2 writer)
	{
		trip.tripWriter = writer;
		return writer;
	}

	public static void processLocationUpdate(SoftTripType trip, LocationInfo locInfo)
	{
		trip.onLocationReceived(locInfo);
	}

	/**
	 * locationService must be set before changeLocationMode and registerLocationListener, which
	 * both use it. The first request is 90 s at priority 102. recentLocations then shares the
	 * tracker's list, and activity updates are requested under the original source number.
	 */
	private void prepareForRecording(int origin, TimingStats timing)
	{
		if (locationService == null)
			locationService = LocationTracker.getInstance(appContext);
		if (timing != null)
			timing.markSilently("prepForRecord0");
		initPendingIntents();
		if (timing != null)
			timing.markSilently("prepForRecord1");
		changeLocationMode(90000, 102, "prepareForRecording, origin " + origin);
		recentLocations = LocationTracker.getInstance(appContext).locations;
		if (timing != null)
			timing.markSilently("prepForRecord2");
		registerLocationListener();
		if (arHistory == null || arHistory.isFinished())
			arHistory = ActivityRecognitionManager.getInstance(appContext);
		if (timing != null)
			timing.markSilently("prepForRecord3");
		arHistory.requestUpdatesFor("SoftTrip ", -origin);
	}

	/**
	 * Same as updateDefaultLocationAndArMode without the deactivation-failed reset.
	 */
	public String updateLocationMode(long timestamp, int source)
	{
		return updateDefaultLocationAndArMode(timestamp, false, source);
	}

	/**
	 * Always includes the Bluetooth connection check.
	 */
	public void markTripAsSuspect(@NonNls String reason, long ts)
	{
		setTripAsSuspect(reason, ts, true);
	}

	/**
	 * Returns without any change when recording is off, NEVER_SUSPECT is set, airplane mode is on
	 * or storage is low. Otherwise, and only from state -2, it moves the trip to -1 under
	 * stateLock. It sets the start time and guid, picks the origin from the tracker's history, and
	 * copies the last ten minutes of activity records and locations into the trip. It then
	 * activates sensors and location, starts the repeating check and asks the decider. Any other
	 * starting state is only logged.
	 */
	public void setTripAsSuspect(@NonNls String reason, long tsStart, boolean btCheck)
	{
		if (getRecordingMode() == 2)
		{
			LoggerManagerKt.log(appContext, "SoftTrip ", "softtrip setting is off, ignoring setTripAsSuspect");
			return;
		}
		if (BuildFlags.NEVER_SUSPECT)
		{
			LoggerManagerKt.log(appContext, "SoftTrip ", "always not suspect, returning...");
			return;
		}
		if (com.velrifen.core.util_private.Utils.isAirplaneModeOn(appContext))
		{
			LoggerManagerKt.log(appContext, "SoftTrip ", LoggerManagerKt.getStringInBold("airplane mode is ON, ignoring setTripAsSuspect"));
			return;
		}
		if (StorageUtils.INSTANCE.isLowSpace())
		{
			LoggerManagerKt.log(appContext, "SoftTrip ", LoggerManagerKt.getStringInBold("Device is low on storage, ignoring setTripAsSuspect. Available space: " + StorageUtils.INSTANCE.getFreeSpaceMb()));
			LoggerManagerKt.sendOneLog(appContext, 25, "Device is low on storage, will not record trips", false);
			return;
		}
		synchronized (stateLock)
		{
			// The 10 s timeout keeps the device awake during setup and releases the lock on its
			// own.
			PowerManager.WakeLock wakelock = RecordingStatus.newRecordingWakeLock(appContext, "setTripAsSuspect");
			if (wakelock != null)
				wakelock.acquire(10000L);
			TimingStats timing = new TimingStats("setTripAsSuspect").markIndex(0);
			if (state == -2)
			{
				state = -1;
				touchLastUpdate();
				updateRejectedReason();
				setTsStart(tsStart, true);
				setOriginTs(tsStart, false);
				// An existing guid, for example one restored from disk, is kept.
				if (guid == null)
					generateGuid();
				timing.markIndex(1);
				// A failure while copying history is logged and reported, and the trip still goes
				// on to activate sensors and the decider.
				try
				{
					logTripMessage("Trip is a suspect, reason: " + reason);
					locationService.refreshCache();
					TripStartLocator strategy = new TripStartLocator(appContext, locationService.locations, false);
					// TripStartLocator picks the best start location from the tracker's history
					// near tsStart; it is stored with origin source 3.
					setOriginWithSource(strategy.findBestTripLocation(tsStart, this.tsStart, distance), 3);
					// The point list is emptied first, so the points the trip holds after this
					// come from writePastData's copy of the tracker's history.
					replaceLocations(Collections.emptyList(), false);
					// The indices stop before the first record older than 10 minutes, so only
					// recent history is copied.
					int arSize = findStaleArIndex();
					int locSize = findStaleLocationIndex();
					writePastData(arSize, locSize, true, timing);
					timing.markIndex(2);
					// Write current permissions status
					permissionsManager.logCurrentPermissionsStates();
				} catch (Exception e)
				{
					LoggerManagerKt.log(e);
					LoggerManagerKt.sendOneLog(appContext, 146, "exception in suspect");
				}
				activateArAndLocation(tsStart, "setTripAsSuspect", timing);
				scheduleDozeCheck();
				timing.markIndex(3);
				if (timing.getTotalElapsed() > 10000L)
				{
					timing.logTimingsWithContext(true, true, appContext);
					LoggerManagerKt.sendOneLog(appContext, 247, "more than 10secs in settripassuspect2, " + timing.getTotalElapsed() + "ms", false);
				}
				// The first decision is asked for right after activation; with btCheck, the
				// device-name callback below asks again once a Bluetooth name is known.
				tripMonitor.getDecisionForMode(tsStart, 0);
				if (btCheck)
				{
					BtContextController.checkBtConnections(appContext, false, "setTripAsSuspect", new BtContextController.DeviceNameListener()
					{
						@Override
						public void onDeviceName(String name)
						{
							LoggerManagerKt.log(appContext, "SoftTrip ", "checkBtConnections success, calling shouldRecordTrip again");
							getTripMonitorOf(SoftTripType.this).getDecisionForMode(tsStart, 0);
						}
					});
				}
			} else
				LoggerManagerKt.log(appContext, "SoftTrip ", "received call in setTripAsSuspect despite trip being already suspect, ignoring... ", "red");
		}
	}

	public void setLastExitingGeofence(long timestamp, int origin)
	{
		lastExitingGeofenceTs = timestamp;
		LoggerManagerKt.log(appContext, "SoftTrip ", "setting mTsLastExitingGeofence to " + new Date(lastExitingGeofenceTs) + ", origin: " + origin);
	}

	/**
	 * Only high-accuracy locations reschedule the reassessment, using LanviTraDecision's check
	 * interval as the delay.
	 */
	private void scheduleAlarmForGoodAccuracy(LocationInfo loc, int origin)
	{
		if (loc.hasGreatAccuracy())
			scheduleAlarm(origin, (long) computeStopCheckInterval());
	}

	/**
	 * Deletes the signed-in user's temp file under fileLock; a missing file is only logged.
	 */
	private static void removeTempFile(Context context)
	{
		synchronized (fileLock)
		{
			File file = new File(VelrifenFiles.tripsDir(context), getTempFileName(context));
			if (file.exists())
				LoggerManagerKt.log(context, "SoftTrip ", "removing softtrip temp, result: " + file.delete());
			else
				LoggerManagerKt.log(context, "SoftTrip ", "tried to remove softtrip temp but file didn't exist", "red");
		}
	}

	/**
	 * Builds the YodaService intent for the given job id and time, carrying this trip's guid.
	 */
	private Intent setSyncTsValue(int origin, long ts)
	{
		return createYodaIntent(appContext, origin, ts, guid);
	}

	public void setScenario(String scenario, int origin)
	{
		LoggerManagerKt.log(appContext, "SoftTrip ", "setting the scenario: " + scenario + ", guid " + guid + ", origin: " + origin);
		mScenario = scenario;
	}

	/**
	 * One temp file per legacy user identifier, kept in the trips directory.
	 */
	private static String getTempFileName(Context context)
	{
		return VelrifenUser.getLegacyIdentifier(context) + "..tempSoftTrip";
	}

	/**
	 * Tries the temp file first. On success, the restored trip prepares recording; on failure, the
	 * file is deleted and a new recording instance is made. Then one else-if chain handles the
	 * state: an open trip recovers, an old trip is cleaned and replaced, a restored suspect gets
	 * its sensors back, and soft-deleted or already-cleaned processed trips are replaced. The
	 * returned instance is always non-null.
	 */
	private static SoftTripType loadOrCreateTrip(Context context, TimingStats timing)
	{
		if (timing != null)
			timing.markIndex(10);
		SoftTripType trip = new SoftTripType(context, 6, false, null);
		boolean validationResult = trip.loadTripFromFile(context);
		if (validationResult)
		{
			trip.prepareRecording(3);
			if (timing != null)
				timing.markSilently("10.2.1");
			trip.onReadFromDisk();
			trip.logTripMessage("read2");
			if (timing != null)
				timing.markSilently("10.2.2");
		} else
		{
			removeTempFile(context);
			if (timing != null)
				timing.markSilently("10.3.1");
			trip = new SoftTripType(context, 3, true, timing);
			if (timing != null)
				timing.markSilently("10.3.2");
		}
		if (timing != null)
			timing.markIndex(11);

		if (validationResult)
		{
			LoggerManagerKt.log(context, "SoftTrip ", "reading softrip from disk, guid: " + trip.guid + ", locationSize: " + trip.recordingLocations.size() + ", dateStart " + trip.timeOrigin + ", dateEnd " + trip.timeDestination
					+ ", state " + trip.state + ", tempTrip state: " + trip.state + ", lastActivity " + new Date(trip.lastActivityTs).toString());
			if (timing != null)
				timing.markSilently("11.1");
		} else
			LoggerManagerKt.log(context, "SoftTrip ", "unexistent softrip in disk");

		// The trip is assigned to the signed-in user whichever branch produced it.
		trip.loadUserData(context, VelrifenUser.getLegacyIdentifier(context));
		if (trip.state == 1)
		{
			trip.recoverKilledTrip();
			if (timing != null)
				timing.markSilently("11.2");
		} else if (validationResult && System.currentTimeMillis() - trip.tsEnd > staleTripThresholdMs)
		{
			LoggerManagerKt.log(context, "ForegroundServiceStartNotAllowed SoftTrip ", "read from disk - old trip");
			trip.cleanTripTracked("old trip", false, true, timing);
			trip = new SoftTripType(context, 5, true, null);
			if (timing != null)
				timing.markIndex(13);
		} else if (validationResult && trip.state == -1)
		{
			// A restored suspect closes its dangling screen event and restarts activity
			// recognition and location from the current time.
			ScreenChangeManager.getInstance(context).closeDanglingEvent(trip, true);
			trip.activateArAndLocation(System.currentTimeMillis(), "readFromDisk", timing);
			if (timing != null)
				timing.markIndex(14);
		} else if (validationResult && trip.isSoftDeleted())
		{
			LoggerManagerKt.log(context, "ForegroundServiceStartNotAllowed SoftTrip ", "read from disk - is soft deleted");
			trip.cleanTripTracked("softdeleted", false, true, timing);
			trip = new SoftTripType(context, 7, true, null);
			if (timing != null)
				timing.markIndex(15);
		} else if (validationResult && trip.isProcessed() && trip.wasCleanedInPast())
		{
			LoggerManagerKt.log(context, "ForegroundServiceStartNotAllowed SoftTrip ", "read from disk - trip was already cleaned in the past");
			trip.cleanTripTracked("trip was already cleaned in the past", false, true, timing);
			trip = new SoftTripType(context, 8, true, null);
			if (timing != null)
				timing.markIndex(16);
		}
		if (timing != null)
			timing.markIndex(17);
		// Set on whichever instance is returned, including a freshly made replacement.
		trip.wasLoadedFromDisk = true;
		return trip;
	}

	/**
	 * For a non-rejected trip whose location reports more than 8 in speed (about 29 km/h by the
	 * ×3.6 conversion used in computeSpeeds), the device is kept awake for 60 s, provided
	 * canUseGps is false. The lock is not acquired again while it is held.
	 */
	private void holdWakeLockAtHighSpeed(LocationInfo loc)
	{
		if (!isRejected() && !canUseGps() && loc.speed > 8.0F)
		{
			if (gpsWakeLock == null)
				gpsWakeLock = RecordingStatus.newRecordingWakeLock(appContext, "gpsWakelock");
			PowerManager.WakeLock wakelock = gpsWakeLock;
			if (wakelock != null && !wakelock.isHeld())
			{
				gpsWakeLock.acquire(60000L);
				LoggerManagerKt.log(appContext, getLogTag(), "wakelocking app due to high speed gps point", "red");
			}
		}
	}

	/**
	 * Unlike the private constructor, it runs no injection and makes no SofttripDecider, so such a
	 * copy has neither permissionsManager nor tripMonitor.
	 */
	public SoftTripType(TripType type, Context context)
	{
		super(type, context);
		source = 1;
	}

	@Override
	public int getStillDuration(boolean includeEnd)
	{
		// An overdue trip is read without the lock; every other case reads under stateLock.
		if (isTripOverdue())
			return super.getStillDuration(includeEnd);
		synchronized (stateLock)
		{
			return super.getStillDuration(includeEnd);
		}
	}

	public void reopen(String reason, long timestamp)
	{
		reopenTrip(reason, timestamp, false);
	}

	/**
	 * Only an ended trip (state 3) can reopen. A STILL classification is first reset to PENDING
	 * and the trip undeleted, so a trip rejected only as still becomes reopenable. Cleaned and
	 * non-reopenable trips stop there. Under the lock the trip returns to state 1 and is written,
	 * with the opening broadcast sent after the write. Location mode, checks and activity
	 * recognition restart, and any activity records not yet written are copied in.
	 */
	public void reopenTrip(String reason, long timestamp, boolean shouldNotTolerateReopen)
	{
		if (state != 3)
		{
			LoggerManagerKt.log(appContext, "SoftTrip ", "Cant reopen a trip that is not in a processed state, origin: " + reason + ", returning");
			return;
		}
		if (getRejectedReasonNew() == Classification.CLASSIFICATION_SDK_STILL)
		{
			setRejectedReasonNew(Classification.CLASSIFICATION_SDK_PENDING);
			setSoftDeleteFlag(0, false);
		}
		if (tripCleaned)
		{
			LoggerManagerKt.sendOneLog(appContext, 209, "trying to reopen invalid trip, returning... Check if it's alright");
			return;
		}
		if (!canBeReopened())
		{
			LoggerManagerKt.sendOneLog(appContext, 209, "trying to reopen rejected trip, returning..." + getRejectedReasonNew(false).getValue() + ", " + getSoftDeleteState(), false);
			return;
		}
		setClassification(Classification.CLASSIFICATION_NULL);
		synchronized (stateLock)
		{
			touchLastUpdate();
			// The old end time is kept for the too-soon warning before markReopened can change it.
			long previousEnd = this.tsEnd;
			reopenTs = System.currentTimeMillis();
			if (shouldNotTolerateReopen)
				resetActivityTimer();
			state = 1;
			super.markReopened();
			writeTrip(4, false, false, null, new OperationCompleted()
			{
				@Override
				public void onCompleted()
				{
					LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed", "notify a user if trip needs to be reopened");
					broadcastOpeningFor(SoftTripType.this, timestamp);
				}
			});
			logTripMessage("Reopening trip, reason: " + reason + ", date start: " + AppUtils.formatDate(timeOrigin));
			updateLocationMode(timestamp, 10);
			scheduleYodaCheck(3);
			arHistory.requestUpdatesForConfidence("SoftTrip ", 2, SofttripDecider.rawConfidences, state);
			scheduleDozeCheck();
			warnIfReopenedTooSoon(timestamp, previousEnd, shouldNotTolerateReopen);
			// newest activity record not yet written to the trip
			int arPosition = arHistory.getPointCount() - 1;
			// The loop stops at the first written record. For example, with records 0 and 1
			// unwritten and record 2 written, arPosition ends at 1. If record 0 is already
			// written, it stays at the last index and writePastData skips the written ones.
			for (int i = 0; i < arHistory.getPointCount() && !((ActivityRecord) arHistory.getActivityPoints().get(i)).written; i++)
				arPosition = i;
			writePastData(arPosition, -1, false, null);
			BtContextController.onTripStart(this);
		}
	}

	/**
	 * fileReadAttempted is set even when the file does not exist. The result is false then, or
	 * whatever fromBinaryFile reports.
	 */
	private boolean loadTripFromFile(Context context)
	{
		synchronized (fileLock)
		{
			fileReadAttempted = true;
			File file = new File(VelrifenFiles.tripsDir(context), getTempFileName(context));
			if (file.exists())
				return fromBinaryFile(file);
			return false;
		}
	}

	@Override
	public void saveState(boolean first, boolean second)
	{
		// Saving holds stateLock so it cannot interleave with state changes.
		synchronized (stateLock)
		{
			super.saveState(first, second);
		}
	}

	private void logTripInfo(Context context, @NonNls String text)
	{
		Timberish.i(getLogTag(), text, true);
	}

	@Override
	public void setSoftDeleteFlag(int value, boolean flag)
	{
		super.setSoftDeleteFlag(value, flag);
	}

	/**
	 * For each interval from getDefaultIntervals, finds the newest trustworthy location in the
	 * window (confidence above 0, good accuracy). It then pairs it with the oldest trustworthy
	 * location that is more than 2 s older and still inside the window and after startMoving, and
	 * builds a LocationPairSpeed. Periods 0 and 1 also get the newest GPS-reported speed from the
	 * last minute, and use it alone when no pair exists. Other periods with no pair are null.
	 * Fewer than two recent locations give an empty snapshot.
	 */
	private SpeedEstimate computeSpeeds(long now, long startMoving)
	{
		long[] tsPeriods = ActivityRecognitionManager.getDefaultIntervals();
		SpeedEstimate snapshot = new SpeedEstimate();
		if (recentLocations.size() < 2)
			return snapshot;
		// These summary fields come from the two newest locations, whatever their quality.
		snapshot.distanceToLastPoint = recentLocations.get(0).getDistanceTo(recentLocations.get(1));
		snapshot.accuracyStart = recentLocations.get(1).accuracy;
		snapshot.accuracyEnd = recentLocations.get(0).accuracy;
		snapshot.timestamp = recentLocations.get(0).time;
		snapshot.confidence = recentLocations.get(0).getConfidence();
		int length = tsPeriods.length;
		LocationPairSpeed[] speedByPeriod = new LocationPairSpeed[length];
		// latest speed reported by gps within the last minute, in km/h
		Float speedFromGps = null;
		for (int b = 0; b < recentLocations.size() && now - recentLocations.get(b).time <= 60000L; b++)
		{
			if (recentLocations.get(b).hasSpeed())
			{
				// Speed is converted from m/s to km/h, so 10 m/s becomes 36 km/h.
				speedFromGps = recentLocations.get(b).speed * 3.6F;
				break;
			}
		}
		for (int period = 0; period < length; period++)
		{
			// the gps speed is only used for the two shortest periods
			boolean useGpsSpeed = period == 0 || period == 1;
			LocationInfo first = null;
			for (int b = 0; b < recentLocations.size() && now - recentLocations.get(b).time <= tsPeriods[period]; b++)
			{
				if (recentLocations.get(b).getConfidence() > 0 && recentLocations.get(b).hasGoodAccuracy())
				{
					first = recentLocations.get(b);
					break;
				}
				if (BuildFlags.VERBOSE)
					LoggerManagerKt.log((Context) null, computeSpeedLogTag(period), "skipping location for first position, j: " + b + ", currentTs: " + new Date(now) + ", loc ts: " + new Date(recentLocations.get(b).time) + ", confidence: " + recentLocations.get(b).getConfidence() + ", hasGoodAccu: " + recentLocations.get(b).hasGoodAccuracy());
			}
			if (first == null)
			{
				speedByPeriod[period] = null;
				if (BuildFlags.VERBOSE)
					LoggerManagerKt.log((Context) null, computeSpeedLogTag(period), "first loc is null, period " + period);
				continue;
			}
			int firstPos = recentLocations.indexOf(first);
			lastTwoLocations[0] = recentLocations.get(firstPos);
			lastTwoLocations[1] = null;
			int currentPos;
			// Scanning toward older entries overwrites slot 1 on each qualifying candidate, so it
			// ends holding the oldest one in the window. The loop stops at the first location
			// outside the window or not after startMoving.
			for (currentPos = firstPos + 1; currentPos <= recentLocations.size() - 1 && now - recentLocations.get(currentPos).time < tsPeriods[period] && recentLocations.get(currentPos).time > startMoving; currentPos++)
			{
				LocationInfo candidate = recentLocations.get(currentPos);
				if (candidate.getConfidence() > 0 && candidate.hasGoodAccuracy())
				{
					// A candidate must be more than 2 s older than the newer endpoint. With the
					// newer endpoint at 100 000 ms, a location at 98 500 ms is skipped and one at
					// 97 000 ms qualifies.
					if (lastTwoLocations[0].time - candidate.time > 2000L)
						lastTwoLocations[1] = candidate;
				}
			}
			LocationInfo last = lastTwoLocations[1];
			if (last != null)
			{
				long firstTime = lastTwoLocations[0].time;
				long lastTime = last.time;
				// Identical times, or a pair in the wrong order, give no speed for this period.
				if (firstTime == lastTime)
				{
					if (BuildFlags.VERBOSE)
						LoggerManagerKt.log((Context) null, computeSpeedLogTag(period), "locations are the same", "red");
					speedByPeriod[period] = null;
				} else if (firstTime < lastTime)
				{
					if (BuildFlags.VERBOSE)
						LoggerManagerKt.log((Context) null, computeSpeedLogTag(period), "last location came before previous?" + formatLocations(lastTwoLocations), "red");
					speedByPeriod[period] = null;
				} else
				{
					// currentPos is the index where the scan stopped. Only the two shortest
					// periods pass the GPS speed.
					LocationPairSpeed instance2 = new LocationPairSpeed(appContext, lastTwoLocations, currentPos, useGpsSpeed ? speedFromGps : null);
					if (lastTwoLocations[0].getConfidence() == 0 || lastTwoLocations[1].getConfidence() == 0)
					{
						LoggerManagerKt.log(appContext, computeSpeedLogTag(period), "extremes: " + formatLocations(lastTwoLocations));
						LoggerManagerKt.sendOneLog(appContext, 238, "confidence 0 in decision?");
					}
					// Implausible results, over 200 or with a negative error, are only logged; the
					// pair is still stored.
					if (instance2.getCoarseSpeed() > 200.0F || instance2.getSpeedError() < 0.0F)
					{
						LoggerManagerKt.log((Context) null, computeSpeedLogTag(period), "extremes: " + formatLocations(lastTwoLocations));
						if (!BuildFlags.RELEASE)
						{
							LoggerManagerKt.log(appContext, computeSpeedLogTag(period), "" + instance2.toString(), "red");
							LoggerManagerKt.log(appContext, "SoftTrip ", "computeSpeedRollingAverage, high speed, " + instance2.getCoarseSpeed() + ", probable bad location that will impact distance, scenario: " + mScenario, "red");
						}
					}
					if (BuildFlags.VERBOSE)
						LoggerManagerKt.log((Context) null, computeSpeedLogTag(period), "period well defined, period " + period + ", speed: " + instance2.getSpeedByPreference(false));
					speedByPeriod[period] = instance2;
				}
			} else if (speedFromGps == null || !useGpsSpeed)
			{
				if (BuildFlags.VERBOSE)
					LoggerManagerKt.log((Context) null, computeSpeedLogTag(period), "no location valid in period, confirm: " + period);
				speedByPeriod[period] = null;
			} else
			{
				if (BuildFlags.VERBOSE)
					LoggerManagerKt.log((Context) null, computeSpeedLogTag(period), "defining with gps " + period);
				// Here slot 1 is null, so the LocationPairSpeed rests on the GPS-reported speed
				// with a single endpoint.
				speedByPeriod[period] = new LocationPairSpeed(appContext, lastTwoLocations, currentPos, speedFromGps);
			}
		}
		if (!BuildFlags.RELEASE)
		{
			StringBuilder text = new StringBuilder();
			for (int b = 0; b < length; b++)
			{
				if (speedByPeriod[b] == null)
					text.append("null, ");
				else
				{
					text.append(speedByPeriod[b].getSpeedByPreference(true));
					text.append(", ");
				}
			}
			LoggerManagerKt.log(getLogTag(), "speeds " + text);
		}
		snapshot.pairs = speedByPeriod;
		return snapshot;
	}

	/**
	 * The check alarm's action runs checkTripActivity with the current time; any other action runs
	 * checkLocation.
	 */
	public void onIntentReceived(Intent intent)
	{
		long timestamp = System.currentTimeMillis();
		if (intent.getAction().equals("intent_check_softtrip"))
		{
			checkTripActivity(timestamp);
		} else
			checkLocation();
	}

	/**
	 * The flag is true when the preferred speed is below the limit; the tag collects the values
	 * for logging.
	 */
	public TaggedFlag checkSpeedThreshold(LocationPairSpeed speed, float limit)
	{
		return new TaggedFlag(speed.getSpeedByPreference(true) < limit, "speed: " + speed.getSpeedByPreference(true) + "speedOverExtremes: " + speed.getCoarseSpeed() + ", threshold: " + limit + ", speedErrorOverExtremes: " + speed.getSpeedError());
	}

	private void updateTripMonitor(LocationInfo loc, long timestamp)
	{
		tripMonitor.takeDecisionIfProcessed(timestamp);
	}

	/**
	 * Despite the name, this only refreshes the location mode (origin 1); the overdue state
	 * appears only in the verbose log.
	 */
	public void checkTripOverdue(long time, String origin)
	{
		if (BuildFlags.VERBOSE)
			LoggerManagerKt.log(getLogTag(), "current time: " + DateFormat.getTimeInstance().format(new Date(time)) + ", tripEnd: " + DateFormat.getTimeInstance().format(new Date(tsEnd)) + "isTripoverdue: " + isTripOverdue());
		updateLocationMode(time, 1);
	}

	/**
	 * Picks location and activity-recognition requests for the current state and returns a text
	 * describing the outcome. For suspect, open and non-cleaned ended trips the text is
	 * LanviTraDecision's result, and the real request is chosen in its callback. A watching trip
	 * only picks an activity rate.
	 */
	public String updateDefaultLocationAndArMode(long timestamp, boolean desactivationFailed, int origin)
	{
		LoggerManagerKt.log("SoftTrip ", "updateDefaultLocationAndArMode, origin: " + origin);
		String out;
		switch (state)
		{
			case -2:
				// After a failed deactivation, the request is first reset to 90 s at priority 102.
				if (desactivationFailed)
					changeLocationMode(90000, 102, "updateDefaultLocationAndArMode " + origin);
				// Rate choice, in order: no unmetered connection for under 5 minutes gives 10; a
				// forHowLongUserHasNoWifiConnection count of 21 to 29 gives 11; 30 or more gives
				// 17. A snapshot under 5 minutes old that moved more than 60 with max accuracy
				// under 50 gives 55; any snapshot that moved more than 50 with end accuracy under
				// 50 gives 56. Otherwise plain updates at 12 are requested. For example, an
				// unmetered connection with a count of 25 picks 11.
				int forHowLongUserHasNoWifiConnection = arHistory.countStillSince(120000L);
				if (debugLog)
					LoggerManagerKt.log("SoftTrip ", "forHowLongUserHasNoWifiConnection: " + ConnectivityMonitor.INSTANCE.getUnmeteredCheck(appContext));
				ConnectivityMonitor.UnmeteredConnectionCheck unmeteredConnectionCheck = ConnectivityMonitor.INSTANCE.getUnmeteredCheck(appContext);
				if (!unmeteredConnectionCheck.isUnmetered() && unmeteredConnectionCheck.getDurationWithoutUnmeteredConnection() < 300000L)
					arHistory.requestUpdatesForConfidence("SoftTrip ", 10, SofttripDecider.rawConfidences, state);
				else if (forHowLongUserHasNoWifiConnection > 20 && forHowLongUserHasNoWifiConnection < 30)
					arHistory.requestUpdatesForConfidence("SoftTrip ", 11, SofttripDecider.rawConfidences, state);
				else if (forHowLongUserHasNoWifiConnection >= 30)
					arHistory.requestUpdatesForConfidence("SoftTrip ", 17, SofttripDecider.rawConfidences, state);
				else if (speedSnapshot != null && System.currentTimeMillis() - speedSnapshot.timestamp < 300000L && speedSnapshot.distanceToLastPoint > 60.0 && speedSnapshot.getMaxAccuracy() < 50.0F)
					arHistory.requestUpdatesForConfidence("SoftTrip ", 55, SofttripDecider.rawConfidences, state);
				else if (speedSnapshot != null && speedSnapshot.distanceToLastPoint > 50.0 && speedSnapshot.accuracyEnd < 50.0F)
					arHistory.requestUpdatesForConfidence("SoftTrip ", 56, SofttripDecider.rawConfidences, state);
				else
					arHistory.requestUpdatesFor("SoftTrip ", 12);
				out = "STATE_NOSUSPECT";
				break;
			case -1:
				// An active, unrejected suspect asks LanviTraDecision. On yes, GPS runs at
				// priority 100 with the location age as interval; otherwise 20 s at 102. A cleaned
				// or rejected suspect drops to 90 s at 102.
				if (isActive() && !isRejected())
				{
					out = "result of isLanviTraNeeded: " + runLanviTraAttempt(new TripTask()
					{
						@Override
						public void onResult(boolean result, int locationAge)
						{
							// Without BACKUP_GPS, a positive answer still falls to the 20 s
							// request.
							if (result && BuildFlags.BACKUP_GPS)
								forwardLocationMode(SoftTripType.this, locationAge, 100, "gpsBackup3, suspect " + origin, true);
							else
								requestLocationMode(SoftTripType.this, 20000, 102, "setTripAsSuspect1 " + origin);
						}
					});
				} else
				{
					changeLocationMode(90000, 102, "setTripAsClean " + origin);
					out = "either not valid or rejected";
				}
				if (!BuildFlags.RELEASE && debugLog)
					LoggerManagerKt.log(appContext, "SoftTrip ", out);
				break;
			// A positive answer asks for priority 100, at 10 s when charging or the screen is
			// interactive and at the location age otherwise. A negative answer uses
			// getLocationRequestParams, whose array is {priority, interval}, so the interval sits
			// in slot 1.
			case 1:
				out = runLanviTraAttempt(new TripTask()
				{
					@Override
					public void onResult(boolean result, int locationAge)
					{
						if (result)
						{
							String result2 = forwardLocationMode(SoftTripType.this, isHighAccuracyRequired() ? 10000 : locationAge, 100, "lanviTraOpenTrip " + origin, true);
							if (BuildFlags.LOG_LOCATION_MODE)
								LoggerManagerKt.log(appContext, "SoftTrip ", "changing to lanviTra3, result: " + result2);
						} else
						{
							int[] interval = getLocationRequestParams();
							String changeLocationModeResult = requestLocationMode(SoftTripType.this, interval[1], interval[0], "onRecording " + origin);
							if (BuildFlags.LOG_LOCATION_MODE)
								LoggerManagerKt.log(appContext, "SoftTrip ", "changeLocationModeResult: " + changeLocationModeResult);
						}
					}
				});
				if (!BuildFlags.RELEASE && debugLog)
					LoggerManagerKt.log(appContext, "SoftTrip ", "result from isLanviTraNeeded: " + out);
				break;
			// For an ended trip, a positive answer with BACKUP_GPS keeps backup GPS. If the trip
			// ended over 5 minutes ago and sensors were activated at least 3 minutes ago, a
			// non-overdue trip drops to 90 s and releases activity recognition, while an overdue
			// one is left as it is. Otherwise it stays at 20 s with activity rate 6. For example,
			// ended 8 minutes ago with sensors 4 minutes ago gives the 90 s request.
			case 3:
				if (tripCleaned)
				{
					LoggerManagerKt.log(appContext, getLogTag(), "trip was cleaned, the next trip will deal with location and AR on its own, guid: " + guid);
					out = "trip is cleaned";
				} else
				{
					out = runLanviTraAttempt(new TripTask()
					{
						@Override
						public void onResult(boolean result, int locationAge)
						{
							if (result && BuildFlags.BACKUP_GPS)
							{
								forwardLocationMode(SoftTripType.this, locationAge, 100, "gpsBackup4 " + origin, true);
							} else if (timestamp - tsEnd > 300000L && SystemClock.elapsedRealtime() - getSensorsActivationTs(SoftTripType.this) >= 180000L)
							{
								if (timestamp - tsEnd > 300000L && !isTripOverdue())
								{
									requestLocationMode(SoftTripType.this, 90000, 102, "onProcessedTrip_location " + origin);
									getArHistory().release("SoftTrip ", 4);
								}
							} else
							{
								requestLocationMode(SoftTripType.this, 20000, 102, "endtrip " + origin);
								getArHistory().requestUpdatesForConfidence("SoftTrip ", 6, SofttripDecider.rawConfidences, state);
							}
						}
					});
				}
				break;
			default:
				out = "not defined";
				break;
		}
		return out;
	}

	/**
	 * Copies tracker history into the trip. Activity records from index arSize down to 0 that are
	 * not yet written are flagged as written, then appended to the AR file in ascending index
	 * order. With writeLocations, tracker locations from locSize down to 0 are added as past
	 * points and written to the location file. A locSize of -1 adds no locations.
	 */
	private void writePastData(int arSize, int locSize, boolean writeLocations, TimingStats timing)
	{
		ArrayList<ActivityRecord> preliminaryArData = new ArrayList<>();
		for (int z = arSize; z >= 0; z--)
		{
			ActivityRecord record = (ActivityRecord) arHistory.getActivityPoints().get(z);
			if (!record.written)
			{
				record.written = true;
				preliminaryArData.add(0, record);
			}
		}
		LoggerManagerKt.log(appContext, "SoftTrip ", "writing past ar and location, ar size: " + preliminaryArData.size() + ", startPosition " + arSize + ", historySize: " + arHistory.getPointCount() + ", loc size: " + locSize + ", guid " + guid);
		writeSensorEntries(preliminaryArData);
		if (timing != null)
			timing.markSilently("pastData1");
		if (writeLocations)
			for (int z = locSize; z >= 0; z--)
			{
				addLocation((LocationInfo) locationService.locations.get(z), false, true);
			}
		if (timing != null)
			timing.markSilently("pastData2");
	}

	/**
	 * Starts confidence-based activity updates (rate 1), refreshes the location mode (origin 7),
	 * then hands the trip to YodaService with its start time.
	 */
	public void activateArAndLocation(long tsForeground, String origin, TimingStats timing)
	{
		if (timing != null)
			timing.markSilently("activateAR_Location_Yoda1");
		arHistory.requestUpdatesForConfidence("SoftTrip ", 1, SofttripDecider.rawConfidences, state);
		if (timing != null)
			timing.markSilently("activateAR_Location_Yoda2");
		updateLocationMode(tsForeground, 7);
		if (timing != null)
			timing.markSilently("activateAR_Location_Yoda3");
		YodaServiceHelper.startForTrip(this, tsStart, timing);
	}

	/**
	 * True puts the trip into YodaService's foreground and sets both flags. False reports a trip
	 * that seemed to be in the foreground without being rejected or exempt. It then asks
	 * YodaService to close only if a foreground start was requested, and clears that request.
	 * foregroundActive stays set for endTripWithOptions to clear.
	 */
	private void setForeground(boolean foreground, long timestamp, int origin)
	{
		if (foreground)
		{
			LoggerManagerKt.log("SoftTrip ", "Putting service in foreground, origin " + origin);
			openTripInYoda(timestamp);
			foregroundRequested = true;
			foregroundActive = true;
		} else
		{
			if (!isRejected() && !StateChecker.isForegroundExempt() && (inForeground == null || inForeground))
				LoggerManagerKt.sendOneLog(appContext, 246, "not in foreground? check it");
			LoggerManagerKt.log(appContext, "SoftTrip ", "Attempting to remove Yoda service from foreground, origin " + origin + ", was the service called to be in foreground? " + foregroundRequested);
			LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed", "Attempting to remove Yoda service from foreground, origin " + origin + ", was the service called to be in foreground? " + foregroundRequested);
			if (foregroundRequested)
				callYodaToCloseTrip(true, timestamp);
			foregroundRequested = false;
		}
	}

	/**
	 * Asks YodaService to drop its screen and Wi-Fi receivers; that answer is only logged. When
	 * sensor registrations exist, it sends job 6 with tsEnd, and a refused start is reported with
	 * the first registration's guid. The callback runs immediately after, without waiting for the
	 * service.
	 */
	private void callYodaToCleanTrip(long tsEnd, OperationCompleted callback)
	{
		CopyOnWriteArrayList registrations = AndroidSensorsManager.getInstance(appContext).registrations;
		LoggerManagerKt.log(appContext, getLogTag(), "callYodaToCleanTrip, registrations: " + registrations);
		YodaServiceHelper.disableScreenAndWifiReceivers(appContext, guid, new OperationResult<TripType>()
		{
			@Override
			public void onCompleted(TripType result, boolean wereScreenAndWifiReceiversRegistered, int origin)
			{
				LoggerManagerKt.log(appContext, "SoftTrip ", "disableScreenAndWifiReceivers returned, success: " + wereScreenAndWifiReceiversRegistered);
			}
		});
		if (registrations.size() > 0)
		{
			Intent intent = setSyncTsValue(6, tsEnd);
			try
			{
				ContextCompat.startForegroundService(appContext, intent);
			} catch (Exception e)
			{
				LoggerManagerKt.log(e);
				PrioritizedTrip item = (PrioritizedTrip) registrations.get(0);
				String message = "exception in callYodaToCleanTrip2, count: " + registrations.size();
				String fullMessage = item != null ? message + ", guid: " + item.getTrip().guid : message;
				LoggerManagerKt.sendOneLog(appContext, 73, fullMessage, !BuildFlags.RELEASE);
			}
		}
		if (callback != null)
			callback.onCompleted();
	}

	/**
	 * Throwable is caught because the platform can refuse foreground-service starts, for example
	 * from the background; a refusal is only logged with its origin.
	 */
	private void startForegroundServiceSafe(Intent intent, String origin)
	{
		try
		{
			ContextCompat.startForegroundService(appContext, intent);
		} catch (Throwable throwable)
		{
			Timberish.e(throwable, "There was an error while trying to start the foreground service origin = " + origin, true);
		}
	}

	/**
	 * Job 1 carries whether YodaService should also leave the foreground.
	 */
	private void callYodaToCloseTrip(boolean shouldRemoveFromForeground, long tsEnd)
	{
		LoggerManagerKt.log(appContext, getLogTag(), "callYodaToCloseTrip");
		Intent intent = setSyncTsValue(1, tsEnd);
		intent.putExtra("removeFromForeground", shouldRemoveFromForeground);
		startForegroundServiceSafe(intent, "callYodaToCloseTrip");
	}

	/**
	 * YodaService reads the job id, trip guid and job timestamp from these extras.
	 */
	public static Intent createYodaIntent(Context context, int jobId, long updatedTs, String guid)
	{
		Intent intent = new Intent(context, YodaService.class);
		intent.putExtra("YodaService_jobId", jobId);
		intent.putExtra("tripGuid", guid);
		intent.putExtra("jobTimestamp", updatedTs);
		return intent;
	}

	/**
	 * cleanTripTracked's second and third arguments arrive in cleanTripInternal as writeMetadata
	 * and keepSuspect.
	 */
	public boolean cleanTrip(@NonNls String origin, boolean gaveOverAllPermissions)
	{
		return cleanTripTracked(origin, gaveOverAllPermissions, false, null);
	}

	public boolean cleanTripTracked(String origin, boolean gaveOverAllPermissions, boolean correctPossibleErrorInThePast, TimingStats timing)
	{
		return cleanTripInternal(origin, gaveOverAllPermissions, correctPossibleErrorInThePast, timing, false, null);
	}

	/**
	 * Returns true when the trip is cleaned or already was, and false only within 10 s of a
	 * YodaService activation when ignoreYodaFgCheck is false. cb runs once on every path.
	 * Simulated suspect scenarios and, in tester or non-release builds, long suspects are turned
	 * into ended trips instead. The main path drops the listener, marks the trip cleaned, removes
	 * the temp file, releases activity recognition and stops what the state still runs.
	 */
	public boolean cleanTripInternal(String origin, boolean writeMetadata, boolean keepSuspect, TimingStats timing, boolean ignoreYodaFgCheck, OperationCompleted cb)
	{
		if (state == 1)
			LoggerManagerKt.sendOneLog(appContext, 146, "cleaning ongoing trip");
		if (tripCleaned)
		{
			LoggerManagerKt.log(appContext, "SoftTrip ", "trying to clean trip but it is already cleaned, ignoring...");
			if (cb != null)
				cb.onCompleted();
			return true;
		}
		if (System.currentTimeMillis() - lastYodaActivationTs < 10000L && !ignoreYodaFgCheck)
		{
			LoggerManagerKt.log(appContext, "SoftTrip ", "trying to clean trip but we just activated the yoda foreground service, ignoring...");
			if (cb != null)
				cb.onCompleted();
			return false;
		}
		if (timing != null)
			timing.markSilently("setTripAsClean1");
		synchronized (stateLock)
		{
			if (timing != null)
				timing.markSilently("setTripAsClean2");
			touchLastUpdate();
			LoggerManagerKt.log(appContext, getLogTag(), "setTripAsClean, reason: " + origin);
			// The in-memory points are dropped first, before anything below reads them.
			recordingLocations = null;
			if (TripSimulatorTask.isRunning())
			{
				setScenario(TripSimulatorTask.getScenario(guid, true), 1);
				// A simulated suspect is opened, held for 10 s on this thread, then ended with
				// keepSuspect so that ending cleans it again.
				if (state == -1 && TripSimulatorTask.isSuspectScenario(mScenario))
				{
					setRejectedReasonNew(Classification.CLASSIFICATION_SDK_NOT_RECORDED);
					openTrip("simulated suspect trip", System.currentTimeMillis());
					AppUtils.sleep(10000L);
					endTripWithOptions("simulated suspect trip", null, System.currentTimeMillis(), false, true);
					if (cb != null)
						cb.onCompleted();
					LoggerManagerKt.log(appContext, "SoftTrip ", "returning from cleaning1");
					return true;
				}
				setCloseOrigin(10);
				if (state == 3)
				{
					writeMetadataAndBroadcast(false);
				}
			} else if (state == -1 && System.currentTimeMillis() - tsStart > suspectTimeoutMs && (BuildFlags.isTester(VelrifenUser.getUser(appContext)) || !BuildFlags.RELEASE))
			{
				if (lastActivityTs - tsStart > suspectTimeoutMs)
				{
					String msg = "4. sending suspect trip that took a lot of time to be cleaned, " + (System.currentTimeMillis() - tsStart) / 1000L / 60L + "min, guid " + guid;
					if (BuildFlags.RELEASE)
						LoggerManagerKt.sendInformation(appContext, msg);
					else
						LoggerManagerKt.sendWarning(appContext, msg);
					setRejectedReasonNew(Classification.CLASSIFICATION_SDK_NOT_RECORDED);
					LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed", "suspect trip that took to long to be cleaned");
					openTrip("suspect trip that took to long to be cleaned", System.currentTimeMillis());
					endTripWithOptions("suspect trip that took to long to be cleaned", null, System.currentTimeMillis(), false, true);
					setSoftDeleted();
					if (cb != null)
						cb.onCompleted();
					LoggerManagerKt.log(appContext, "SoftTrip ", "returning from cleaning2");
					return true;
				}
				LoggerManagerKt.log(appContext, getLogTag(), "long suspect trip that won't be sent to the server");
			}
			if (timing != null)
				timing.markSilently("setTripAsClean2");
			removeLocationListener();
			if (writeMetadata)
				clearNotifications();
			tripCleaned = true;
			// wasCleanedInPast reads this, so a processed trip that carries it is replaced when
			// loadOrCreateTrip restores it.
			cleanState = 1;

			// suspect trips also carry metadata needed for bookkeeping
			if (isProcessed())
			{
				writeMetadataAndBroadcast(false);
			}

			// tripCleaned is already set, so the writeMetadataAndBroadcast call above does not
			// recreate the temp file removed here.
			removeTempFile(appContext);
			arHistory.release("SoftTrip ", 3);
			// With the flag set, this refresh drops a suspect to 90 s at priority 102 and leaves
			// an ended trip unchanged.
			updateLocationMode(System.currentTimeMillis(), 8);
			if (timing != null)
				timing.markSilently("setTripAsClean3");
			// A suspect not kept is cleaned through YodaService, an ended trip only turns its
			// sensors off, and other states need nothing more.
			if (state == -1 && !keepSuspect)
			{
				LoggerManagerKt.log(appContext, "SoftTrip ", "cleaning suspect trip1, " + origin);
				callYodaToCleanTrip(System.currentTimeMillis(), cb);
			} else if (state == 3)
			{
				LoggerManagerKt.log(appContext, "SoftTrip ", "cleaning suspect trip2, " + origin);
				deactivateSensors(3);
				if (cb != null)
					cb.onCompleted();
			} else
			{
				LoggerManagerKt.log(appContext, "SoftTrip ", "cleaning suspect trip3, " + origin);
				if (cb != null)
					cb.onCompleted();
			}
			return true;
		}
	}

	/**
	 * Always a normal request, never a backup one.
	 */
	private String changeLocationMode(int interval, int priority, @NonNls String origin)
	{
		return applyLocationMode(interval, priority, origin, false);
	}

	/**
	 * FORCE_GPS overrides the request to 1 s at priority 100. A request matching the running
	 * interval and priority returns before anything changes. Long.MAX_VALUE in lanviTraStartTs
	 * marks a non-backup request.
	 */
	private String applyLocationMode(int interval, int priority, String origin, boolean isLanviTra)
	{
		if (BuildFlags.FORCE_GPS)
		{
			LoggerManagerKt.log("SoftTrip ", "debug mode, changing location request to gps");
			interval = 1000;
			priority = 100;
		}
		synchronized (singletonLock)
		{
			// check if geolocation is activated before requesting location
			if (!LocationTracker.isLocationReady(appContext))
			{
				// Only the onOpenTrip origin records status -1, and writes it, when location is
				// not ready.
				if (origin.equals("onOpenTrip"))
					updateLocationStatus(-1, null, true);
				return "Request ignored, location not allowed";
			}
			// The duplicate check compares only interval and priority against the running request.
			if (locationService.isRequesting && locationService.getRequestInterval() == interval && locationService.getPriority() == priority)
			{
				return "Request ignored, is already asking location with the sample rate and priority set in the request, " + interval + "ms, priority: " + priority;
			}
			PendingIntent pendingIntent = getLocationIntent(isLanviTra);
			LoggerManagerKt.log(getLogTag(), "0: onConnected: " + priority + ", interval: " + interval + ", isLanviTra " + (pendingIntent == locationPendingIntents[1]) + " vs " + isLanviTra);
			if (isLanviTra)
				lanviTraStartTs = System.currentTimeMillis();
			else
				lanviTraStartTs = Long.MAX_VALUE;
			LoggerManagerKt.log(appContext, getLogTag(), "changing location mode, origin " + origin + ", isLanviTra? " + isLanviTra + ", queue: " + locationService.pendingIntents, "red");
			// A GPS request on a rejected trip is reported but still made.
			if (priority == 100 && isRejected())
			{
				LoggerManagerKt.sendOneLog(appContext, 261, "rejected and using gps?", false);
			}
			// Closes the timing of a running priority-100 request before the new one starts, and
			// opens a new timing if the new one is GPS.
			updateGpsRequestDuration(priority);
			locationService.startLocationUpdates(interval, priority, pendingIntent, origin, new OperationResult<LocationSettingsOutcome>()
			{
				@Override
				public void onCompleted(LocationSettingsOutcome result)
				{
					SoftTripType.onLocationSettingsResult(SoftTripType.this, result, false);
				}
			});
			return "Request successfully processed";
		}
	}

	/**
	 * A failed result sets status -4. Status code 0 (success) maps GPS and network to 8, GPS only
	 * to 7, network only to 6 and neither to 5. Any other code gives 1 when the system network
	 * provider is off, 2 when LocationTracker sees no network, and 4 otherwise. requestGps decides
	 * whether the status is written.
	 */
	private void handleLocationSettings(LocationSettingsOutcome result, boolean requestGps)
	{
		if (!result.isSuccessful())
			updateLocationStatus(-4, result.getLog(), requestGps);
		else
		{
			Status status = result.getStatus();
			result.getLog();
			boolean networkOn = LocationTracker.isNetworkEnabled(appContext);
			if (status.getStatusCode() == 0)
			{
				boolean gpsOn = LocationTracker.isGpsEnabled(appContext);
				if (gpsOn && networkOn)
					updateLocationStatus(8, result.getLog(), requestGps);
				else if (gpsOn)
					updateLocationStatus(7, result.getLog(), requestGps);
				else if (networkOn)
					updateLocationStatus(6, result.getLog(), requestGps);
				else
					updateLocationStatus(5, result.getLog(), requestGps);
			} else
			{
				if (!((LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER))
					updateLocationStatus(1, result.getLog(), requestGps);
				else if (!networkOn)
					updateLocationStatus(2, result.getLog(), requestGps);
				else
					updateLocationStatus(4, result.getLog(), requestGps);
			}
		}
	}

	/** The last connected device added to this trip (SofttripDecider's backup decision reads it). */
	private PresentDevice lastActiveConnection;

	public PresentDevice getLastActiveConnection()
	{
		return lastActiveConnection;
	}

	/** Keeps a device connected during this trip: stored under the trip's guid in the user's device database. */
	public void addPresentDevice(PresentDevice device, int origin)
	{
		// The trip guid is set before the insert, so the stored device row points to this trip.
		device.setTripId(guid);
		CoreDataBase.getDatabase(appContext, VelrifenUser.getLegacyIdentifier(appContext)).getPresentDeviceDao().insertAndAssignId(device);
		lastActiveConnection = device;
		LoggerManagerKt.log(appContext, getLogTag(), "addPresentDevice, origin: " + origin + ", " + device);
	}

	public void openTrip(String reasonToLog, long timestamp)
	{
		openUnrecordedTrip(reasonToLog, timestamp, false);
	}

	/**
	 * Only a suspect trip (state -1) can open; any other state logs a stack trace and returns.
	 * Under the lock, markOpened runs and the scenario, model version and rejected reason are
	 * refreshed. LanviTra picks backup GPS or the normal mode. The write fills the suspect-phase
	 * figures before saving; after it, the opening is broadcast, the user is notified unless
	 * rejected, and the database row is created.
	 */
	public void openUnrecordedTrip(String reasonVerbose, long openingTs, boolean shouldNotTolerateReopen)
	{
		if (state != -1)
		{
			LoggerManagerKt.log(appContext, getLogTag(), "tryin to open trip that is not suspect, returning...", "red");
			LoggerManagerKt.printStackTrace();
			return;
		}
		synchronized (stateLock)
		{
			super.markOpened();
			touchLastUpdate();
			logTripMessage("beginUnrecordedTrip, reason: " + reasonVerbose + ", guid " + guid + ", date start: " + AppUtils.formatDate(timeOrigin));
			setScenario(TripSimulatorTask.getScenario(guid, false), 2);
			mModelVersionId = 345;
			if (shouldNotTolerateReopen)
				resetActivityTimer();
			updateRejectedReason();
			runLanviTraAttempt(new TripTask()
			{
				@Override
				public void onResult(boolean result, int locationAge)
				{
					if (result)
					{
						forwardLocationMode(SoftTripType.this, locationAge, 100, "lanviTraOpenTrip", true);
						LoggerManagerKt.log(appContext, getLogTag(), "changing to lanviTra2");
					} else
					{
						updateLocationMode(openingTs, 9);
						scheduleYodaCheck(2);
					}
				}
			});
			writeTrip(3, false, false, new TripWriteCallback()
			{
				@Override
				public void beforeWrite()
				{
					// For example, opened 3 minutes after tsStart, the suspect phase is 180 000
					// ms.
					durationOfSuspectPhase = (int) (openingTs - tsStart);
					consumption = VelrifenUser.getUser(appContext).getSettingsOfCurrentCar(appContext).getCurrentConsumptionValue(true);
					if (consumption == 0.0)
					{
						LoggerManagerKt.sendWarning(appContext, "consumption is zero?");
					}
					fuelPrice = (float) UserPreferences.getSingleton(appContext).getFuelPrice();
					// The settings answer arrives later, and the opening flag makes
					// handleLocationSettings write the status it sets.
					requestLocationSettingsCheck(SoftTripType.this, true);
					if (getStraightLocationStatus() == -2)
						LoggerManagerKt.log(appContext, getLogTag(), "location state not defined after getAndDefineTripLocationStatus!?", "red");
					TimePatternCache.recordEvent(appContext, tsStart);
					lastActivityTs = System.currentTimeMillis();
					updateLastActivity(lastActivityTs);
					BtContextController.onTripStart(SoftTripType.this);
					LoggerManagerKt.log(appContext, getLogTag(),
							"softtripconsumption: " + consumption + "; " + durationOfSuspectPhase + ", " + openingTs + ", " + tsStart + "\n<br/>mLastArOrLocation: " + new Date(maxLocationTs));
				}
			}, new OperationCompleted()
			{
				@Override
				public void onCompleted()
				{
					LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed", "notify a user if trip is not rejected");
					broadcastOpeningFor(SoftTripType.this, openingTs);
					if (!isRejected())
					{
						notifyTripStarted();
					}
					DbHelper.getDbConnection(appContext, legacyUserId).createTrip(SoftTripType.this, legacyUserId);
				}
			});
			scheduleDozeCheck();
		}
	}

	private void warnIfReopenedTooSoon(long currentTime, long previousEnd, boolean keepAlive)
	{
		// Reports a reopen under 10 s after the previous end, unless keepAlive. For example, a
		// trip ended at t and reopened 4 s later is reported.
		if (currentTime - previousEnd < 10000L && !keepAlive)
			LoggerManagerKt.sendOneLog(appContext, 110, "reopening trip that was closed too recently");
	}

	public void endTrip(@NonNls String reasonToLog, LocationInfo loc, boolean keepAlive)
	{
		endTripWithOptions(reasonToLog, loc, System.currentTimeMillis(), keepAlive, false);
	}

	public void endTripAtTime(@NonNls String reasonToLog, LocationInfo loc, long timeToCloseTrip, boolean keepAlive)
	{
		endTripWithOptions(reasonToLog, loc, timeToCloseTrip, keepAlive, false);
	}

	/**
	 * Only an open trip (state 1) can end; other states log and return false. Under the lock,
	 * markEnded gets the current time, while timeToCloseTrip drives the too-soon check, the
	 * foreground close and the mode refresh. Distance, destination and liters are settled and the
	 * trip is written as job 5. YodaService's receivers are then disabled, and the returned trip
	 * broadcasts its metadata. With keepSuspect it is cleaned afterwards, passing keepAlive as
	 * ignoreYodaFgCheck.
	 */
	public boolean endTripWithOptions(@NonNls String reasonToLog, LocationInfo loc, long timeToCloseTrip, boolean keepAlive, boolean keepSuspect)
	{
		LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed SoftTrip ", "calling endTrip");
		TimingStats timing = new TimingStats("endtrip");
		timing.markSilently("1");
		synchronized (stateLock)
		{
			timing.markSilently("1.0.1");
			if (state != 1)
			{
				LoggerManagerKt.log(appContext, getLogTag(), "trying to end trip without being in reocrding state, returning...", "red");
				LoggerManagerKt.printStackTrace();
				return false;
			}
			if (!keepAlive && System.currentTimeMillis() - reopenTs < 1000L)
				LoggerManagerKt.log(appContext, "SoftTrip ", "2. closing right after reopen, " + reasonToLog);
			super.markEnded(System.currentTimeMillis());
			timing.markSilently("1.1");
			// A failure in this bookkeeping is reported, but the trip is still written and closed.
			try
			{
				touchLastUpdate();
				// The log upload is queued to run staleTripThresholdMs later.
				sendLogsLazy(3, (long) staleTripThresholdMs);
				if (reasonToLog.equals("userStoppedTrip"))
					userStoppedTs = System.currentTimeMillis();
				if (timeToCloseTrip - reopenTs < 10000L && !keepAlive)
					LoggerManagerKt.log(appContext, getLogTag(), "closing trip that was reopened too recently, last reopenTs " + new Date(reopenTs).toString(), "red");
				computeFinalDistance();
				logTripInfo(appContext, "Unrecorded Trip apparently finished, reason: " + reasonToLog + ", toString: " + toString());
				LoggerManagerKt.log(appContext, "SoftTrip ", "mDuration_requestingGps: " + mDuration_requestingGps + ", count: " + mIntervals_requestingGps + ", ratio: " + mDuration_requestingGps / 1000.0F / mIntervals_requestingGps + "sec/interval");
				finalizeLocation();
				// Liters are recomputed from distance when consumption and distance are set but
				// the total is still zero.
				if (consumption != 0.0 && distance != 0.0 && totalLiters == 0.0)
				{
					LoggerManagerKt.printStackTrace();
					LoggerManagerKt.sendOneLog(appContext, 110, "total liters is zero?, will update it");
					updateTotalLiters((float) distance);
				}
				int locSize = getLocations().size();
				LoggerManagerKt.log(appContext, getLogTag(), "number of locs at the end of the trip: " + locSize);
				checkLocationConsistency(locSize);
				// With no points, trackingSyncTs is passed through unchanged and the current time
				// goes in as the second value.
				if (locSize == 0)
					setSyncTimestamps(trackingSyncTs, System.currentTimeMillis());
			} catch (Exception e)
			{
				LoggerManagerKt.log(e);
				LoggerManagerKt.sendOneLog(appContext, 213, "exception ending trip");
			}
			setCloseOrigin(11);
			writeTrip(5, false, false, null, new OperationCompleted()
			{
				@Override
				public void onCompleted()
				{
				}
			});
			timing.markSilently("2");
			YodaServiceHelper.disableScreenAndWifiReceivers(appContext, guid, new OperationResult<TripType>()
			{
				@Override
				public void onCompleted(TripType result, boolean success, int origin)
				{
					if (result == null)
					{
						int size = ScreenChangeManager.getInstance(appContext).getRegistrationCount();
						if (size == 0)
							LoggerManagerKt.log(appContext, "SoftTrip ", "trip was not registered? guid " + guid);
						else
						{
							if (VelrifenSession.getInstance().isInDebug())
							{
								LoggerManagerKt.log(appContext, "SoftTrip ", "registered trips: " + size);
								ScreenChangeManager.getInstance(appContext).forEachRegistered(new TripTask()
								{
									@Override
									public void onTrip(TripType type)
									{
										LoggerManagerKt.log(appContext, "SoftTrip ", "trip registered in ScreenChangeManager: " + type.guid);
									}
								});
							}
							LoggerManagerKt.sendOneLog(appContext, 237, "trip was not registered but active registrations are in place, guid " + guid);
						}
					} else
					{
						LoggerManagerKt.log("SoftTrip ", "before writeMetadataAndBroadcast");
						result.writeMetadataAndBroadcast(false, 2);
					}
				}
			});
			LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed SoftTrip ", "calling end trip remove yoda service from foreground");
			setForeground(false, timeToCloseTrip, 2);
			// Change broadcast 6 is sent once, only for a trip that reached the foreground.
			if (foregroundActive)
			{
				broadcastTripChangeDefault(6, true);
				foregroundActive = false;
			}
			updateLocationMode(timeToCloseTrip, 11);
			timing.markSilently("3");
			timing.logTimingsWithContext(true, true, appContext);
			if (keepSuspect)
			{
				LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed SoftTrip ", "end trip");
				cleanTripInternal(reasonToLog, false, false, null, keepAlive, null);
			}
			return true;
		}
	}

	/**
	 * For an ended trip, activity records and locations are still stored for 10 minutes after
	 * tsEnd without moving the times, and walking detection always runs. For other states,
	 * lastActivityTs advances and an activity record takes precedence over a location. A missing
	 * origin is searched for once more, and tsStart and tsEnd are widened. A throttled write
	 * follows, at most once a minute.
	 */
	public void onTripDataReceived(ActivityRecord arEvent, LocationInfo location, long timestamp)
	{
		if (state == 3)
		{
			if (System.currentTimeMillis() - tsEnd < 600000L)
			{
				if (arEvent != null)
					queueSingleSensorEntry(arEvent, 1);
				if (location != null)
					addLocation(location, false, true);
			}
			if (arEvent != null)
				WalkingEventDetector.updateWalkingEvent(arEvent, this);
		} else
		{
			lastActivityTs = timestamp;
			updateLastActivity(timestamp);
			if (arEvent != null)
			{
				queueSingleSensorEntry(arEvent, 2);
				WalkingEventDetector.updateWalkingEvent(arEvent, this);
			} else if (location != null)
			{
				appendLocation(location);
				if (getOrigin() == null)
				{
					LocationInfo gpsLoc = new TripStartLocator(appContext, locationService.locations, true).findBestTripLocation(System.currentTimeMillis(), tsStart, distance);
					if (gpsLoc != null)
						setOriginWithSource(gpsLoc, 76);
				}
				// A destination on an ongoing trip more than 3 s after its start or reopen is
				// reported.
				if (getDestination() != null && System.currentTimeMillis() - Math.max(tsStart, reopenTs) > 3000L)
					LoggerManagerKt.sendOneLog(appContext, 251, "3. has destination on a ongoing trip? state: " + state, false);
			}
			// tsStart moves back by at most a minute. From 10:00:00, a record at 09:59:30 moves
			// it, while one at 09:58:00 does not.
			if (timestamp < tsStart && tsStart - timestamp < 60000L)
				setTsStart(timestamp, true);
			if (timestamp > tsEnd && timestamp > tsStart)
				setTsEndValue(timestamp, false);
			updateTotalLiters((float) gpsDistance);
			writeTrip(6, true, true, null, null);
		}
	}

	/**
	 * Suspect temp writes go only to the temp file. Other writes go through TripsManager2 and
	 * broadcast metadata, on a pool thread when called from the main thread and inline otherwise.
	 * beforeWrite and the completion callback run on every path except the throttled return, where
	 * neither runs. The catch covers only the calling thread, not the work given to the AsyncTask.
	 */
	private void writeTrip(int origin, boolean temp, boolean obeyDelay, TripWriteCallback callback, OperationCompleted callback2)
	{
		try
		{
			if (tripCleaned)
			{
				LoggerManagerKt.log(appContext, getLogTag(), "trying to write a softtrip that was already cleaned, returning... " + guid);
				if (callback != null)
					callback.beforeWrite();
				if (callback2 != null)
					callback2.onCompleted();
				return;
			}
			// Avoid saving Recording Softtrip too often
			if (obeyDelay && System.currentTimeMillis() - lastWriteTs < 60000L)
			{
				return;
			}
			// Every write that passes the throttle, temp or full, restarts the 60 s window.
			lastWriteTs = System.currentTimeMillis();

			logTripMessage("Writing unrecorded trip,origin " + origin + ", temporary? " + temp + ", " + toString());
			if (temp && state == -1)
			{
				writeTempFile();
				logTripMessage("Writing unrecorded trip, temporary? " + temp + ", " + toString());
				if (callback != null)
					callback.beforeWrite();
				if (callback2 != null)
					callback2.onCompleted();
				return;
			}
			logTripMessage("Writing unrecorded trip to disk, " + temp + ", " + toString());
			if (Looper.myLooper() == Looper.getMainLooper())
			{
				new AsyncTask<Void, Void, Void>()
				{
					@Override
					protected Void doInBackground(Void... voids)
					{
						if (callback != null)
							callback.beforeWrite();
						if (getTripWriterOf(SoftTripType.this) == null)
							setTripWriter(SoftTripType.this, TripsManager2.getInstance(appContext, 46));
						getTripWriterOf(SoftTripType.this).write(SoftTripType.this, false);
						writeMetadataAndBroadcast(false);
						if (callback2 != null)
							callback2.onCompleted();
						return null;
					}
				}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else
			{
				if (callback != null)
					callback.beforeWrite();
				if (tripWriter == null)
					tripWriter = TripsManager2.getInstance(appContext, 45);
				tripWriter.write(this, false);
				writeMetadataAndBroadcast(false);
				if (callback2 != null)
					callback2.onCompleted();
			}
		} catch (Exception ex)
		{
			LoggerManagerKt.log(ex);
			LoggerManagerKt.sendOneLog(appContext, 213, "exception writing softtrip");
			if (callback != null)
				callback.beforeWrite();
			if (callback2 != null)
				callback2.onCompleted();
		}
	}

	private String formatLocations(LocationInfo[] locations)
	{
		return "\n<br/>" + locations[0].toString() + "\n<br/>" + locations[1].toString();
	}

	/**
	 * The first entry gets a leading space; later ones are joined with "</br>" for separator 0 and
	 * " | " otherwise. For example, appending "a" with 0 and then "b" with 1 gives " a | b".
	 */
	public void appendLog(String log, int separator)
	{
		if (pendingLog.equals(""))
			pendingLog += " " + log;
		else
			pendingLog += ((separator == 0) ? "</br>" : " | ") + log;
	}

	@Override
	public void onLocationAdded(LocationInfo loc, String origin, boolean first, boolean second, boolean isAccepted, int source)
	{
		// Accepted points update the liters, and the first accepted point runs validateTrip once.
		super.onLocationAdded(loc, origin, first, second, isAccepted, source);
		if (isAccepted)
			updateTotalLiters(gpsDistance);
		if (isAccepted && !wasValidated())
			validateTrip();
	}

	/**
	 * An open trip only renews its activity updates. A suspect or ended trip that is not rejected
	 * turns sensors on or off by confidence: above 0.4 activates them or extends a running
	 * activation. At or below 0.35 it deactivates them after 90 s of activation and registration,
	 * once an ended trip is over 2 minutes past its end. Between the two thresholds nothing
	 * changes. A suspect at 0.69 or more also refreshes its location mode. A rejected trip
	 * deactivates registered sensors.
	 */
	public void onTripConfidenceChange(float confidence, int origin)
	{
		LoggerManagerKt.log("SoftTrip ", "onTripConfidenceChange" + origin + ", " + confidence);
		LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed", "Calling onTripConfidenceChange");
		int currentState = state;
		if (currentState != -1 && currentState != 3)
		{
			if (currentState == 1)
				arHistory.requestUpdatesIfEnabled("SoftTrip ", SofttripDecider.rawConfidences, currentState);
		} else if (!isRejected())
		{
			// A stored activation time ahead of elapsedRealtime is reset to 0 and reported.
			if (SystemClock.elapsedRealtime() < sensorsActivationTs)
			{
				LoggerManagerKt.sendOneLog(appContext, 320, "how can elapsedRealtime be smaller than mSensorsActivationTs? Resetting it", false);
				sensorsActivationTs = 0L;
			} else if (SystemClock.elapsedRealtime() - sensorsActivationTs < 5000L)
			{
				LoggerManagerKt.log(appContext, getLogTag(), "Just called YodaService less than 5secs ago, will not call sensor activation again this time, time difference: " + (SystemClock.elapsedRealtime() - sensorsActivationTs));
			} else if (!BuildFlags.ALWAYS_ACTIVATE_SENSORS && (!(confidence > 0.4F) || AndroidSensorsManager.getInstance(appContext).isRegistered(this)))
			{
				if (confidence > 0.4F && AndroidSensorsManager.getInstance(appContext).isRegistered(this))
				{
					sensorsActivationTs = SystemClock.elapsedRealtime();
					if (debugLog)
						LoggerManagerKt.log(appContext, getLogTag(), "extending accel recording, mSensorsActivationTs: " + sensorsActivationTs);
				} else if (confidence <= 0.35F && AndroidSensorsManager.getInstance(appContext).isRegistered(this) && SystemClock.elapsedRealtime() - sensorsActivationTs > 90000L
						&& SystemClock.elapsedRealtime() - AndroidSensorsManager.getInstance(appContext).getRegisteredAt() > 90000L
						&& (!isProcessed() || System.currentTimeMillis() - tsEnd > 120000L))
				{
					if (SystemClock.elapsedRealtime() - lastSensorDeactivationTs < 5000L)
					{
						LoggerManagerKt.log(appContext, getLogTag(), "Just called YodaService less than 5secs ago, will not call sensor deactivation again this time");
					} else
					{
						deactivateSensors(2);
						LoggerManagerKt.log(appContext, getLogTag(), "onTripConfidenceChange sensor deactivation");
						lastSensorDeactivationTs = SystemClock.elapsedRealtime();
					}
				} else
				{
					LoggerManagerKt.log("SoftTrip ", "onTripConfidenceChange no action");
				}
			} else
			{
				// Activation sends YodaService job 5 and then refreshes the location mode (origin
				// 12).
				sensorsActivationTs = SystemClock.elapsedRealtime();
				Intent intent = setSyncTsValue(5, System.currentTimeMillis());
				LoggerManagerKt.log(appContext, getLogTag(), "onTripConfidenceChange sensor activation, confidence: " + confidence + ", mSensorsActivationTs: " + sensorsActivationTs);
				LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed", "onTripConfidenceChange sensor activation, confidence: " + confidence + ", mSensorsActivationTs: " + sensorsActivationTs);
				startForegroundServiceSafe(intent, "onTripConfidenceChange");
				updateLocationMode(System.currentTimeMillis(), 12);
			}
			if (state == -1 && confidence >= 0.69F)
				updateLocationMode(System.currentTimeMillis(), 93);
		} else if (AndroidSensorsManager.getInstance(appContext).isRegistered(this))
		{
			deactivateSensors(1);
			LoggerManagerKt.log(appContext, getLogTag(), "onTripConfidenceChange sensor deactivation, is rejected");
		}
	}

	/**
	 * Job 6 is sent only while the accelerometer has listeners; exceptions are reported and not
	 * rethrown.
	 */
	public static void callYodaToDeactivateSensors(Context context, int origin, TripType trip)
	{
		LoggerManagerKt.log(context, "SoftTrip ", "deactivating sensors, origin " + origin);
		try
		{
			if (AndroidSensorsManager.getInstance(context).getListenerCount() != 0)
			{
				String guid = trip != null ? trip.guid : null;
				ContextCompat.startForegroundService(context, createYodaIntent(context, 6, System.currentTimeMillis(), guid));
			} else
				LoggerManagerKt.log(context, "SoftTrip ", "Accel is not registered, ignoring call...");
		} catch (Exception e)
		{
			LoggerManagerKt.log(e);
			LoggerManagerKt.sendOneLog(context, 233, "exception in callYodaToDeactivateSensors");
		}
	}

	/**
	 * Counts stopped time only when the first record's confidence at index 0 is at most 10 and no
	 * sensors are registered for this trip. The stopped span ends at the first record's time and
	 * starts at the later of tsStart and lastArTs; with two or more records, the second record's
	 * time is used when it is later still. A first record not after tsStart counts nothing. For
	 * example, tsStart 10:00, lastArTs 10:05, record 0 at 10:07 and record 1 at 10:06 add 60 000
	 * ms.
	 */
	public void addStoppedTimeFromAr(ArrayList<ActivityRecord> data, boolean thisIsNotAForegroundActivity)
	{
		if (data.size() > 0 && data.get(0).getConfidence(0) <= 10 && !AndroidSensorsManager.getInstance(appContext).isRegistered(this))
		{
			long parsedTs0 = data.get(0).getTime();
			long parsedTs1 = Math.max(tsStart, lastArTs);
			if (data.size() != 1)
			{
				if (parsedTs0 > tsStart)
					parsedTs1 = Math.max(parsedTs1, data.get(1).getTime());
				else
					parsedTs1 = 0L;
			}
			if (parsedTs1 != 0L)
			{
				int interval = (int) (parsedTs0 - parsedTs1);
				if (interval < 0)
				{
					LoggerManagerKt.log(appContext, getLogTag(), "tsStart: " + new Date(tsStart) + "\n<br/>tsAR0: " + new Date(parsedTs0) + ", " + parsedTs0 + "\n<br/>tsAR1: " + (data.size() == 1 ? "null" : new Date(data.get(1).getTime()) + ", " + data.get(1).getTime()));
					// A negative span is logged and reported unless the caller says the data is
					// not from a foreground activity.
					if (!thisIsNotAForegroundActivity)
						LoggerManagerKt.sendOneLog(appContext, 233, "5. negative time in car is stopped?", false);
				} else
				{
					if (BuildFlags.VERBOSE)
						LoggerManagerKt.log(appContext, getLogTag(), "adding stopped time: " + (interval / 1000) + "secs, " + new Date(parsedTs0) + " vs " + new Date(parsedTs1));
					addStoppedTime(interval);
					lastArTs = parsedTs0;
				}
			}
		}
	}

	/**
	 * The decision text is kept in lastLanviTraResult. A blackout sets lastGpsRequestTs, which
	 * makes isGpsRecentlyRequested true for 120 s.
	 */
	private String runLanviTraAttempt(TripTask listener)
	{
		LanviTraDecision logic = new LanviTraDecision(this);
		// The decision uses whether the backup intent is registered, the backup start time and the
		// decider's snapshot. onGpsRegistered schedules a check only when the backup intent really
		// is registered.
		return lastLanviTraResult = logic.decide(arHistory, locationService, locationService.isRegistered(locationPendingIntents[1]), lanviTraStartTs, tripMonitor.getSnapshot(), new TripTask()
		{
			@Override
			public void onResult(boolean result, int locationAge)
			{
				listener.onResult(result, locationAge);
			}

			@Override
			public void onGpsRegistered()
			{
				if (SoftTripType.getLocationService().isRegistered(SoftTripType.locationPendingIntents[1]))
					scheduleYodaCheck(1);
			}

			@Override
			public void onBlackout(long requestDuration)
			{
				setLastGpsRequestTs(SoftTripType.this, System.currentTimeMillis());
				LoggerManagerKt.log(appContext, "SoftTrip ", "entering lanviTra blackout period for 120secs, duration of gps attempt: " + requestDuration, "red");
			}
		});
	}

	public static LocationTracker getLocationService()
	{
		return locationService;
	}

	public static ActivityRecognitionManager getArHistory()
	{
		return arHistory;
	}

	private boolean canUseGps()
	{
		return true;
	}

	/**
	 * With at least two trip points, when the last two both have good accuracy and getDistanceTo
	 * gives under 1.0, the span between them counts as stopped. The span starts no earlier than
	 * tsStart or lastArTs. For example, points at 10:00:00 and 10:00:20 with earlier bounds add 20
	 * 000 ms, and lastArTs then takes the time of point 0.
	 */
	private void accumulateStoppedTime()
	{
		ArrayList<LocationInfo> locations = recordingLocations;
		if (locations == null)
			return;
		int locSize = locations.size();
		if (locSize > 1)
		{
			if (BuildFlags.VERBOSE)
				LoggerManagerKt.log(appContext, getLogTag(), "Accuracies: " + recordingLocations.get(locSize - 1).hasGoodAccuracy() + ", " + recordingLocations.get(locSize - 2).hasGoodAccuracy() + ", distance: " + recordingLocations.get(locSize - 1).getDistanceTo(recordingLocations.get(locSize - 2)) + "m");
			if (recordingLocations.get(locSize - 1).hasGoodAccuracy() && recordingLocations.get(locSize - 2).hasGoodAccuracy() && recordingLocations.get(locSize - 1).getDistanceTo(recordingLocations.get(locSize - 2)) < 1.0)
			{
				long start = Math.max(tsStart, lastArTs);
				int interval = (int) (recordingLocations.get(locSize - 1).time - Math.max(start, recordingLocations.get(locSize - 2).time));
				if (interval > 0)
				{
					addStoppedTime(interval);
					lastArTs = recordingLocations.get(0).time;
				}
			}
		}
	}

	/**
	 * Recording off (mode 2) marks the trip corrupted and soft-deleted. Otherwise
	 * BACKGROUND_TRIP_AFTER_CANCEL and NOT_RECORDED are kept, and every other reason becomes
	 * PENDING.
	 */
	private void updateRejectedReason()
	{
		Classification reason;
		if (getRecordingMode() == 2)
		{
			reason = Classification.CLASSIFICATION_SDK_CORRUPTED;
			Timberish.captureLogEvent("Detected a Constants.MODE_OFF soft trip setting");
			setSoftDeleted();
			if (isRecording())
			{
				LoggerManagerKt.sendInformation(appContext, "recording a trip although the setting is off");
			}
		} else
		{
			reason = getRejectedReasonNew() != Classification.CLASSIFICATION_SDK_BACKGROUND_TRIP_AFTER_CANCEL
					&& getRejectedReasonNew() != Classification.CLASSIFICATION_SDK_NOT_RECORDED
					? Classification.CLASSIFICATION_SDK_PENDING : getRejectedReasonNew();
		}
		setRejectedReasonNew(reason);
	}

	/**
	 * A new LanviTraDecision derives the interval from the decider's snapshot; scheduleAlarm and
	 * scheduleYodaCheck use it as milliseconds.
	 */
	private int computeStopCheckInterval()
	{
		LanviTraDecision logic = new LanviTraDecision(this);
		return logic.getCheckInterval(tripMonitor.getSnapshot());
	}

	/**
	 * Can be null before the first getSingleton, and it creates nothing.
	 */
	@Nullable
	public static SoftTripType getCurrent()
	{
		return singleton;
	}

	/**
	 * Returns the index just before the first record older than 10 minutes, never below 0, or the
	 * last index when none is stale. For example, records aged 2, 5 and 12 minutes give 1, and an
	 * empty history gives -1.
	 */
	private int findStaleArIndex()
	{
		int position = arHistory.getPointCount() - 1;
		for (int a = 0; a < arHistory.getPointCount(); a++)
		{
			if (System.currentTimeMillis() - ((ActivityRecord) arHistory.getActivityPoints().get(a)).getTime() > 600000L)
			{
				position = Math.max(0, a - 1);
				break;
			}
		}
		return position;
	}

	/**
	 * Like findStaleArIndex but without the floor at 0. If location 0 is already older than 10
	 * minutes the result is -1, and writePastData then copies no location.
	 */
	private int findStaleLocationIndex()
	{
		int position = locationService.locations.size() - 1;
		for (int a = 0; a < locationService.locations.size(); a++)
		{
			if (System.currentTimeMillis() - ((LocationInfo) locationService.locations.get(a)).time > 600000L)
			{
				position = a - 1;
				break;
			}
		}
		return position;
	}

	/**
	 * Builds the alarm manager and the intent_check_softtrip broadcast to YodaReceiver only where
	 * still missing. A failure is reported, and the fields can stay null.
	 */
	private void initLazyIntents()
	{
		try
		{
			if (alarmManager == null)
				alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
			if (checkIntent == null)
			{
				checkIntent = new Intent(appContext, YodaReceiver.class);
				checkIntent.setAction("intent_check_softtrip");
			}
			if (checkPendingIntent == null)
				checkPendingIntent = PendingIntent.getBroadcast(appContext, 0, checkIntent, PendingIntentHelper.pendingIntentFlags(appContext, PendingIntent.FLAG_UPDATE_CURRENT, false));
		} catch (Exception e)
		{
			LoggerManagerKt.log(e);
			LoggerManagerKt.sendOneLog(appContext, 0, "exception in initLazyIntent");
		}
	}

	/**
	 * noGps stops every location update. GpsLowPrecision while on priority 100 drops to 102 at the
	 * same interval. Otherwise the current interval and priority are requested again, with -1
	 * falling back to 90 s and 102. A request equal to the running one is ignored as a duplicate
	 * by applyLocationMode, and only the request state changes.
	 */
	public static void onGpsSettingChanged()
	{
		SoftTripType trip = getCurrent();
		if (trip != null)
		{
			trip.gpsMultipleSetting = UserPreferences.getUserSetting(trip.getContext(), "GPSMultiple");
			if (trip.gpsMultipleSetting.equals("noGps"))
			{
				locationService.removeAllLocationUpdates(4);
				trip.setLocationRequestState(false, false);
			} else
			{
				if (locationService.getPriority() == 100 && trip.gpsMultipleSetting.equals("GpsLowPrecision"))
				{
					trip.changeLocationMode(locationService.getRequestInterval(), 102, "user changed setting");
					trip.setLocationRequestState(LocationTracker.isGpsEnabled(trip.appContext), LocationTracker.isNetworkEnabled(trip.appContext));
				} else
				{
					int interval = locationService.getRequestInterval();
					int priority = locationService.getPriority();
					trip.changeLocationMode(interval == -1 ? 90000 : interval, priority != -1 ? priority : 102, "user changed setting1");
					trip.setLocationRequestState(LocationTracker.isGpsEnabled(trip.appContext), LocationTracker.isNetworkEnabled(trip.appContext));
				}
			}
		}
	}

	/**
	 * The mode is read again, an open trip is ended with keepAlive, and the trip is cleaned. Mode
	 * 2 also stops all location updates. The cleaned singleton is replaced on the next
	 * getSingleton.
	 */
	public static void onSoftTripSettingChanged()
	{
		if (singleton != null)
		{
			singleton.recordingMode = UserPreferences.getIntegerUserSetting(singleton.getContext(), "settings.account.softTripsRecordingMode");
			if (singleton.state == 1)
				singleton.endTrip("onSoftTripSettingChanged", null, true);
			singleton.cleanTrip("onSoftTripSettingChanged", false);
			if (singleton.recordingMode == 2)
				locationService.removeAllLocationUpdates(5);
		}
	}

	private void cancelDozeCheck()
	{
		// Either missing piece makes initLazyIntents run before the cancel.
		if (alarmManager == null || checkPendingIntent == null)
			initLazyIntents();
		alarmManager.cancel(checkPendingIntent);
		Timberish.d(getLogTag(), "removing intent_check_softtrip", true);
	}

	private void removeLocationListener()
	{
		// 0 stands in the log when no listener was ever registered.
		int hashCode = locationListener != null ? locationListener.hashCode() : 0;
		LoggerManagerKt.log(appContext, getLogTag(), "removing location listener, trip guid: " + guid + ", listener ref: " + hashCode);
		locationService.removeListener(locationListener);
	}

	private void touchLastUpdate()
	{
		lastUpdateTs = System.currentTimeMillis();
	}

	/**
	 * The first firing comes 30 s from now and then repeats about every 30 s. RTC alarms do not
	 * wake the device, so checks wait until it wakes. Only a missing alarm manager triggers
	 * initLazyIntents here.
	 */
	private void scheduleDozeCheck()
	{
		if (alarmManager == null)
			initLazyIntents();
		alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + checkIntervalMs, checkIntervalMs, checkPendingIntent);
		LoggerManagerKt.log(appContext, "SoftTrip ", "setting intent_check_softtrip");
	}

	/**
	 * Uses the tracker's estimated location; only one newer than tsStart becomes the destination,
	 * and the log then shows whatever destination is set.
	 */
	private void finalizeLocation()
	{
		LocationInfo finalGps = LocationTracker.getInstance(appContext).estimateLocation(660000, 0, 1, true, true);
		if (finalGps != null && finalGps.time > tsStart)
			setDestination(finalGps, true, 4);
		if (getDestination() != null)
			LoggerManagerKt.log(appContext, "SoftTrip ", "finalLoc2 " + getDestination().toString(), "red");
		else
			LoggerManagerKt.log(appContext, "SoftTrip ", "finalLoc2 null");
	}

	private void broadcastOpening(long timestamp)
	{
		// A rejected trip neither goes to the foreground nor broadcasts its opening.
		if (isRejected())
			return;
		setForeground(true, timestamp, 1);
		LoggerManagerKt.log(appContext, getLogTag(), "broadcasting opening, " + getLogTag() + ", " + this);
		LoggerManagerKt.log(appContext, "ForegroundServiceStartNotAllowed", "broadcasting opening, " + getLogTag() + ", " + this);
		broadcastTripChangeDefault(5, false);
		AppUtils.onTripOpened(appContext);
	}

	/**
	 * Each call registers a new listener under the trip's guid, and the field keeps only the
	 * newest one.
	 */
	private void registerLocationListener()
	{
		locationListener = new OperationResult<LocationInfo>()
		{
			@Override
			public void onCompleted(LocationInfo con)
			{
				processLocationUpdate(SoftTripType.this, con);
			}
		};
		locationService.addListener(locationListener, guid);
	}

	/**
	 * Both use request code 0 but different actions. Because PendingIntent identity includes the
	 * action, they stay two distinct intents.
	 */
	private void initPendingIntents()
	{
		try
		{
			if (locationPendingIntents[0] == null)
			{
				Intent intent = new Intent(appContext, YodaReceiver.class);
				intent.setAction("com.velrifen.Location");
				locationPendingIntents[0] = PendingIntent.getBroadcast(appContext, 0, intent, PendingIntentHelper.pendingIntentFlags(appContext, PendingIntent.FLAG_UPDATE_CURRENT, true));
			}
			if (locationPendingIntents[1] == null)
			{
				Intent intent = new Intent(appContext, YodaReceiver.class);
				intent.setAction("com.velrifen.Location.gpsBackup");
				locationPendingIntents[1] = PendingIntent.getBroadcast(appContext, 0, intent, PendingIntentHelper.pendingIntentFlags(appContext, PendingIntent.FLAG_UPDATE_CURRENT, true));
			}
		} catch (Exception e)
		{
			LoggerManagerKt.log(e);
			LoggerManagerKt.sendOneLog(appContext, 26, "exception in setPendingIntents");
		}
	}

	/**
	 * Restarts the inactivity window and records state code 5 with origin 30.
	 */
	private void resetActivityTimer()
	{
		activityTimerStartTs = System.currentTimeMillis();
		setStateCodes(5, 30);
	}

	/**
	 * Sends YodaService job 6 when the accelerometer has listeners, then refreshes the location
	 * mode (origin 13).
	 */
	private void deactivateSensors(int origin)
	{
		callYodaToDeactivateSensors(appContext, origin, this);
		updateLocationMode(System.currentTimeMillis(), 13);
	}

	/**
	 * Runs only outside release builds. It compares the in-memory point count with the points in
	 * the trip's files and reports a mismatch.
	 */
	private void checkLocationConsistency(int locSize)
	{
		if (BuildFlags.RELEASE)
			return;
		List<LocationInfo> locOnFile = getLocationsFromFile();
		int locFromFile = locOnFile != null ? locOnFile.size() : 0;
		LoggerManagerKt.log(appContext, "SoftTrip ", "Consistency check, locations in memory vs locations in disk: " + locSize + " vs " + locFromFile);
		if (locFromFile != locSize)
		{
			LoggerManagerKt.sendOneLog(appContext, 94, "Locations are inconsistent, " + locSize + " vs " + locFromFile);
		}
	}

	/**
	 * Writing in state -2 is reported but still done. The write runs under fileLock with a wake
	 * lock released afterwards, and writes slower than 10 s are reported.
	 */
	private void writeTempFile()
	{
		if (state == -2)
			LoggerManagerKt.sendOneLog(appContext, 248, "writing trip that is not suspect? check it");
		synchronized (fileLock)
		{
			if (debugLog)
				LoggerManagerKt.log(appContext, getLogTag(), "toBinaryTemp, guid " + guid);
			PowerManager.WakeLock wakelock = RecordingStatus.newRecordingWakeLock(appContext, "softtripType");
			if (wakelock != null)
				wakelock.acquire();
			long wait = System.currentTimeMillis();
			toBinaryFile(
					VelrifenFiles.tripsDir(appContext),
					new File(VelrifenFiles.tripsDir(appContext), getTempFileName(appContext)));
			if (wakelock != null)
				wakelock.release();
			if (System.currentTimeMillis() - wait > 10000L)
				LoggerManagerKt.sendOneLog(appContext, 248, "2. more than 10secs to write a trip? " + (System.currentTimeMillis() - wait) + "ms", false);
		}
	}

	private String computeSpeedLogTag(int period)
	{
		return getLogTag() + ", computeSpeedRollingAverage " + period;
	}

	private void prepareRecording(int origin)
	{
		prepareForRecording(origin, (TimingStats) null);
	}

	/**
	 * For example, a GPS request started at 10:00:00 and replaced at 10:03:00 adds 180 000 ms and
	 * one interval; endTripWithOptions logs the average per interval. A processed trip rewrites
	 * its metadata each time.
	 */
	private void updateGpsRequestDuration(int priority)
	{
		if (gpsRequestStartTs != -1L)
		{
			mDuration_requestingGps += System.currentTimeMillis() - gpsRequestStartTs;
			mIntervals_requestingGps++;
			gpsRequestStartTs = -1L;
			LoggerManagerKt.log(appContext, "SoftTrip ", "increasing mDuration_requestingGps to " + mDuration_requestingGps + ", interval count: " + mIntervals_requestingGps);
			if (isProcessed())
				writeMetadataAndBroadcast(false, -1);
		}
		if (priority == 100)
		{
			gpsRequestStartTs = System.currentTimeMillis();
		}
	}

	/**
	 * Decides once whether the trip was standing still. Under 0.3 of distance, a rejected or
	 * confirmed trip is valid. Otherwise the trip is invalid when origin and destination lie
	 * within 0.3, when the still duration is under 5 minutes, or, for 5–10 minutes, when more than
	 * two points cover both ends. From 0.3 up, it is invalid only when origin and destination lie
	 * within 0.3 and the accurate points drift under 0.3 in total, unless it is rejected or
	 * confirmed. Strict validation also rejects empty or under-0.1 trips.
	 */
	public void validateTrip()
	{
		validated = true;
		List<LocationInfo> locations = null;
		boolean isTripInvalid;
		if (distance < 0.3)
		{
			LocationInfo currentOrigin = getStartLocation(true);
			// a first location taken long after the start is not trusted as origin
			if (currentOrigin != null && currentOrigin.time - tsStart > 120000L)
				currentOrigin = null;
			LocationInfo currentDestination = getDestination();
			if (isRejected() || isConfirmed())
				isTripInvalid = false;
			else
			{
				long stillTripDuration = getStillDuration(false);
				if (currentDestination != null && currentOrigin != null && currentOrigin.getDistanceTo(currentDestination) < 0.3)
				{
					LoggerManagerKt.log(appContext, getLogTag(), "still trip 1, removing", "red");
					isTripInvalid = true;
				} else if (stillTripDuration < 300000L)
				{
					LoggerManagerKt.log(appContext, getLogTag(), "still trip 2, removing", "red");
					isTripInvalid = true;
				} else if (stillTripDuration >= 600000L)
				{
					isTripInvalid = false;
				} else
				{
					locations = getLocations();
					int locSize = locations.size();
					// For example, a 7-minute still trip with five points, the first 20 s after
					// start and the last 10 s before end, is invalid. With its first point 2
					// minutes after start it would be valid.
					if (locSize <= 2 || locations.get(0).time - tsStart >= 60000L || locations.get(locSize - 1).time - tsEnd <= -60000L)
					{
						if (BuildFlags.VERBOSE)
							LoggerManagerKt.log(appContext, getLogTag(), "checkIfTripIsValid, locSize: " + locSize + (locSize == 0 ? "" : "tsStart " + (locations.get(0).time - tsStart) + ", " + (locations.get(locSize - 1).time - tsEnd)));
						isTripInvalid = false;
					} else
					{
						LoggerManagerKt.log(appContext, getLogTag(), "still trip 3, removing", "red");
						isTripInvalid = true;
					}
				}
			}
		} else if (getOrigin() == null || getDestination() == null || !(getOrigin().getDistanceTo(getDestination()) < 0.3))
		{
			isTripInvalid = false;
		} else
		{
			locations = getLocations();
			LocationInfo mainPoint = null;
			float driftDistance = 0.0F;
			// Only points with accuracy under 300 count. The drift is the sum of their distances
			// from the first such point.
			for (LocationInfo locationInfo : locations)
			{
				if (locationInfo.accuracy < 300.0F)
				{
					if (mainPoint == null)
						mainPoint = locationInfo;
					else
						driftDistance = (float) (locationInfo.getDistanceTo(mainPoint) + driftDistance);
				}
			}
			if (!(driftDistance < 0.3) || isRejected() || isConfirmed())
				isTripInvalid = false;
			else
			{
				LoggerManagerKt.log(appContext, getLogTag(), "still trip2, removing", "red");
				isTripInvalid = true;
			}
		}
		if (VelrifenSettings.getInstance(appContext).isStrictValidation())
		{
			if ((locations == null ? getLocations() : locations).isEmpty())
				isTripInvalid = true;
			if (distance < 0.1f)
				isTripInvalid = true;
		}

		// An invalid trip becomes STILL and is soft-deleted unless KEEP_STILL_TRIPS. A valid trip
		// that is still marked STILL returns to PENDING and is undeleted. Both write to the
		// database.
		if (isTripInvalid && !BuildFlags.KEEP_STILL_TRIPS)
		{
			setRejectedReasonNew(Classification.CLASSIFICATION_SDK_STILL);
			setSoftDeleted();
			writeMetadataAndBroadcast(true, 2);
		} else if (getRejectedReasonNew(false) == Classification.CLASSIFICATION_SDK_STILL)
		{
			setRejectedReasonNew(Classification.CLASSIFICATION_SDK_PENDING);
			setSoftDeleteFlag(0, false);
			writeMetadataAndBroadcast(true, 2);
		}
	}

	/**
	 * When neither location intent is registered and a recent location exists after 15 s of
	 * session: a location over 2 minutes old resets the whole mode as a failed deactivation, and
	 * one over 1 minute old refreshes it. Open and ended trips that are not rejected then record
	 * which providers the request uses.
	 */
	public void checkLocation()
	{
		LoggerManagerKt.log(getLogTag(), "checkLocation, isRegistered " + locationService.isRegistered(locationPendingIntents[0]));
		if (!locationService.isRegistered(locationPendingIntents[0]) && !locationService.isRegistered(locationPendingIntents[1]))
		{
			LocationInfo lastLoc = locationService.getRecentLocation(-1);
			if (lastLoc != null && SessionTimer.getElapsed() > 15000L)
			{
				LoggerManagerKt.log(appContext, getLogTag(), "location not registered?", "red");
				if (System.currentTimeMillis() - lastLoc.time > 120000L)
					updateDefaultLocationAndArMode(System.currentTimeMillis(), true, 6);
				else if (System.currentTimeMillis() - lastLoc.time > 60000L)
					updateLocationMode(System.currentTimeMillis(), 5);
			}
		}
		if (state != -1 && state != -2 && !isRejected())
		{
			if (getGpsMultiple().equals("noGps"))
			{
				setLocationRequestState(false, false);
			} else
			{
				setLocationRequestState(LocationTracker.isGpsEnabled(appContext), LocationTracker.isNetworkEnabled(appContext));
			}
		}
	}

	public void resetYodaActivationTs()
	{
		lastYodaActivationTs = 0L;
	}

	public SofttripDecider getTripMonitor()
	{
		return tripMonitor;
	}

	/**
	 * Measured from tsStart. It is meant for suspect trips, and other states are reported but
	 * still get a value.
	 */
	public long getTripDuration()
	{
		if (state != -1)
			LoggerManagerKt.sendOneLog(appContext, 160, "shouldn't be here");
		return System.currentTimeMillis() - tsStart;
	}

	public long getLastUpdateTs()
	{
		return lastUpdateTs;
	}

	/**
	 * Contains the hash code and state, so log lines of replaced instances can be told apart.
	 */
	public String getLogTag()
	{
		return "SoftTrip " + hashCode() + ", state " + state;
	}

	public long getLastReopenTs()
	{
		return reopenTs;
	}

	/**
	 * Returns {priority, interval}. A rejected trip gets 102 at 90 s; GpsHighPrecision gets 100 at
	 * 10 s or gpsIntervalMs; anything else gets 102 at 10 s or 20 s. The 10 s choice applies when
	 * charging or the screen is interactive.
	 */
	public int[] getLocationRequestParams()
	{
		if (isRejected())
			return new int[]{102, 90000};
		switch (getGpsMultiple())
		{
			case "GpsHighPrecision":
				return new int[]{100, isHighAccuracyRequired() ? 10000 : gpsIntervalMs};
			default:
				return new int[]{102, isHighAccuracyRequired() ? 10000 : 20000};
		}
	}

	public int getRecordingMode()
	{
		if (recordingMode == -1)
		{
			recordingMode = UserPreferences.getIntegerUserSetting(appContext, "settings.account.softTripsRecordingMode");
		}
		return recordingMode;
	}

	public boolean isGpsRecentlyRequested()
	{
		return System.currentTimeMillis() - lastGpsRequestTs < 120000L;
	}

	public boolean isRecentlyUserStopped()
	{
		return System.currentTimeMillis() - userStoppedTs < 60000L;
	}

	public boolean isHighAccuracyRequired()
	{
				ScreenChangeManager screenStatus = ScreenChangeManager.getInstance(appContext);
		// True while charging or while the screen is interactive.
		return AppUtils.isCharging(appContext) || ScreenChangeManager.isScreenInteractive(appContext);
	}

	public boolean isActive()
	{
		synchronized (stateLock)
		{
			return !tripCleaned;
		}
	}

	/**
	 * Ends an open trip with keepAlive, cleans, stops every location update, cancels every
	 * notification this app posted and deletes the temp file.
	 */
	public void onLogout()
	{
		LoggerManagerKt.log(appContext, "SoftTrip ", "onLoggingOut");
		if (state == 1)
		{
			endTrip("user logged out", null, true);
		}
		cleanTrip("logginout", false);
		locationService.removeAllLocationUpdates(3);
		Context context = appContext;
		notificationManager = NotificationManagerCompat.from(context);
		notificationManager.cancelAll();
		removeTempFile(appContext);
	}

	/**
	 * A risk score means synced. Otherwise accel and tracking must be synced, and Long.MAX_VALUE
	 * marks unsynced. Unsynced GPS with location files present gives false; otherwise motion must
	 * also be synced when includeMotion is set. checkArSyncTs first marks motion synced for trips
	 * with no AR file. A file count of -1 in the log means it was not checked.
	 */
	@Override
	public boolean areAllFilesRelevantToRiskCalculationSynced(boolean includeMotion)
	{
		checkArSyncTs();
		boolean toReturn = false;
		int locFileSize = -1;
		if (mRiskScore != null)
			toReturn = true;
		else if (accelSyncTs != Long.MAX_VALUE && trackingSyncTs != Long.MAX_VALUE)
		{
			if (gpsSyncTs == Long.MAX_VALUE && (locFileSize = getLocationFiles(2).length) != 0)
				toReturn = false;
			else if (!includeMotion || motionSyncTs != Long.MAX_VALUE)
				toReturn = true;
		}
		LoggerManagerKt.log(getLogTag(), "areAllFilesRelevantToRiskCalculationSynced " + toReturn + ", " + syncTimestampsToString() + ", numberOfLocFiles: " + locFileSize);
		return toReturn;
	}

	@Override
	public boolean getDefaultRisk()
	{
		// False only for a suspect that was cleaned.
		return state != -1 || !tripCleaned;
	}

	public void scheduleInitialCheck()
	{
		// Only a watching trip (state -2) refreshes its mode here (origin 30).
		if (state == -2)
			updateLocationMode(System.currentTimeMillis(), 30);
	}

	public void flushPendingLog()
	{
		if (!pendingLog.equals(""))
		{
			Timberish.d(getLogTag(), pendingLog, true);
			pendingLog = "";
		}
	}

	@Override
	public void forceTripEnd()
	{
		endTrip("user said so", null, true);
	}

	public void clearNotifications()
	{
		removeOngoingNotification(appContext);
	}

	@Override
	public void recoverKilledTrip()
	{
		// The saved file is read into a throwaway first. Only when its guid matches this trip is
		// it reloaded here, its in-memory points replaced and the file deleted. The base recovery
		// always runs afterwards.
		TripType savedTrip = readSavedTrip(appContext);
		if (savedTrip != null && guid.equals(savedTrip.guid))
		{
			if (savedTrip.hasFarOriginOrDestination())
				LoggerManagerKt.sendOneLog(appContext, 303, "it seems this trip binary file is corrupted, check it\n<br/>" + savedTrip.toString());
			loadTripFromFile(appContext);
			replaceLocations(null, false);
			LoggerManagerKt.log(appContext, getLogTag(), "loaded onGoing trip from binary. Will remove the file from disk");
			removeTempFile(appContext);
		}
		super.recoverKilledTrip();
	}

	public boolean isInactive(long timestamp)
	{
		// For example, with the timer started at 10:00:00 and the default 60 s, a check at
		// 10:01:30 is inactive.
		return timestamp - activityTimerStartTs > inactivityTimeoutSec * 1000;
	}

	public PendingIntent getLocationIntent(boolean isLanviTra)
	{
		// The intents are made on demand, so callers get a non-null intent unless creation failed.
		initPendingIntents();
		if (isLanviTra)
			return locationPendingIntents[1];
		return locationPendingIntents[0];
	}

	public void generateGuid()
	{
		guid = UUID.randomUUID().toString();
	}

	public void addStoppedTime(int interval)
	{
		// The total starts at 0 on the first stopped span.
		if (mDuration_carStoppedInSuspectWithoutAccel == null)
			mDuration_carStoppedInSuspectWithoutAccel = 0;
		mDuration_carStoppedInSuspectWithoutAccel += interval;
		if (BuildFlags.VERBOSE)
			LoggerManagerKt.log(appContext, getLogTag(), "increasing time car is stopped, new value: " + mDuration_carStoppedInSuspectWithoutAccel);
	}

	public boolean isRecordingAllowed()
	{
		// Requires working, available accelerometers, recording enabled in the session, and
		// monitoring enabled unless in debug or a non-release build.
		return !hasAccelProblems() && AndroidSensorsManager.getInstance(appContext).isAvailable()
				&& (StateChecker.isMonitoringEnabled() || VelrifenSession.getInstance().isInDebug() || !BuildFlags.RELEASE)
				&& VelrifenSession.getInstance().isRecordingEnabled();
	}

	@Override
	public boolean read(@NonNull SafeDataInputStream in)
	{
		// The extra fields depend on binaryVersion: version 11 and up adds the two recording-mode
		// ints, and versions 13 to 19 also carry lastActivityTs. A read error is reported and
		// returns false. write emits only the two ints, which matches what read takes for version
		// 20 and up.
		if (!super.read(in))
			return false;
		try
		{
			if (binaryVersion >= 11)
			{
				mDuration_recordingMode = in.readInt();
				persistedRecordingMode = in.readInt();
			}
			if (binaryVersion >= 13 && binaryVersion < 20)
			{
				lastActivityTs = in.readLong();
			}
			return true;
		} catch (Exception e)
		{
			LoggerManagerKt.log(e);
			LoggerManagerKt.sendOneLog(appContext, 180, "exception reading, version " + binaryVersion);
			return false;
		}
	}

	public void scheduleYodaCheck(int origin)
	{
		// schedule the next location assessment relative to the age of the last location
		LocationInfo current = SoftTripType.locationService.getEstimatedLocation(60000, 0);
		// For example, with a check interval of 60 000 ms and a last location 20 s old, the alarm
		// is set 40 s out. With no estimated location, the time is 0 and nothing is scheduled.
		long locationTs = current != null ? current.time : 0L;
		long currentDelta = System.currentTimeMillis() - locationTs;
		long delta = computeStopCheckInterval() - currentDelta;
		if (delta > 0L)
			scheduleAlarm(origin, delta);
	}

	@Override
	public void write(@NonNull SafeDataOutputStream out)
	{
		// The base fields come first, so read must take them in the same order before these two
		// ints.
		super.write(out);
		try
		{
			out.writeInt(mDuration_recordingMode);
			out.writeInt(persistedRecordingMode);
		} catch (Exception e)
		{
			LoggerManagerKt.log(e);
			LoggerManagerKt.sendOneLog(appContext, 180, "exception writing");
		}
	}

	@Override
	public boolean writeMetadataAndBroadcast(boolean alsoToDb, int origin)
	{
		synchronized (stateLock)
		{
			// The temp file is refreshed while within staleTripThresholdMs of tsEnd and not
			// cleaned, whatever the state.
			if (System.currentTimeMillis() - tsEnd < staleTripThresholdMs && !tripCleaned)
				writeTempFile();
			// suspect trips are only kept in the temp file
			if (state == -1)
				return true;
			return super.writeMetadataAndBroadcast(alsoToDb, origin);
		}
	}

	// The tracked trip's own bookkeeping (T-D, from the callers in this class).
	/** When the user stopped the trip by hand (0 = never). */
	private long userStoppedTs;
	/** Who closed the trip (the closing caller's code), for the log. */
	private int closeOrigin;
	/** The user's GPS setting (UserPreferences "GPSMultiple": "noGps", "GpsLowPrecision", ...), read when first needed. */
	String gpsMultipleSetting;
	/** Whether validateTrip ran (it runs once, on the first accepted point). */
	private boolean validated;
	/** The location providers the trip's request uses now. */
	private boolean requestingGps, requestingNetwork;
	/** Kind (3: made up, not recorded), state code and its origin, processing state: set by createProcessedTrip/resetActivityTimer. */
	private int tripKind, stateCode, stateCodeOrigin, processingState;

	/** A processed trip whose end lies further back than staleTripThresholdMs is no longer ongoing. */
	public boolean isTripOverdue()
	{
		// For example, a trip ended 16 minutes ago is overdue, while an open or suspect trip never
		// is.
		return state == 3 && System.currentTimeMillis() - tsEnd > staleTripThresholdMs;
	}

	/** Rejected or deleted trips stay ended. */
	public boolean canBeReopened()
	{
		return !isRejected() && !isSoftDeleted();
	}

	public boolean wasCleanedInPast()
	{
		// cleanTripInternal sets cleanState to 1 when it cleans, and any non-zero value counts.
		return cleanState != 0;
	}

	public boolean wasValidated()
	{
		return validated;
	}

	public void onReadFromDisk()
	{
		wasLoadedFromDisk = true;
	}

	/** The trip belongs to the user legacyUserId (whose database and files hold it). */
	public void loadUserData(Context context, String legacyUserId)
	{
		// Takes the application context again, so the trip never keeps a shorter-lived one.
		appContext = context.getApplicationContext();
		this.legacyUserId = legacyUserId;
	}

	public void setUserData(VelrifenUser user)
	{
		loadUserData(appContext, user.getLegacyIdentifier());
	}

	/** A new trip: nothing of it is synced yet (Long.MAX_VALUE marks a sync time unset). */
	public void initDefaults()
	{
		trackingSyncTs = gpsSyncTs = accelSyncTs = motionSyncTs = Long.MAX_VALUE;
	}

	public void setTripKind(int kind)
	{
		tripKind = kind;
	}

	/** @param origin the caller, for the log */
	public void setStateCodes(int code, int origin)
	{
		// The log shows the old and new code with the caller's origin.
		LoggerManagerKt.log(appContext, getLogTag(), "state code " + stateCode + " -> " + code + ", origin " + origin);
		stateCode = code;
		stateCodeOrigin = origin;
	}

	public void setMode(int mode)
	{
		persistedRecordingMode = mode;
	}

	public void setProcessingState(int processingState)
	{
		this.processingState = processingState;
	}

	/** @param origin the closing caller's code */
	public void setCloseOrigin(int origin)
	{
		closeOrigin = origin;
		LoggerManagerKt.log(appContext, getLogTag(), "close origin " + origin);
	}

	/** The newest record the trip took (a location or an activity record). */
	public void updateLastActivity(long ts)
	{
		// Never moves backward. With 10:05 stored, an update at 10:03 keeps 10:05.
		maxLocationTs = Math.max(maxLocationTs, ts);
	}

	/** The location state of the trip; with write, the trip is saved. @param reason for the log */
	public void updateLocationStatus(int status, String reason, boolean write)
	{
		// The old status is logged before setLocationStatus replaces it.
		LoggerManagerKt.log(appContext, getLogTag(), "location status " + getStraightLocationStatus() + " -> " + status + (reason == null ? "" : ", " + reason));
		setLocationStatus(status);
		if (write)
			writeMetadataAndBroadcast(false);
	}

	public String getGpsMultiple()
	{
		// Read once and cached; onGpsSettingChanged refreshes the cached value.
		if (gpsMultipleSetting == null)
			gpsMultipleSetting = UserPreferences.getUserSetting(appContext, "GPSMultiple");
		return gpsMultipleSetting;
	}

	public void setLocationRequestState(boolean gps, boolean network)
	{
		requestingGps = gps;
		requestingNetwork = network;
	}

	/** The distance driven: the accepted points' distance (gpsDistance) when the trip has points. */
	public void computeFinalDistance()
	{
		// distance changes only when the trip has points and a positive gpsDistance; otherwise the
		// earlier value stays.
		if (!getLocations().isEmpty() && gpsDistance > 0)
			distance = gpsDistance;
	}

	/** Every point the trip's location files hold, oldest file first. */
	public List<LocationInfo> getLocationsFromFile()
	{
		try
		{
			// A read failure is logged and gives an empty list, so checkLocationConsistency then
			// compares against 0.
			return VelrifenFiles.readEntriesFrom(getLocationFiles(0), LocationInfo.class, null);
		} catch (Exception e)
		{
			LoggerManagerKt.log(e);
			return new ArrayList<>();
		}
	}

	/** A new point of the ongoing trip: kept, written to its location file, and counted. */
	public void appendLocation(LocationInfo loc)
	{
		addLocation(loc, true, true);
	}

	/**
	 * A point of the trip: kept in its points and, with write, appended to its location file; then
	 * counted (onLocationAdded, accepted when it is a good fix). live: a fix that just came in (not
	 * one taken from the tracker's past fixes).
	 */
	public void addLocation(LocationInfo loc, boolean live, boolean write)
	{
		// The file name comes from the guid, "gps" and the time of the first write. That time is
		// fixed once set, so every point appends to the same file. A point counts as accepted when
		// isGoodLocation is true.
		getLocations().add(loc);
		if (write)
		{
			if (locationFileCreationTs == 0)
				locationFileCreationTs = System.currentTimeMillis();
			VelrifenFiles.writeEntries(appContext, StorageUtils.INSTANCE.getLocationDir(appContext),
					VelrifenFiles.getFileName(guid, "gps", locationFileCreationTs), java.util.Collections.singletonList(loc), true, false);
		}
		onLocationAdded(loc, live ? "live" : "past", live, write, loc.isGoodLocation(), source);
	}

	/** The first point of the trip (the first good one with goodOnly), or null. */
	public LocationInfo getStartLocation(boolean goodOnly)
	{
		// Scans from index 0; with goodOnly false it returns the first point, or null when the
		// trip has none.
		for (LocationInfo loc : getLocations())
			if (!goodOnly || loc.isGoodLocation())
				return loc;
		return null;
	}

	/** The last good point of the trip, or null. */
	public LocationInfo getLastGoodLocation()
	{
		List<LocationInfo> locations = getLocations();
		for (int i = locations.size() - 1; i >= 0; i--)
			if (locations.get(i).isGoodLocation())
				return locations.get(i);
		return null;
	}

	/** Activity records of the trip, appended to its AR file ("<guid>.<part>.ar" in the trips folder). */
	public void writeSensorEntries(List<ActivityRecord> records)
	{
		// An empty list writes nothing. Any write marks motion unsynced again, so checkArSyncTs
		// and the sync check treat it as pending.
		if (records.isEmpty())
			return;
		if (arFileCreationTs == 0)
			arFileCreationTs = System.currentTimeMillis();
		VelrifenFiles.writeEntries(appContext, VelrifenFiles.tripsDir(appContext), VelrifenFiles.getFileName(guid, "ar", arFileCreationTs), records, true, false);
		motionSyncTs = Long.MAX_VALUE;
	}

	/** One activity record of the trip. @param origin the caller, for the log */
	public void queueSingleSensorEntry(ActivityRecord record, int origin)
	{
		if (debugLog)
			LoggerManagerKt.log(appContext, getLogTag(), "activity record, origin " + origin);
		writeSensorEntries(java.util.Collections.singletonList(record));
	}

	/** A trip without an AR file has no motion to send: its motion counts as synced. */
	public void checkArSyncTs()
	{
		// Only a trip that never created an AR file gets its motion marked synced with the current
		// time.
		if (motionSyncTs == Long.MAX_VALUE && arFileCreationTs == 0)
			motionSyncTs = System.currentTimeMillis();
	}

	/** The saved accel recording ratio; null for trips that have none (not recorded here). */
	public Float getRecordingRatio(boolean update, boolean log)
	{
		// An exempt trip returns null before anything is logged.
		if (isRecordingRatioExempt())
			return null;
		if (log)
			LoggerManagerKt.log(appContext, getLogTag(), "recording ratio " + mAccelRecordingRatio);
		return mAccelRecordingRatio;
	}

	public float getRecordingRatioOrZero()
	{
		Float ratio = getRecordingRatio(false, false);
		return ratio == null ? 0f : ratio;
	}

	/** A decision of SofttripDecider, with its confidence, into the trip's pending log. */
	public void logDecision(String decision, int confidence)
	{
		// Decisions are joined with " | " in the pending log.
		appendLog(decision + " (" + confidence + ")", 1);
	}

	/** A walking event (WalkingEventDetector's) of at least minCount readings that lasted into the last windowMs. */
	public boolean hadWalkEvent(long windowMs, int minCount)
	{
		// The later of the event's start and end is used. For example, with a 60 s window, an
		// event with enough readings that ended 45 s ago counts, and one that ended 90 s ago does
		// not.
		TripEvent walk = getLastWalkEvent();
		if (walk == null || walk.walkingCounter < minCount)
			return false;
		long last = Math.max(walk.getStartTimestamp(), walk.getEndingTimestamp());
		return System.currentTimeMillis() - last <= windowMs;
	}

	/** A walking event of at least minCount readings in the last minute (the detector's gap). */
	public boolean hadWalkEventRecently(int minCount)
	{
		return hadWalkEvent(60000L, minCount);
	}

	/** The last walking event counts as confirmed (a decision was taken on it). @param origin the caller, for the log */
	public void markWalkEvent(int origin)
	{
		// Does nothing when the trip has no walking event.
		TripEvent walk = getLastWalkEvent();
		if (walk == null)
			return;
		walk.setType(TripEvent.TYPE_ONFOOT_CONFIRMED);
		LoggerManagerKt.log(appContext, getLogTag(), "walk event confirmed, origin " + origin);
	}

	/** A Bluetooth device was connected during the trip. */
	public boolean hasConnectedBt()
	{
		return getLastActiveConnection() != null;
	}

	/** The trip's Bluetooth device was seen in the last 2 minutes. */
	public boolean hasRecentBt()
	{
		PresentDevice device = getLastActiveConnection();
		// For example, a device last seen 90 s ago is recent, and one seen 3 minutes ago is not.
		return device != null && device.lastSeen != null && System.currentTimeMillis() - device.lastSeen < 120000L;
	}

	/** The logs go up once delayMs has passed (a one-time LOGS sync). @param origin the caller */
	public void sendLogsLazy(int origin, long delayMs)
	{
		// Queues a one-time LOGS sync that needs a network connection and waits delayMs.
		com.velrifen.core.network.SyncManager.SyncType.LOGS.getSyncTask(appContext).enqueue(origin, com.velrifen.core.tasks.NetworkType.CONNECTED, delayMs);
	}

	/** The app's trip receivers hear of the start (VelrifenBroadcastReceiver.onTripStart: "com.velrifen.TRIP_START", the guid in "trip"). */
	public void notifyTripStarted()
	{
		// LocalBroadcastManager delivers only inside this process.
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(appContext.getApplicationContext())
				.sendBroadcast(new Intent("com.velrifen.TRIP_START").putExtra("trip", guid));
	}

	/** The accelerometer stopped delivering during the trip (sensors paused for a while: mDuration_sensorsPaused). */
	public boolean hasAccelProblems()
	{
		// Any positive paused duration counts as a problem; null means none.
		return mDuration_sensorsPaused != null && mDuration_sensorsPaused > 0;
	}

	/** Collection that ends for the trip stops its sensors (origin 64). */
	@Override
	public void checkAccelCollection(boolean stop, long[] timings, boolean atRegistration, long maxCallbackMs, long maxCallbackUptimeMs, boolean log)
	{
		// The base check runs first, and a stop also deactivates sensors through YodaService.
		super.checkAccelCollection(stop, timings, atRegistration, maxCallbackMs, maxCallbackUptimeMs, log);
		if (stop)
			deactivateSensors(64);
	}

	/** The user said they arrived (the recording notification's action): the trip is theirs, as driver. */
	public void markUserArrived()
	{
		setRejectedReasonNew(Classification.CLASSIFICATION_USER_ARRIVED);
	}

	/** The user removed the ongoing trip's notification: the trip being recorded is cancelled by the user and ends. */
	public static void handleUserAction_userCanceledOngoingTrip(Context context)
	{
		// Acts only while the trip is recording or recording a suspect. The classification is set
		// before ending. When the state is not 1, endTripWithOptions returns without ending, so
		// only the classification changes.
		SoftTripType trip = getCurrent();
		if (trip == null || !(trip.isRecording() || trip.isRecordingSuspect()))
			return;
		trip.setRejectedReasonNew(Classification.CLASSIFICATION_USER_CANCELED);
		trip.endTrip("userCanceledTrip", null, true);
	}
}
