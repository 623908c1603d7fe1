package com.velrifen.core.trips;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velrifen.core.Classification;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.SensorEventHolder;

import app.support2.VelrifenFiles;
import app.sync.GpsSyncTask;

/**
 * A trip of the SDK: the record that SoftTripType (the trip being tracked) extends and that the trip
 * store, sync tasks and reports read. Holds the members its buildable callers use: identity, times,
 * distance, state, the classification that rejects a trip and the user's soft delete.
 */
public class TripType extends com.velrifen.core.objects.BinaryFileStore
{
	public transient Context context;
	/** The application's context (the trip outlives the component that made it). */
	public transient Context appContext;
	/** The id of the user the trip belongs to (the user's folder and database). */
	public String legacyUserId;
	/** Time of the latest location or activity record taken into the trip (mLastArOrLocation). */
	public long maxLocationTs;
	/** The vehicle's speed correction factor the trip was recorded with (TripSettings sends it). */
	public float correctionFactor;

	// Injected by TripType_MembersInjector (the SDK's component).
	public transient com.velrifen.core.tasks.TasksManager tasksManager;
	public transient analytics.TripAnalyticsTracker memoryAnalytics;
	public transient charging.ChargingAnalytics chargingAnalytics;
	public transient com.velrifen.core.utils.BuildUtils buildUtils;
	public transient app.tasks3.DailyTaskScheduler dailyTasksLaunchManager;

	public TripType()
	{
	}

	/** A new trip of the user legacyUserId. */
	public TripType(Context context, String legacyUserId)
	{
		setContext(context);
		this.legacyUserId = legacyUserId;
	}

	/** A copy of the trip (its fields, sharing its events and locations), bound to context. */
	public TripType(TripType trip, Context context)
	{
		for (java.lang.reflect.Field field : TripType.class.getDeclaredFields())
		{
			int modifiers = field.getModifiers();
			if (java.lang.reflect.Modifier.isStatic(modifiers) || java.lang.reflect.Modifier.isTransient(modifiers))
				continue;
			try
			{
				field.set(this, field.get(trip));
			} catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		setContext(context);
	}

	private void setContext(Context context)
	{
		this.context = context;
		this.appContext = context == null ? null : context.getApplicationContext();
	}
	public String guid;
	public long tsStart;
	public long tsEnd;
	public float distance;
	public int state;
	public int mSensorBatchCount;

	/** Classification value as saved (Classification.value); null while not classified. */
	protected Integer rejectedReason;
	/** Soft delete flag as saved (MANUAL_REJECTION): 0 not deleted. */
	protected int softDeleteState;

	public Classification getRejectedReasonNew()
	{
		return Classification.Companion.getValueByInt(rejectedReason);
	}

	/** @param log also log the reason */
	public Classification getRejectedReasonNew(boolean log)
	{
		Classification reason = getRejectedReasonNew();
		if (log)
			Timberish.i("TripType", "rejected reason of " + guid + ": " + reason, false);
		return reason;
	}

	/** The saved value of the classification, 0 when there is none. */
	public int getRejectedReason(boolean log)
	{
		Integer value = getRejectedReasonNew(log).getValue();
		return value == null ? 0 : value;
	}

	public void setRejectedReasonNew(Classification reason)
	{
		rejectedReason = reason.getValue();
	}

	public boolean isRejected()
	{
		return getRejectedReasonNew().isRejected();
	}

	public boolean isRejected(boolean log)
	{
		return getRejectedReasonNew(log).isRejected();
	}

	public int getSoftDeleteState()
	{
		return softDeleteState;
	}

	public boolean isSoftDeleted()
	{
		return softDeleteState != 0;
	}

	public void setSoftDeleted()
	{
		setSoftDeleteFlag(1, false);
	}

	/** @param log also log the change */
	public void setSoftDeleteFlag(int value, boolean log)
	{
		if (log)
			Timberish.i("TripType", "soft delete of " + guid + ": " + softDeleteState + " -> " + value, false);
		softDeleteState = value;
	}

	@Override
	public String toString()
	{
		return "TripType{guid=" + guid + ", tsStart=" + tsStart + ", tsEnd=" + tsEnd + ", state=" + state
				+ ", distance=" + distance + ", rejected=" + rejectedReason + ", softDelete=" + softDeleteState + "}";
	}

	// The trip's record as DbHelper stores it (buildTripValues) and TripCursorMapper reads it back;
	// the column of each field is named beside it.
	/** tripType: 0 a trip the app added, 1 a trip the SDK recorded. */
	public int source;
	/** distanceGps */
	public float gpsDistance;
	/** fuel */
	public float totalLiters;
	public double consumption;
	/** money */
	public float moneySpent;
	public float fuelPrice;
	public float fuelParameter;
	/** hasGps */
	public boolean hasValidLocationPoints;
	public int maxSpeed;
	public int revision;
	/** locationSyncedState */
	public int mLocationSyncState;
	/** trip_reopenings */
	public int reopenings;
	/** duration_suspect_phase */
	public int durationOfSuspectPhase;
	/** RISK_SCORE; null while the trip has no score. */
	public Integer mRiskScore;
	/** DISTRACTIONS; null while the trip has none. */
	public Integer secondaryScore;
	/** NOTIFY_USER_MODE */
	public int notifyOnScore;
	/** sensorsPointCount: accelerometer samples recorded; null while none were counted. */
	public Integer accelTimeCounter;
	/** sensorsPointCount_processedPhase */
	public int sensorsPointCountProcessed;
	/** modelVersion */
	public int mModelVersionId;
	/** testingScenarioId */
	public String mScenario;
	/** overlayPresence */
	public int mOverlayInactive;
	/** btPresence */
	public int mBtMacAvailability;
	/** wifiScanPresence */
	public int mWifiScanAvailability;
	/** duration_sensors_paused */
	public Integer mDuration_sensorsPaused;
	/** duration_theoreticalSensors_suspect */
	public Integer mDuration_theoreticalSensorsInSuspect;
	/** duration_carStoppedInSuspectState */
	public Integer mDuration_carStoppedInSuspectWithoutAccel;
	/** SENSORS_RECORDING_RATIO */
	public float mAccelRecordingRatio;
	/** locationRecordingQuality */
	public float mLocationRecordingQuality;
	/** tripCameFromServer */
	public int cameFromServer;
	/** activatedBtOnTripBeginning */
	public int activatedBtOnTripStart;
	/** abruptPhoneMoves */
	public int mAbruptPhoneMovements;
	/** BT_DEVICES_COUNT */
	public int btDevices;
	/** harshEventsCount */
	public int numberHarshEvents;
	/** distractionsDuration */
	public int distractionTime;
	/** eventsCount */
	public int totalEventsCount;
	/** batteryLevelTripEnd */
	public int mBatteryLevelAtTripEnd;
	/** vehicle_guid */
	public String vehicle;
	/** gpsRequestingPeriod */
	public int mDuration_requestingGps;
	/** gpsRequestingIntervalCount */
	public int mIntervals_requestingGps;
	/** appVersionCode, sdkVersionCode, recordingFrameworkVersionCode */
	public int mAppVersionCode;
	public int mSdkVersionCode;
	public int mRecordingVersionCode;
	/** timeZoneOffsetTripStart */
	public double tsStartUtcOffset;
	/** timeStamp_end / date_end; null while the trip has no end. */
	public java.util.Date timeDestination;
	/** timeStamp_reopened */
	public long reopenTs;
	/** LAST_SYNC_ATTEMPT */
	public long tsOpened;
	/** lastMomentTripWasRecording */
	public long lastActivityTs;
	/** Sync times: TIME_TRIP_LAST_SYNC, TIME_GPS_LAST_SYNC, TIME_SENSORS_LAST_SYNC, TIME_AR_LAST_SYNC. */
	public long trackingSyncTs;
	public long gpsSyncTs;
	public long accelSyncTs;
	public long motionSyncTs;
	/** Creation times of the current sensors, location and activity files. */
	public long sensorsFileCreationTs;
	public long locationFileCreationTs;
	public long arFileCreationTs;
	/** tripProperty */
	protected int tripProperty;
	/** duration_state_recording */
	protected int recordingDuration;
	/** SENSORS_WAKELOCK_DURATION */
	protected int wakelockTimeCounter;
	/** classification_server: the classification as the server gave it (Classification.value). */
	protected Integer classification;

	/** Sets the end time; with log, the change is logged. */
	public void setTsEndValue(long ts, boolean log)
	{
		if (log)
			Timberish.i("TripType", "tsEnd of " + guid + ": " + tsEnd + " -> " + ts, false);
		tsEnd = ts;
		timeDestination = new java.util.Date(ts);
	}

	public java.util.Date getTimeDestinationObj()
	{
		return timeDestination;
	}

	public void setSyncTimestamps(long trackingSyncTs, long gpsSyncTs)
	{
		this.trackingSyncTs = trackingSyncTs;
		this.gpsSyncTs = gpsSyncTs;
	}

	public int getProperty()
	{
		return tripProperty;
	}

	public void setTripProperty(int tripProperty)
	{
		this.tripProperty = tripProperty;
	}

	public void setRecordingDuration(int recordingDuration)
	{
		this.recordingDuration = recordingDuration;
	}

	public void setWakelockTimeCounter(int wakelockTimeCounter)
	{
		this.wakelockTimeCounter = wakelockTimeCounter;
	}

	public Classification getClassification()
	{
		return Classification.Companion.getValueByInt(classification);
	}

	public int getClassificationInt()
	{
		return classification == null ? 0 : classification;
	}

	public void setClassification(Classification classification)
	{
		this.classification = classification.getValue();
	}

	/** The server's classification takes the rejection reason the trip has. */
	public void copyRejectionToClassification()
	{
		classification = rejectedReason;
	}

	public boolean isScenarioOverride()
	{
		return mScenario != null;
	}

	/** The trip's state: -2 idle, -1 suspect (not yet a trip), 1 recording, 3 closed and processed. */
	public boolean isProcessed()
	{
		return state == 3;
	}

	public boolean isRecording()
	{
		return state == 1;
	}

	public boolean isRecordingSuspect()
	{
		return state == -1;
	}

	/** Whether the SDK recorded the trip (source 1). */
	public boolean isSofttrip()
	{
		return source == 1;
	}

	public Context getContext()
	{
		return context;
	}

	public String getGuid()
	{
		return guid;
	}

	// The trip's events (TripEvent: screen on/off, dead app, walking, harsh and distraction
	// events), in the order they happened; totalEventsCount (eventsCount) is their number as saved.
	/** null while the events are not loaded. */
	protected java.util.List<TripEvent> tripEvents;

	public boolean areTripEventsLoaded()
	{
		return tripEvents != null;
	}

	/**
	 * The events, as the trip holds them (changes to the list are the trip's); empty while not
	 * loaded. @param origin the caller, for the log
	 */
	public synchronized java.util.List<TripEvent> getTripEvents(int origin)
	{
		if (tripEvents == null)
		{
			Timberish.w("TripType", "events of " + guid + " are not loaded, origin " + origin, false);
			return java.util.Collections.emptyList();
		}
		return tripEvents;
	}

	/** @param updateCount the events are the trip's whole set now: totalEventsCount takes their number */
	public synchronized void setTripEvents(java.util.List<TripEvent> events, boolean updateCount)
	{
		tripEvents = new java.util.ArrayList<>(events);
		if (updateCount)
			totalEventsCount = tripEvents.size();
	}

	public synchronized void addTripEvent(TripEvent event)
	{
		if (tripEvents == null)
			tripEvents = new java.util.ArrayList<>();
		tripEvents.add(event);
		totalEventsCount = tripEvents.size();
	}

	/** Whether totalEventsCount matches the events held; with fix, a mismatch is mended; with log, logged. */
	public synchronized boolean areTripEventsConsistent(boolean fix, boolean log)
	{
		int size = tripEvents == null ? 0 : tripEvents.size();
		boolean consistent = totalEventsCount == size;
		if (!consistent && log)
			Timberish.w("TripType", "events of " + guid + ": count " + totalEventsCount + " vs " + size + " held", false);
		if (!consistent && fix)
			totalEventsCount = size;
		return consistent;
	}

	/**
	 * Counts the harsh events (brake/acceleration) and sums the distraction time (whole seconds)
	 * from the events. @return whether either changed
	 */
	public synchronized boolean refreshFromEvents(boolean log)
	{
		if (tripEvents == null)
			return false;
		int harsh = 0;
		long distractionMs = 0;
		for (TripEvent event : tripEvents)
		{
			if (event.isBrakeAccelEvent())
				harsh++;
			if (event.isDistractionEvent())
				distractionMs += event.getEndingTimestamp() - event.getStartTimestamp();
		}
		int distraction = (int) (distractionMs / 1000);
		boolean changed = harsh != numberHarshEvents || distraction != distractionTime;
		if (changed && log)
			Timberish.i("TripType", "events of " + guid + ": harsh " + numberHarshEvents + " -> " + harsh
					+ ", distraction " + distractionTime + " -> " + distraction + "s", false);
		numberHarshEvents = harsh;
		distractionTime = distraction;
		return changed;
	}

	/** The latest screen event (screen off, phone unlocked, dead app), or null. */
	public synchronized TripEvent getLastScreenEvent()
	{
		return lastEventOf(true);
	}

	/** The latest walking event (on foot, confirmed or not), or null. */
	public synchronized TripEvent getLastWalkEvent()
	{
		return lastEventOf(false);
	}

	private TripEvent lastEventOf(boolean screen)
	{
		if (tripEvents == null)
			return null;
		for (int i = tripEvents.size() - 1; i >= 0; i--)
		{
			TripEvent event = tripEvents.get(i);
			if (event == null)
				continue;
			if (screen ? event.isScreenOnOffEvent()
					: event.getType() == TripEvent.TYPE_ONFOOT_NOT_CONFIRMED || event.getType() == TripEvent.TYPE_ONFOOT_CONFIRMED)
				return event;
		}
		return null;
	}

	/** Drops the screen-off events. */
	public synchronized void removeScreenOffEvents()
	{
		if (tripEvents == null)
			return;
		for (java.util.Iterator<TripEvent> it = tripEvents.iterator(); it.hasNext(); )
		{
			TripEvent event = it.next();
			if (event != null && event.getType() == TripEvent.TYPE_SCREEN_OFF)
				it.remove();
		}
		totalEventsCount = tripEvents.size();
	}

	public String getAllEventsInString()
	{
		return getAllEventsInString(false);
	}

	/** The events, one a line; with lineBreaks the lines are joined for the SDK's html log. */
	public synchronized String getAllEventsInString(boolean lineBreaks)
	{
		if (tripEvents == null)
			return "events not loaded";
		StringBuilder out = new StringBuilder("events of " + guid + " (" + tripEvents.size() + "):");
		for (TripEvent event : tripEvents)
			out.append(lineBreaks ? "\n<br/>" : "\n").append(event);
		return out.toString();
	}

	// The trip's start and end points and its owner's vehicle (T1, user & settings).
	/** timeStamp_start / date_start. */
	public java.util.Date timeOrigin;
	/** lat_start/lon_start and lat_end/lon_end; null while unknown. */
	public LocationInfo origin;
	public LocationInfo destination;
	/** fuelType: the fuel of the vehicle that drove it (VehicleDetails.getFuelType). */
	protected int fuelType;
	/** Set when Bluetooth was switched off while the trip recorded, so it is not turned on again for it. */
	public boolean turnedOnBt;

	public java.util.Date getTimeOriginObj()
	{
		return timeOrigin;
	}

	/**
	 * Binds a trip loaded for the user to the app: its context and, when the user's current
	 * vehicle is valid, that vehicle's fuel type. The user (VelrifenUser.initializeUser passes
	 * itself) is not read, so it is taken as an Object and the trip record stays free of the user.
	 */
	public void initWithUser(Context context, boolean freeMode, Object user, boolean validCar, int fuelType)
	{
		setContext(context);
		if (validCar)
			setFuelType(fuelType);
	}

	public void setFuelType(int fuelType)
	{
		this.fuelType = fuelType;
	}

	public int getFuelType2()
	{
		return fuelType;
	}

	/**
	 * Tells the app's trip receivers (VelrifenBroadcastReceiver.onRelevantChanges) that trip data
	 * changed without naming one trip, e.g. after the addresses or the user's settings changed.
	 */
	public static void broadcastIndiscriminatedChanges(Context context)
	{
		LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(new Intent("com.velrifen.relevantChanges"));
	}

	/** lat/lon_start_overridden, lat/lon_end_overridden: origin and destination as the user corrected them; null when not. */
	public LocationInfo overriddenOrigin;
	public LocationInfo overriddenDestination;

	/**
	 * syncedState: 1 the trip has changes to send, 2 sent (TripSyncTask); 0 not set yet. The SYNCED column
	 * holds isSyncRequired().
	 */
	protected int syncState;

	public int getSyncState()
	{
		return syncState;
	}

	public void setSyncState(int syncState)
	{
		this.syncState = syncState;
	}

	/** @param origin the caller, for the log */
	public void setSyncStateFromOrigin(int syncState, int origin)
	{
		Timberish.i("TripType", "sync state of " + guid + ": " + this.syncState + " -> " + syncState + ", origin " + origin, false);
		this.syncState = syncState;
	}

	/** The trip changed: it has to be sent again. @param origin the caller, for the log */
	public void updateSyncState(int origin)
	{
		setSyncStateFromOrigin(1, origin);
	}

	public boolean isSyncRequired()
	{
		return syncState == 1;
	}

	/** The sync times, for the log. */
	public String syncTimestampsToString()
	{
		return "trip " + trackingSyncTs + ", gps " + gpsSyncTs + ", sensors " + accelSyncTs + ", ar " + motionSyncTs;
	}

	/** Soft deleted, or rejected under a classification the user is not shown. */
	public boolean shouldHideTripFromUser()
	{
		return isSoftDeleted() || !getRejectedReasonNew().getShouldShowTripToUser();
	}

	/** No score, or the score the server marks as corrupted (-1). */
	public boolean isScoreCorruptedOrInexistent()
	{
		return mRiskScore == null || mRiskScore == -1;
	}

	public boolean hasRiskScore()
	{
		return !isScoreCorruptedOrInexistent();
	}

	/** The score the server gave for a trip whose data it found corrupted. */
	public void setCorruptedRiskScore(int riskScore)
	{
		mRiskScore = riskScore;
	}

	/** address_start / address_end: the addresses of origin and destination; null until looked up. */
	protected String addressOrigin;
	protected String addressDestination;

	/** A trip location as the database stores it (TripCursorMapper). */
	public static LocationInfo createLocation(float latitude, float longitude, long timestamp, float accuracy)
	{
		return new LocationInfo(latitude, longitude, timestamp, accuracy);
	}

	public void setOriginObject(AddressType address)
	{
		origin = address == null ? null : address.locationInfo;
		addressOrigin = address == null ? null : address.address;
	}

	public void setDestinationObject(AddressType address)
	{
		destination = address == null ? null : address.locationInfo;
		addressDestination = address == null ? null : address.address;
	}

	public String getAddressOrigin()
	{
		return addressOrigin;
	}

	public String getAddressDestination()
	{
		return addressDestination;
	}

	public void setOriginAddress(String address)
	{
		addressOrigin = address;
	}

	public void setDestinationAddress(String address)
	{
		addressDestination = address;
	}

	/** An origin without its address (DbHelper.getTripsWithAddressesToBeComputed asks the same). */
	public boolean isOriginAddressWaitingToBeComputed()
	{
		return origin != null && addressOrigin == null;
	}

	public boolean isDestinationAddressWaitingToBeComputed()
	{
		return destination != null && addressDestination == null;
	}

	public boolean isAnyAddressWaitingToBeComputed()
	{
		return isOriginAddressWaitingToBeComputed() || isDestinationAddressWaitingToBeComputed();
	}

	/** locationState: the state of the trip's location recording as saved (-1 location not allowed, -2, -3 ...). */
	protected int locationStatus;

	public void setLocationStatus(int locationStatus)
	{
		this.locationStatus = locationStatus;
	}

	/** The saved location state as it is. */
	public int getStraightLocationStatus()
	{
		return locationStatus;
	}

	/** The points recorded for the trip (the map sync replaces them with the server's); null = not loaded. */
	public java.util.ArrayList<LocationInfo> recordingLocations;

	/**
	 * Where a trip is written when a caller asks for its row in the user's database: the trip store
	 * (TripsManager2, which knows the user) sets itself here when it is created.
	 */
	public interface Store
	{
		void write(TripType trip);
	}

	public static volatile Store store;

	public boolean writeMetadataAndBroadcast(boolean alsoToDb)
	{
		return writeMetadataAndBroadcast(alsoToDb, 0);
	}

	/**
	 * Saves the trip and tells the app's trip receivers it changed (INTENT_TRIP_CHANGE, for trips the
	 * user sees). alsoToDb: also write the trip's row to the user's database; the store's own writes
	 * (SoftTripType.writeTrip, DbHelper) pass false, having just written the row.
	 * @return false when the row was asked for and could not be written (no store yet, or it failed)
	 */
	public boolean writeMetadataAndBroadcast(boolean alsoToDb, int origin)
	{
		boolean written = true;
		if (alsoToDb)
		{
			Store s = store;
			try
			{
				if (s == null)
					written = false;
				else
					s.write(this);
			} catch (Exception e)
			{
				Timberish.i("TripType", "writing " + guid + " failed, origin " + origin + ": " + e, false);
				written = false;
			}
		}
		if (!shouldHideTripFromUser())
			broadcastTripChangeDefault(origin, false);
		return written;
	}

	/** writeMetadataAndBroadcast off the calling thread (the AsyncTask pool, as SoftTripType.writeTrip). */
	public void writeMetadataAsync(boolean alsoToDb, int origin)
	{
		AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> writeMetadataAndBroadcast(alsoToDb, origin));
	}

	/**
	 * INTENT_TRIP_CHANGE ("com.velrifen.TRIP_CHANGE", the guid in "trip", the origin in
	 * "tripChangeOrigin"); alsoTripsUpdated: INTENT_TRIPS_UPDATED too (the receivers' onNewReport), as
	 * when a trip ends or its consumption arrives.
	 */
	public void broadcastTripChangeDefault(int origin, boolean alsoTripsUpdated)
	{
		if (context == null)
			return;
		LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context.getApplicationContext());
		broadcasts.sendBroadcast(new Intent("com.velrifen.TRIP_CHANGE").putExtra("trip", guid).putExtra("tripChangeOrigin", origin));
		if (alsoTripsUpdated)
			broadcasts.sendBroadcast(new Intent("com.velrifen.TRIPS_UPDATED").putExtra("com.velrifen.intentParameter_int2", origin));
	}

	/** The trip's addresses changed: the receivers reload (broadcastIndiscriminatedChanges). */
	public void broadcastAddressChange()
	{
		if (context != null)
			broadcastIndiscriminatedChanges(context);
	}

	/** Long.MAX_VALUE marks a sync time as unset (as SoftTripType reads them). */
	public boolean isConsumptionSynced()
	{
		return trackingSyncTs != Long.MAX_VALUE && gpsSyncTs != Long.MAX_VALUE;
	}

	/**
	 * A risk score alone is enough; otherwise the trip, its accel and its GPS must be synced, and the
	 * motion file only if includeMotion (SoftTripType asks GPS only when it has location files).
	 */
	public boolean areAllFilesRelevantToRiskCalculationSynced(boolean includeMotion)
	{
		if (mRiskScore != null)
			return true;
		return accelSyncTs != Long.MAX_VALUE && trackingSyncTs != Long.MAX_VALUE && gpsSyncTs != Long.MAX_VALUE
				&& (!includeMotion || motionSyncTs != Long.MAX_VALUE);
	}

	/** The sync state and times, for the log. */
	public String syncSummary()
	{
		return "syncState " + syncState + ", locationSyncState " + mLocationSyncState + ", " + syncTimestampsToString();
	}

	/** The part of the location file's name: its creation time ("<guid>.<part>.<suffix>"). */
	public long getFileNamePart()
	{
		return locationFileCreationTs;
	}

	/** @param origin the caller, for the log */
	public void changeLocationSyncState(int locationSyncState, int origin)
	{
		Timberish.i("TripType", "location sync state of " + guid + ": " + mLocationSyncState + " -> " + locationSyncState + ", origin " + origin, false);
		mLocationSyncState = locationSyncState;
	}

	/**
	 * tsEnd - tsStart; a trip not ended yet counts up to now when untilNowIfOpen, else 0.
	 */
	public long getDuration(boolean untilNowIfOpen)
	{
		long end = tsEnd > 0 ? tsEnd : (untilNowIfOpen ? System.currentTimeMillis() : tsStart);
		return Math.max(0, end - tsStart);
	}

	/** Trips the SDK did not record here (added by the app, or from the server) have no recording ratio. */
	public boolean isRecordingRatioExempt()
	{
		return !isSofttrip() || cameFromServer != 0;
	}

	/** A score is asked of the server while the trip has none (-1, the server's corrupted mark, is an answer). */
	public boolean isScoreRequestable()
	{
		return mRiskScore == null;
	}

	/** A trip that has ended (tsEnd set) and whose end is already past: events that come now come after it. */
	public boolean isTimeAfterEnd()
	{
		return tsEnd > 0 && System.currentTimeMillis() > tsEnd;
	}

	/** Whether the first bit (value 1) of tripProperty is set. */
	public boolean hasPropertyBit1()
	{
		return (tripProperty & 1) != 0;
	}

	/** Set when a trip found recording (state 1) at load was recovered after the app was killed. */
	protected transient boolean recoveredFromKill;

	public boolean isRecoveredFromKill()
	{
		return recoveredFromKill;
	}

	/**
	 * A trip loaded in state 1 was recording when the app was killed: it is marked recovered, and its
	 * recording stretch goes on from now (the time the app was dead is not counted).
	 */
	public void recoverKilledTrip()
	{
		recoveredFromKill = true;
		if (state == 1)
			recordingStretchStartTs = System.currentTimeMillis();
		Timberish.i("TripType", "recovered killed trip " + guid + ", last activity " + lastActivityTs, false);
	}

	/** Whether the trip is a valid one (SoftTripType: false only for a cleaned suspect). */
	public boolean getDefaultRisk()
	{
		return true;
	}

	/** Start of the recording stretch that is running (0 = none): markOpened/markReopened start it, markEnded adds it up. */
	protected transient long recordingStretchStartTs;

	/** The suspect becomes a trip: it records (state 1) from now. */
	public void markOpened()
	{
		state = 1;
		recordingStretchStartTs = System.currentTimeMillis();
	}

	/** An ended trip records again (the caller set state 1): one more reopening, a new stretch from now. */
	public void markReopened()
	{
		reopenings++;
		recordingStretchStartTs = System.currentTimeMillis();
	}

	/** The trip ends at ts: the running stretch is added up to ts, and the trip is closed (state 3) there. */
	public void markEnded(long ts)
	{
		if (recordingStretchStartTs > 0)
			recordingDuration += (int) Math.max(0, ts - recordingStretchStartTs);
		recordingStretchStartTs = 0;
		state = 3;
		setTsEndValue(ts, false);
	}

	/**
	 * The time recorded (state 1), in ms. update: the running stretch is added up to now first and
	 * goes on from now; false gives the time as counted at the last update.
	 */
	public int getRecordingDuration(boolean update)
	{
		if (update && state == 1 && recordingStretchStartTs > 0)
		{
			long now = System.currentTimeMillis();
			recordingDuration += (int) Math.max(0, now - recordingStretchStartTs);
			recordingStretchStartTs = now;
		}
		return recordingDuration;
	}

	/**
	 * A processed trip whose metadata was sent (sync state 2) yet whose trip sync time is unset is
	 * logged. @return whether the sync state is in order
	 */
	public boolean checkSyncState()
	{
		boolean inOrder = !(isProcessed() && syncState == 2 && trackingSyncTs == Long.MAX_VALUE);
		if (!inOrder)
			Timberish.w("TripType", "sync state of " + guid + " says sent but the trip was never synced: " + syncSummary(), false);
		return inOrder;
	}

	/**
	 * A processed trip the user sees, with no score although every file its risk needs is synced,
	 * is logged. @return whether the score state is in order
	 */
	public boolean checkScoreState()
	{
		boolean inOrder = !(isProcessed() && !shouldHideTripFromUser() && mRiskScore == null
				&& areAllFilesRelevantToRiskCalculationSynced(true));
		if (!inOrder)
			Timberish.w("TripType", "trip " + guid + " has every file synced but no score: " + syncSummary(), false);
		return inOrder;
	}

	public LocationInfo getOrigin()
	{
		return origin;
	}

	public LocationInfo getDestination()
	{
		return destination;
	}

	public boolean hasDestination()
	{
		return destination != null;
	}

	/** The origin with its address (either may be null). */
	public AddressType getCompleteOrigin()
	{
		AddressType address = new AddressType();
		address.locationInfo = origin;
		address.address = addressOrigin;
		return address;
	}

	/** The destination with its address (either may be null). */
	public AddressType getCompleteDestination()
	{
		AddressType address = new AddressType();
		address.locationInfo = destination;
		address.address = addressDestination;
		return address;
	}

	/**
	 * A new origin (null: none): its address is looked up again. @param source who set it, for the log
	 */
	public void setOriginWithSource(LocationInfo location, int source)
	{
		Timberish.i("TripType", "origin of " + guid + ": " + origin + " -> " + location + ", source " + source, false);
		origin = location;
		addressOrigin = null;
	}

	/** A new destination (null: none): its address is looked up again. @param origin the caller, for the log */
	public void setDestination(LocationInfo location, boolean log, int origin)
	{
		if (log)
			Timberish.i("TripType", "destination of " + guid + ": " + destination + " -> " + location + ", origin " + origin, false);
		destination = location;
		addressDestination = null;
	}

	/** Something happened to the trip (code), for the log. */
	public void addEvent(int code)
	{
		Timberish.i("TripType", "trip " + guid + ": event " + code, false);
	}

	/** The trip changed and has to be sent again; broadcast: the app's receivers are told now. */
	public void markChanged(int origin, boolean broadcast)
	{
		updateSyncState(origin);
		if (broadcast)
			broadcastTripChangeDefault(origin, false);
	}

	/** A trip the server sent (not recorded on this phone). */
	public boolean isSourceFromServer()
	{
		return cameFromServer != 0;
	}

	/** The guid and revision the server compares (UserUpdate/GetUserInfo). */
	public com.velrifen.core.objects.VersionedObject createBoundingBoxSource()
	{
		com.velrifen.core.objects.VersionedObject summary = new com.velrifen.core.objects.VersionedObject();
		summary.guid = guid;
		summary.revision = revision;
		return summary;
	}

	public void setTsStart(long ts, boolean log)
	{
		if (log)
			Timberish.i("TripType", "tsStart of " + guid + ": " + tsStart + " -> " + ts, false);
		tsStart = ts;
	}

	/** timeOrigin (date_start). */
	public void setOriginTs(long ts, boolean log)
	{
		if (log)
			Timberish.i("TripType", "timeOrigin of " + guid + ": " + timeOrigin + " -> " + new java.util.Date(ts), false);
		timeOrigin = new java.util.Date(ts);
	}

	/** The start: tsStart and timeOrigin. */
	public void setTimeOriginValue(long ts, boolean log)
	{
		setTsStart(ts, log);
		setOriginTs(ts, log);
	}

	/**
	 * Liters and money for a distance (km) at the trip's consumption (liters per 100 km) and fuel
	 * price: 80 km at 7.5 take 6 liters.
	 */
	public void updateTotalLiters(float distance)
	{
		totalLiters = distance * (float) consumption / 100f;
		moneySpent = totalLiters * fuelPrice;
	}

	/** The trip's distance (km), with its liters and money. */
	public void setDistanceAndCost(float distance)
	{
		this.distance = distance;
		updateTotalLiters(distance);
	}

	/** How long the trip lasted, in ms (a still trip is a short one); includeEnd: a trip not ended counts up to now. */
	public int getStillDuration(boolean includeEnd)
	{
		return (int) getDuration(includeEnd);
	}

	/** The trip's points (an empty list when none are held). */
	public synchronized java.util.List<LocationInfo> getLocations()
	{
		if (recordingLocations == null)
			recordingLocations = new java.util.ArrayList<>();
		return recordingLocations;
	}

	/** The points are replaced (null: none held); log: the change is logged. */
	public synchronized void replaceLocations(java.util.List<LocationInfo> locations, boolean log)
	{
		if (log)
			Timberish.i("TripType", "locations of " + guid + " replaced: " + (locations == null ? "none" : locations.size()), false);
		recordingLocations = locations == null ? null : new java.util.ArrayList<>(locations);
	}

	/** The version write() puts first; read() keeps the version it found in binaryVersion. */
	public static final int BINARY_VERSION = 20;
	public int binaryVersion = BINARY_VERSION;

	/**
	 * The trip as the SDK keeps the trip being recorded in its file (SoftTripType.writeTempFile):
	 * the version, the record, then its points and events.
	 */
	@Override
	public void write(@androidx.annotation.NonNull app.support2.SafeDataOutputStream out)
	{
		try
		{
			out.writeInt(BINARY_VERSION);
			out.writeNullableString(guid);
			out.writeNullableString(legacyUserId);
			out.writeInt(source);
			out.writeInt(state);
			out.writeLong(tsStart);
			out.writeLong(tsEnd);
			out.writeLong(timeOrigin == null ? -1L : timeOrigin.getTime());
			out.writeLong(timeDestination == null ? -1L : timeDestination.getTime());
			out.writeFloat(distance);
			out.writeFloat(gpsDistance);
			out.writeFloat(totalLiters);
			out.writeDouble(consumption);
			out.writeFloat(moneySpent);
			out.writeFloat(fuelPrice);
			out.writeBoolean(hasValidLocationPoints);
			out.writeInt(maxSpeed);
			out.writeInt(reopenings);
			out.writeLong(reopenTs);
			out.writeLong(lastActivityTs);
			out.writeLong(maxLocationTs);
			out.writeInt(durationOfSuspectPhase);
			out.writeInt(recordingDuration);
			out.writeInt(wakelockTimeCounter);
			out.writeNullableInt(accelTimeCounter);
			out.writeInt(sensorsPointCountProcessed);
			out.writeInt(mSensorBatchCount);
			out.writeLong(sensorsFileCreationTs);
			out.writeLong(locationFileCreationTs);
			out.writeLong(arFileCreationTs);
			out.writeLong(trackingSyncTs);
			out.writeLong(gpsSyncTs);
			out.writeLong(accelSyncTs);
			out.writeLong(motionSyncTs);
			out.writeInt(syncState);
			out.writeInt(mLocationSyncState);
			out.writeInt(locationStatus);
			out.writeNullableInt(rejectedReason);
			out.writeInt(softDeleteState);
			out.writeNullableInt(classification);
			out.writeInt(tripProperty);
			out.writeNullableString(mScenario);
			out.writeNullableString(vehicle);
			out.writeNullableInt(mDuration_sensorsPaused);
			out.writeNullableInt(mDuration_theoreticalSensorsInSuspect);
			out.writeNullableInt(mDuration_carStoppedInSuspectWithoutAccel);
			out.writeInt(mModelVersionId);
			out.writeInt(mBatteryLevelAtTripEnd);
			writeLocation(out, origin);
			writeLocation(out, destination);
			java.util.List<LocationInfo> locations = recordingLocations == null ? java.util.Collections.<LocationInfo>emptyList() : recordingLocations;
			out.writeInt(locations.size());
			for (LocationInfo location : locations)
				location.write(out);
			java.util.List<TripEvent> events = tripEvents == null ? java.util.Collections.<TripEvent>emptyList() : tripEvents;
			out.writeInt(events.size());
			for (TripEvent event : events)
			{
				out.writeInt(event.getType());
				out.writeLong(event.getStartTimestamp());
				out.writeLong(event.getEndingTimestamp());
				out.writeFloat(event.getValue());
				out.writeNullableInt(event.getEventProperty());
			}
		} catch (java.io.IOException e)
		{
			Timberish.w("TripType", "writing " + guid + ": " + e, false);
		}
	}

	private static void writeLocation(app.support2.SafeDataOutputStream out, LocationInfo location) throws java.io.IOException
	{
		out.writeBoolean(location != null);
		if (location != null)
			location.write(out);
	}

	private static LocationInfo readLocation(app.support2.SafeDataInputStream in) throws java.io.IOException
	{
		if (!in.readBoolean())
			return null;
		LocationInfo location = new LocationInfo();
		location.read(in);
		return location;
	}

	@Override
	public boolean read(@androidx.annotation.NonNull app.support2.SafeDataInputStream in)
	{
		try
		{
			binaryVersion = in.readInt();
			guid = in.readNullableString();
			legacyUserId = in.readNullableString();
			source = in.readInt();
			state = in.readInt();
			tsStart = in.readLong();
			tsEnd = in.readLong();
			long start = in.readLong();
			timeOrigin = start == -1L ? null : new java.util.Date(start);
			long end = in.readLong();
			timeDestination = end == -1L ? null : new java.util.Date(end);
			distance = in.readFloat();
			gpsDistance = in.readFloat();
			totalLiters = in.readFloat();
			consumption = in.readDouble();
			moneySpent = in.readFloat();
			fuelPrice = in.readFloat();
			hasValidLocationPoints = in.readBoolean();
			maxSpeed = in.readInt();
			reopenings = in.readInt();
			reopenTs = in.readLong();
			lastActivityTs = in.readLong();
			maxLocationTs = in.readLong();
			durationOfSuspectPhase = in.readInt();
			recordingDuration = in.readInt();
			wakelockTimeCounter = in.readInt();
			accelTimeCounter = in.readNullableInt();
			sensorsPointCountProcessed = in.readInt();
			mSensorBatchCount = in.readInt();
			sensorsFileCreationTs = in.readLong();
			locationFileCreationTs = in.readLong();
			arFileCreationTs = in.readLong();
			trackingSyncTs = in.readLong();
			gpsSyncTs = in.readLong();
			accelSyncTs = in.readLong();
			motionSyncTs = in.readLong();
			syncState = in.readInt();
			mLocationSyncState = in.readInt();
			locationStatus = in.readInt();
			rejectedReason = in.readNullableInt();
			softDeleteState = in.readInt();
			classification = in.readNullableInt();
			tripProperty = in.readInt();
			mScenario = in.readNullableString();
			vehicle = in.readNullableString();
			mDuration_sensorsPaused = in.readNullableInt();
			mDuration_theoreticalSensorsInSuspect = in.readNullableInt();
			mDuration_carStoppedInSuspectWithoutAccel = in.readNullableInt();
			mModelVersionId = in.readInt();
			mBatteryLevelAtTripEnd = in.readInt();
			origin = readLocation(in);
			destination = readLocation(in);
			int locationCount = in.readInt();
			recordingLocations = new java.util.ArrayList<>(locationCount);
			for (int i = 0; i < locationCount; i++)
			{
				LocationInfo location = new LocationInfo();
				location.read(in);
				recordingLocations.add(location);
			}
			int eventCount = in.readInt();
			java.util.List<TripEvent> events = new java.util.ArrayList<>(eventCount);
			for (int i = 0; i < eventCount; i++)
				events.add(new TripEvent(in.readInt(), in.readLong(), in.readLong(), in.readFloat(), in.readNullableInt()));
			setTripEvents(events, true);
			return true;
		} catch (java.io.IOException e)
		{
			Timberish.w("TripType", "reading a trip (version " + binaryVersion + "): " + e, false);
			return false;
		}
	}

	/** Accel samples flushed after the trip was processed. */
	public int processedAccelCounter;
	/** mDuration_recordingMode: time spent in the recording location mode. */
	public int mDuration_recordingMode;

	/** Held while the accelerometer listens for a trip; its hold time goes into wakelockTimeCounter. */
	private static android.os.PowerManager.WakeLock sensorsWakeLock;
	private static long sensorsWakeLockSince;
	private static volatile boolean servicesMonitored;

	public static boolean isWakelockHeld()
	{
		android.os.PowerManager.WakeLock wakeLock = sensorsWakeLock;
		return wakeLock != null && wakeLock.isHeld();
	}

	/**
	 * Registers this trip with the accelerometer (holding the sensors' wakelock) or unregisters it
	 * (releasing the wakelock once no trip is registered), then reports to the callback.
	 */
	public void turnHardAccelListenerOn(boolean enable, int origin, com.velrifen.core.objects.TimingStats stats,
			com.velrifen.core.interfaces.OperationCompleted callback)
	{
		activity.AndroidSensorsManager manager = activity.AndroidSensorsManager.getInstance(appContext);
		if (stats != null)
			stats.markSilently("accel " + enable + ", origin " + origin);
		synchronized (TripType.class)
		{
			if (enable)
			{
				if (sensorsWakeLock == null)
					sensorsWakeLock = app.support2.RecordingStatus.getWakeLock(appContext, "sensors");
				if (sensorsWakeLock != null && !sensorsWakeLock.isHeld())
				{
					sensorsWakeLock.acquire();
					sensorsWakeLockSince = android.os.SystemClock.elapsedRealtime();
				}
				manager.registerTrip(this);
			}
			else
			{
				manager.unregisterTrip(this);
				if (manager.registrations.isEmpty() && isWakelockHeld())
				{
					wakelockTimeCounter += (int) (android.os.SystemClock.elapsedRealtime() - sensorsWakeLockSince);
					sensorsWakeLock.release();
				}
			}
		}
		if (callback != null)
			callback.onCompleted(true);
	}

	/** While on, logs the running foreground services every minute on the calling thread's looper. */
	public void monitorServices(boolean on)
	{
		servicesMonitored = on;
		if (!on || android.os.Looper.myLooper() == null)
			return;
		final android.os.Handler handler = new android.os.Handler(android.os.Looper.myLooper());
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (!servicesMonitored)
					return;
				com.velrifen.core.util_private.Utils.logForegroundServices(appContext);
				handler.postDelayed(this, 60000L);
			}
		});
	}

	/** Time the sensors' wakelock was held for the trip (SENSORS_WAKELOCK_DURATION). */
	public int getWakelockDuration(boolean log)
	{
		if (log)
			Timberish.i("TripType", "wakelock time of " + guid + ": " + wakelockTimeCounter, false);
		return wakelockTimeCounter;
	}

	/** cleanState: 1 once the trip was cleaned (its recording is over for good); saved with the trip. */
	public int cleanState;

	/** Saves the trip (its row too with alsoToDb); async: off the calling thread. */
	public void saveState(boolean alsoToDb, boolean async)
	{
		if (async)
			writeMetadataAsync(alsoToDb, 0);
		else
			writeMetadataAndBroadcast(alsoToDb);
	}

	/** The last accepted point, for the distance of the next one. */
	protected transient LocationInfo lastAcceptedLocation;

	/**
	 * A point the trip took: its time counts as the newest record; an accepted point adds its
	 * distance (km) from the previous accepted one to gpsDistance. @param origin the caller, for the log
	 */
	public void onLocationAdded(LocationInfo loc, String origin, boolean first, boolean second, boolean isAccepted, int source)
	{
		maxLocationTs = Math.max(maxLocationTs, loc.time);
		if (!isAccepted)
			return;
		if (lastAcceptedLocation != null)
			gpsDistance += (float) lastAcceptedLocation.getDistanceTo(loc);
		lastAcceptedLocation = loc;
	}

	/** Ends a trip that is recording, now (SoftTripType ends the tracked trip its own way). */
	public void forceTripEnd()
	{
		if (state == 1)
			markEnded(System.currentTimeMillis());
	}

	/** Origin and destination further apart (km) than the distance driven allows: the saved record is not sound. */
	public boolean hasFarOriginOrDestination()
	{
		return origin != null && destination != null && origin.getDistanceTo(destination) > distance + 1;
	}

	/** The user said they drove the trip. */
	public boolean isUserCarDriver()
	{
		return getRejectedReasonNew() == Classification.CLASSIFICATION_USER_CAR_DRIVER;
	}

	/** The user confirmed the trip as their drive (a classification that names the user the driver). */
	public boolean isConfirmed()
	{
		return getRejectedReasonNew().isUserTheDriver();
	}

	/**
	 * The app's side of location for the log (LocationRequestOperation's "appStatus"): its location
	 * permissions and whether the settings let it locate. @param origin the caller
	 */
	public static String describeStatus(Context context, int origin,
			com.google.android.gms.location.LocationSettingsStates states)
	{
		boolean fine = androidx.core.content.ContextCompat.checkSelfPermission(context,
				android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;
		boolean background = android.os.Build.VERSION.SDK_INT < 29 || androidx.core.content.ContextCompat.checkSelfPermission(context,
				"android.permission.ACCESS_BACKGROUND_LOCATION") == android.content.pm.PackageManager.PERMISSION_GRANTED;
		return "fine location " + fine + ", background location " + background
				+ ", usable " + (states != null && states.isLocationUsable()) + ", origin " + origin;
	}

	/** Longest gaps between accelerometer callbacks seen for the trip (ms; wall clock and uptime). */
	public transient long maxAccelCallbackMs, maxAccelCallbackUptimeMs;

	/**
	 * A report on the trip's accelerometer collection (AndroidSensorsManager at registration,
	 * TripFlushTask after each buffer, SoftTripType when samples stop): timings of the buffer (paused
	 * ms, window ms) or a mark, the longest callback gaps so far (-1: none measured); stop: the
	 * collection ends for the trip (SoftTripType then stops its sensors). The base keeps the gaps
	 * and logs the report when asked or when collection stops.
	 */
	public void checkAccelCollection(boolean stop, long[] timings, boolean atRegistration, long maxCallbackMs, long maxCallbackUptimeMs, boolean log)
	{
		maxAccelCallbackMs = Math.max(maxAccelCallbackMs, maxCallbackMs);
		maxAccelCallbackUptimeMs = Math.max(maxAccelCallbackUptimeMs, maxCallbackUptimeMs);
		if (log || stop)
			Timberish.i("TripType", "accel collection of " + guid + ": stop " + stop + ", registration " + atRegistration
					+ ", timings " + java.util.Arrays.toString(timings) + ", max callback gap " + maxAccelCallbackMs + "/" + maxAccelCallbackUptimeMs, false);
	}

	// The trip's files (the sensors file AccelSyncTask sends, the location files GpsSyncTask sends).

	/**
	 * Appends the sensor records (accelerometer samples, call-state and dead-app records) to the trip's
	 * sensors file, "<guid>.<sensorsFileCreationTs>.hardAccel" in the trips folder. A new file (created
	 * now) starts when the trip has none yet, or when the current one is gone or locked (handed to
	 * compression for the accel sync, which takes its name's lock). @param log log the write with the
	 * context @return whether the records were written
	 */
	public synchronized boolean writeAccelList(java.util.List<? extends SensorEventHolder> records, boolean log)
	{
		java.io.File dir = VelrifenFiles.tripsDir(context);
		String name = VelrifenFiles.getFileName(guid, "hardAccel", sensorsFileCreationTs);
		if (sensorsFileCreationTs == 0 || !new java.io.File(dir, name).exists() || !VelrifenFiles.tryLock(name))
		{
			sensorsFileCreationTs = System.currentTimeMillis();
			name = VelrifenFiles.getFileName(guid, "hardAccel", sensorsFileCreationTs);
			if (!VelrifenFiles.tryLock(name))
				return false;
		}
		try
		{
			return VelrifenFiles.writeEntriesTo(context, new java.io.File(dir, name), records, true, log) != null;
		} finally
		{
			VelrifenFiles.releaseLock(name);
		}
	}

	/** The trip's location files, as TripLocationFiles lists them in mode 0, 1 or 2. */
	public java.io.File[] getLocationFiles(int mode)
	{
		return TripLocationFiles.listLocationFiles(context, mode, guid, this);
	}

	/** Whether the phone holds a location file of the trip (sent or not). */
	public boolean hasLocationFiles()
	{
		return getLocationFiles(0).length != 0;
	}

	/**
	 * Writes the trip's points (recordingLocations, e.g. as the server sent them) as its location
	 * file, replacing it. @param alreadySynced the points are the server's: the file is named as sent
	 * ("gpsSent"), so the GPS sync does not send it back
	 */
	public boolean saveAccelSnapshot(boolean alreadySynced)
	{
		if (recordingLocations == null)
			return false;
		return VelrifenFiles.writeEntriesTo(context, GpsSyncTask.getTripFile(this, alreadySynced), recordingLocations, false, false) != null;
	}
}
