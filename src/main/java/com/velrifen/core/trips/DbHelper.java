/*
 * Stores recorded trips, their timed events and Bluetooth device rows in one SQLite database,
 * reached through a single shared helper that getDbConnection hands out under a shared lock.
 * Writes go through createTrip: it validates and may correct the trip, can first delete any row
 * with the same guid, then inserts the trip row and one table_events row per event, each keyed by
 * both the trip's row id and its guid. Reads that go through completeQuery always start with a
 * filter on the helper's current userId. getOrderedTripsAndEvents2 walks a trips-left-join-events
 * cursor and rebuilds each trip together with its events. A schema upgrade reads the user's trips
 * into memory, drops and recreates every table, and writes the trips back in one transaction
 * through bulkInsertTripsToSql.
 */
package com.velrifen.core.trips;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import concurrency.SharedLocks;
import com.velrifen.core.Classification;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.SqlStatement;
import com.velrifen.core.objects.TimingStats;
import com.velrifen.core.utils.ExcludeGenerated;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import simulation.TripSimulatorTask;
import app.support2.AppUtils;
import app.support2.BuildFlags;
import app.support2.InstallMigrator;
import app.support2.RecordingStatus;

import static com.velrifen.core.Classification.CLASSIFICATION_SDK_PENDING;
import static com.velrifen.core.Classification.CLASSIFICATION_USER_CAR_DRIVER;
import static com.velrifen.core.logger.LoggerManagerKt.log;
import static com.velrifen.core.logger.LoggerManagerKt.logInfo;
import static com.velrifen.core.logger.LoggerManagerKt.printStackTrace;
import static com.velrifen.core.logger.LoggerManagerKt.sendOneLog;
import static com.velrifen.core.logger.LoggerManagerKt.sendWarning;
import static java.lang.System.currentTimeMillis;

@ExcludeGenerated
public class DbHelper extends SQLiteOpenHelper
{
	/**
	 * Application context set by the constructor, used for logging, user lookups and address
	 * classification.
	 */
	private Context                    context       = null;
	/**
	 * Built once per helper from the application context and this helper.
	 */
	public final BtConnectionStore     tripWriter;
	/**
	 * Set only at the end of upgradeDb; once true, the next getDbConnection call replaces this
	 * instance with a new helper.
	 */
	private boolean                    upgradeDone   = false;
	/**
	 * Overwritten by every getDbConnection call, even when the instance is reused, so all holders
	 * of the shared helper query with the most recent caller's user; buildUserQuery and
	 * TripCursorMapper both read it.
	 */
	private String                     userId;
	/**
	 * Volatile so a thread reading it sees the instance assigned under the lock by another thread.
	 */
	private static volatile DbHelper   m_Instance;
	/**
	 * Shared with other code through SharedLocks, so anything synchronizing on the same object
	 * also excludes instance creation here.
	 */
	private static final Object        lock          = SharedLocks.dbLock;
	/**
	 * Fraction of the list written so far by bulkInsertTripsToSql; it stays at or below 0.99 while
	 * writing and is set to 1 only on the logged-out path.
	 */
	@Deprecated
	public static       double         progress;


	/**
	 * The overload below opens its own transaction and first deletes the user's stored trips, so
	 * the given list replaces them rather than adding to them.
	 */
	public void bulkInsertTripsToSql(final Context context, final String currentUserId, final List<TripType> trips)
	{
		final SQLiteDatabase database = getWritableDatabase();
		bulkInsertTripsToSql(context, database, currentUserId, trips);
	}

	/**
	 * Rewrites one trip atomically: createTrip is called with delete=true, and because onOpen
	 * turns foreign keys on, deleting the old trip row also cascades to its events before the new
	 * rows are inserted. The value returned is the inner result, even when the transaction was
	 * rolled back.
	 */
	public boolean createTrip(TripType t, String user)
	{
		boolean result = false;
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try
		{
			// getWritableDatabase returns the same open database as db, so the writes in the inner
			// createTrip join the transaction begun above.
			result = createTrip(getWritableDatabase(), t, user, true, false);
			// A trip that fails validation is still written but gives false, so the delete commits
			// only once the trip's row and all of its events are stored again.
			if (result || getTripCount(db, new SqlStatement("guid=?", new String[]{t.guid})) > 0
					&& DatabaseUtils.queryNumEntries(db, "table_events", "tripGuid2=?", new String[]{t.guid}) == t.getTripEvents(14).size())
				db.setTransactionSuccessful();
		}
		finally
		{
			// Without setTransactionSuccessful this rolls back, which also restores the deleted
			// trip and its events.
			db.endTransaction();
		}
		return result;
	}

	/**
	 * Type 2 counts every type, while 0, 1 and -1 filter on tripType; any other value is caught in
	 * the overload and yields 0.
	 */
	public long getTripCount(int type, boolean allCars)
	{
		return getTripCount(getReadableDatabase(), type, allCars);
	}

	public void loadTripEvents(TripType trip)
	{
		SQLiteDatabase db = getReadableDatabase();
		loadTripEvents(db, trip);
	}

	/**
	 * Carrega uma conexão a um db
	 */
	public static DbHelper getDbConnection(Context ctx, String userId)
	{
		// Calls from the UI thread are still allowed here; the default true only turns on the
		// warning.
		return getDbConnection(ctx, userId, true);
	}

	/**
	 * Carrega uma conexão a um db
	 */
	public static DbHelper getDbConnection(Context ctx, String userId, boolean showwarn)
	{
		synchronized (lock)
		{
			// Checked inside the lock, before any instance is created or replaced.
			if (userId == null)
				throw new RuntimeException("No userId");
			// This only logs a warning; it is skipped while the trip simulator runs.
			if (Looper.myLooper() == Looper.getMainLooper() && showwarn && !TripSimulatorTask.isRunning())
			{
				Log.w("DbHelper", "You shouldn't be accessing Velrifen's db from the UI thread");
			}
			// A new helper is built when none exists yet or when the current one has finished
			// upgradeDb. Otherwise the existing instance is reused.
			if (DbHelper.m_Instance == null || DbHelper.m_Instance.upgradeDone)
			{
				log("DbHelper", "dbhelper1");
				DbHelper.m_Instance = new DbHelper(ctx.getApplicationContext(), userId);
				log("DbHelper", "dbhelper2");
			}
			// Runs on both paths, so reusing the instance still switches the user that its queries
			// filter on.
			DbHelper.m_Instance.userId = userId;
		}
		LoggerManagerKt.log("DbHelper", "getDbConnection " + DbHelper.m_Instance.userId + ", " + DbHelper.m_Instance.hashCode());
		return DbHelper.m_Instance;
	}

	/**
	 * Construtor DbHelper
	 */
	private DbHelper(@NonNull Context ctx, String userId)
	{
		// Schema version 100: SQLiteOpenHelper opens the file lazily on the first
		// getReadableDatabase or getWritableDatabase call, running onCreate for a new file and
		// onUpgrade for a lower stored version.
		super(ctx, "drivitdb", null, 100);
		if (userId == null)
			throw new RuntimeException("Trying to open db connection without user");
		if (ctx == null)
		{
			printStackTrace();
			sendOneLog(104, "Context is null!?");
		}
		// Keeps the application context rather than the caller's context.
		this.context = ctx.getApplicationContext();
		tripWriter = new BtConnectionStore(this.context, this);
		this.userId = userId;
		log("DbHelper", "initializing DbHelper");
	}

	/**
	 * Cria as tabelas
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// Most columns are not null and have no default, so a trip insert throws from
		// insertOrThrow if buildTripValues leaves any of them out.
		db.execSQL("create table trips( _id integer primary key autoincrement, tripType integer not null,fuel float not null, distance float not null, distanceGps float not null, userid varchar(128) not null, guid varchar(128) not null, consumption float not null, " + "fuelPrice float not null, class_start varchar(128) null, class_end varchar(128) null, " + "date_start varchar(32) not null, date_end varchar(32) not null, vehicle_guid varchar(128) null, " + "lat_start float null, lon_start float null, originAccuracy float null, lat_start_overridden float null, lon_start_overridden float null, lat_end float null, lon_end float null, endAccuracy float null, lat_end_overridden float null, lon_end_overridden float null, locationState integer not null,address_start varchar(128) null, address_end varchar(128) null, " + "rejected integer not null,classification_server integer null,abruptPhoneMoves integer not null,MANUAL_REJECTION integer not null,SYNCED bit not null,syncedState integer not null,LAST_SYNC_ATTEMPT bigint not null,locationSyncedState integer not null,money float not null,referenceConsumption float not null,state integer not null,timeStamp_start bigint not null," + "timeStamp_end bigint null,timeStamp_reopened bigint null,duration_state_recording int not null,duration_sensors_paused int null,duration_theoreticalSensors_suspect int null,duration_carStoppedInSuspectState int null," + "eventsCount int not null,harshEventsCount int not null,distractionsDuration int not null,hasGps bit not null,maxSpeed integer not null,trip_reopenings integer not null," + "sensorsBatchCount integer not null,sensorsPointCount integer null,sensorsPointCount_processedPhase integer not null,SENSORS_RECORDING_RATIO float null,SENSORS_WAKELOCK_DURATION integer null," + "TIME_SENSORS_LAST_SYNC bigint not null,TIME_TRIP_LAST_SYNC bigint not null,TIME_GPS_LAST_SYNC bigint not null,TIME_AR_LAST_SYNC bigint not null,sensorsCurrentFileCreationTs bigint not null,locationCurrentFileCreationTs bigint not null,arCurrentFileCreationTs bigint not null," + "duration_suspect_phase integer not null,RISK_SCORE integer null,NOTIFY_USER_MODE integer not null,DISTRACTIONS integer null,revision integer not null,BT_DEVICES_COUNT integer not null,fuelParameter float null,overlayPresence integer not null,btPresence integer null,wifiScanPresence integer null,tripProperty integer null,tripCameFromServer integer not null," + "lastMomentTripWasRecording bigint not null,modelVersion integer null,activatedBtOnTripBeginning integer not null,appVersionCode integer not null,sdkVersionCode integer null,recordingFrameworkVersionCode integer null,batteryLevelTripEnd integer not null," + "fuelType integer not null,gpsRequestingPeriod integer not null,gpsRequestingIntervalCount integer not null,locationRecordingQuality float null,timeZoneOffsetTripStart double null," + "testingScenarioId varchar(128) null" + ");");
		// tripGuid holds the parent trip's _id, and the cascade removes events when that trip row
		// is deleted; tripGuid2 repeats the trip's guid and is what lookups by guid use.
		db.execSQL("create table table_events( _id integer primary key autoincrement, tripGuid integer not null, tripGuid2 varchar(128) not null, " + "eventType integer not null, eventTimeStamp_START bigint not null, timeStamp bigint not null, value float not null, PROPERTY integer null, " + " FOREIGN KEY (tripGuid) REFERENCES trips(_id) ON DELETE CASCADE" + ");");
		// Apart from creation and dropAllTables, this class never reads or writes this table.
		db.execSQL("create table table_bt_devices( _id integer primary key autoincrement, userid varchar(128) not null, tripGuid2 varchar(128) null, " + "deviceType integer not null, connectionTs bigint null, lastScanTime bigint null, lastTimeDeviceSeen bigint null, syncedState integer not null, connectionType integer null, " + "btType integer null, deviceName varchar(128) null, timePresent bigint null, scanCount integer null, lastSeenLevel integer null, capabilities varchar(128) null, mac_address varchar(128) not null" + ");");
		log(context, "DbHelper", "onCreate");
	}

	@Override
	public void onOpen(SQLiteDatabase db)
	{
		super.onOpen(db);
		if (!db.isReadOnly())
		{
			// Enable foreign key constraints
			db.execSQL("PRAGMA foreign_keys=ON;");
		}
	}

	/**
	 * Chamado apenas se a versão do banco for diferente da atual
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Stored versions below 26, or the case where no user comes back, drop every table with no
		// migration and lose the stored trips; otherwise upgradeDb carries the trips over.
		VelrifenUser mu = VelrifenUser.getUser(context, false);
		if (oldVersion < 26 || mu == null)
			recreateDatabase(db);
		else
			upgradeDb(db, oldVersion, newVersion, mu.getLegacyIdentifier());
	}

	/**
	 * Builds values for every event first, then inserts them one by one. A failed insert marks the
	 * result false but the remaining events are still tried. A trip with no events returns true.
	 */
	private boolean insertTripEvents(SQLiteDatabase db, TripType trip, long id)
	{
		ContentValues[] eventValues;
		int eventCounter = trip.getTripEvents(10).size();
		boolean allWentWell = true;
		eventValues = new ContentValues[eventCounter];
		if (eventCounter != 0)
		{
			for (int i = 0; i < eventCounter; i++)
			{
				if (trip.getTripEvents(11).get(i) == null)
				{
					// A null slot is replaced in the trip's own list by an all-zero event, so it
					// is still written and the stored count matches the list size.
					trip.getTripEvents(12).set(i, new TripEvent(0, 0, 0, 0));
					LoggerManagerKt.sendOneLog(context, 167, "tripEvent is null, writing");
				}
				eventValues[i] = buildEventValues(trip.getTripEvents(13).get(i), trip, id);
			}
		}
		if (eventCounter != 0)
		{
			for (int i = 0; i < eventCounter; i++)
			{
				ContentValues event = eventValues[i];
				if (event == null)
					break;
				long rowid;
				try
				{
					rowid = db.insertOrThrow("table_events", null, event);
				}
				catch (SQLException e)
				{
					LoggerManagerKt.log(e);
					rowid = -1;
					try
					{
						log(context, "DbHelper", "couldn't insert event, logging cursor...");
						// For diagnosis, dumps every trip and event row already stored under this
						// guid; failures while dumping are only logged so the insert loop
						// continues.
						Cursor cursor = getOrderedTripsAndEventsCursor(db, new SqlStatement("guid=?", new String[]{trip.guid}));
						logCursor(cursor, true);
						cursor.close();
					}
					catch (Exception ex)
					{
						log(ex);
					}

				}
				// insertOrThrow never returns -1 here, so -1 only comes from the catch above.
				if (rowid == -1)
				{
					log(context, "DbHelper", "couldn't insert event in db, trip: " + trip.toString(), "red");
					log(context, "DbHelper", "event: " + event.toString());
					log(context, "DbHelper", "ids: " + id + " vs " + event.getAsString("tripGuid"), "red");
					allWentWell = false;
				}
			}
		}
		else
		{
			return true;
		}
		if (!allWentWell)
		{
			sendOneLog(context, 167, "couldn't insert event");
			return false;
		}
		return true;
	}

	/**
	 * Drop em todas as tabelas
	 */
	private void dropAllTables(SQLiteDatabase db)
	{
		// Drops the data of all three tables; callers recreate the schema with onCreate right
		// after.
		log(context, "DbHelper", "dropping the whole db");
		db.execSQL("DROP TABLE IF EXISTS trips");
		db.execSQL("DROP TABLE IF EXISTS table_events");
		db.execSQL("DROP TABLE IF EXISTS table_bt_devices");
	}

	/**
	 * Chamado no onUpgrade para recriar o Database
	 */
	private void recreateDatabase(SQLiteDatabase db)
	{
		log("DbHelper", "onUpgrade");
		dropAllTables(db);
		onCreate(db);
	}

	/**
	 * Builds the user-filtered statement for the requested type; any exception, including the one
	 * thrown for an unknown type, is logged and gives 0. For example, tripType 5 returns 0 instead
	 * of throwing.
	 */
	public long getTripCount(SQLiteDatabase db, int tripType, boolean allCars)
	{
		try
		{
			SqlStatement statement;
			if (tripType == 2)
			{
				statement = completeQuery(null, allCars);
			}
			else if (tripType == 0 || tripType == 1 || tripType == -1)
			{
				statement = completeQuery(new SqlStatement("tripType=?", new String[]{String.valueOf(tripType)}), allCars);
			}
			else
			{
				throw new RuntimeException();
			}
			return getTripCount(db, statement);
		}
		catch (Exception e)
		{
			log(e);
			sendWarning("exception in get trip count");
			return 0;
		}
	}

	/**
	 * Reads this trip's events by guid in ascending end-timestamp order and passes each 1-based
	 * position to readEventFromCursor. It then replaces the trip's event list and re-derives trip
	 * fields from it, writing metadata asynchronously only when refreshFromEvents reports a
	 * change. A stored count that differs from what was read is only logged.
	 */
	public void loadTripEvents(SQLiteDatabase db, TripType trip)
	{
		Cursor cursor = getTripEventsCursor(db, trip.guid);
		List<TripEvent> tEvents = new ArrayList<>();
		while (cursor.moveToNext())
		{
			// Null results, such as rows with a null eventType, are dropped, so the list can be
			// shorter than the rows read.
			TripEvent event = readEventFromCursor(cursor, trip, trip.totalEventsCount, tEvents.size() + 1);
			if (event != null)
				tEvents.add(event);
		}
		cursor.close();
		trip.setTripEvents(tEvents, false);
		if (trip.refreshFromEvents(false))
		{
			trip.writeMetadataAsync(false, 2);
		}
		if (trip.totalEventsCount != tEvents.size())
		{
			log(context, "DbHelper", trip.getAllEventsInString(true), "red");
			String line = "3. loadTripEvents, inconsistent event count, " + trip.totalEventsCount + " vs " + tEvents.size() + ", guid: " + trip.guid + ", tsStart: " + new Date(trip.tsStart);
			log(trip.getContext(), "DbHelper", line, "red");
		}
	}

	/**
	 * Events are loaded before deleteTrip because the delete cascades to table_events, so stored
	 * events would be lost if read afterwards.
	 */
	public boolean createTrip(SQLiteDatabase db, TripType trip, String user, boolean delete, boolean insideTransaction)
	{
		boolean success = true;
		boolean validResult;
		if (!trip.areTripEventsLoaded())
			loadTripEvents(db, trip);
		// verifica se a corrida a ser criada n existe NO BD
		if (delete)
		{
			deleteTrip(db, trip);
		}
		// Validation runs before the values are built because it corrects fields on the trip in
		// place, such as tsEnd and the sync state, and those corrected values are what get
		// written.
		validResult = validateTrip(trip, true);
		ContentValues tripValues = buildTripValues(trip, user, insideTransaction);
		try
		{
			long rowid;
			try
			{
				rowid = db.insertOrThrow("trips", null, tripValues);
			}
			catch (SQLException e)
			{
				rowid = -1;
				log(e);
			}
			if (rowid == -1)
			{
				log(context, "DbHelper", tripValues.toString(), "red");
				sendOneLog(context, 52, "Couldn't insert trip in SQL");
				// The trip row failed, so no events are tried; rolling back is left to the
				// caller's transaction.
				return false;
			}
			if (!insertTripEvents(db, trip, rowid))
			{
				return false;
			}
		}
		catch (Exception e)
		{
			success = false;
			log(e);
			sendOneLog(69, "crash in db");
		}
		// A trip that was written but failed validation still returns false; createTrip(TripType,
		// String) relies on this.
		return success && validResult;
	}

	/**
	 * Get total number of trips
	 */
	public long getTripCount(SQLiteDatabase db, SqlStatement st)
	{
		// Counts raw trips rows with no user filter added beyond what st already contains; a null
		// where counts the whole table.
		return DatabaseUtils.queryNumEntries(db, "trips", st.where, st.arguments);
	}

	/**
	 * Construtor de contentvalues (valores de insertion para viagem)
	 */
	private ContentValues buildTripValues(TripType trip, String user, boolean forceWaitForBtMac)
	{
		// Maps the trip's fields onto trips columns. With no destination time, timeStamp_end stays
		// null while date_end takes the current time, so the not-null date_end column is always
		// filled. Coordinate columns stay null when the matching location is absent.
		ContentValues values = new ContentValues();
		long timestamp = trip.getTimeOriginObj().getTime();
		values.put("userid", user);
		values.put("guid", trip.guid);
		values.put("tripType", trip.source);
		values.put("distance", trip.distance);
		values.put("distanceGps", trip.gpsDistance);
		values.put("fuel", trip.totalLiters);
		values.put("consumption", trip.consumption);
		values.put("money", trip.moneySpent);
		values.put("SYNCED", trip.isSyncRequired());
		values.put("syncedState", trip.getSyncState());
		values.put("locationSyncedState", trip.mLocationSyncState);
		values.put("fuelPrice", trip.fuelPrice);
		values.put("date_start", AppUtils.formatDate(trip.timeOrigin));
		values.put("address_start", trip.getAddressOrigin());
		values.put("address_end", trip.getAddressDestination());
		values.put("rejected", trip.getRejectedReason(false));
		values.put("referenceConsumption", 0);
		values.put("state", trip.state);
		values.put("eventsCount", trip.totalEventsCount);
		values.put("harshEventsCount", trip.numberHarshEvents);
		values.put("distractionsDuration", trip.distractionTime);
		values.put("timeStamp_start", timestamp);
		values.put("hasGps", trip.hasValidLocationPoints);
		values.put("maxSpeed", trip.maxSpeed);
		values.put("locationState", trip.getStraightLocationStatus());
		values.put("fuelPrice", trip.fuelPrice);
		values.put("fuelParameter", trip.fuelParameter);
		values.put("revision", trip.revision);
		values.put("trip_reopenings", trip.reopenings);
		values.put("duration_suspect_phase", trip.durationOfSuspectPhase);
		values.put("sensorsBatchCount", trip.mSensorBatchCount);
		values.put("RISK_SCORE", trip.mRiskScore);
		values.put("DISTRACTIONS", trip.secondaryScore);
		values.put("NOTIFY_USER_MODE", trip.notifyOnScore);
		values.put("TIME_SENSORS_LAST_SYNC", trip.accelSyncTs);
		values.put("duration_state_recording", trip.getRecordingDuration(false));
		values.put("sensorsPointCount", trip.accelTimeCounter);
		values.put("sensorsPointCount_processedPhase", trip.sensorsPointCountProcessed);
		if (trip.timeDestination != null)
		{
			values.put("timeStamp_end", trip.timeDestination.getTime());
			values.put("date_end", AppUtils.formatDate(trip.timeDestination));
		}
		else
		{
			values.put("date_end", AppUtils.formatDate(new Date()));
		}

		values.put("vehicle_guid", trip.vehicle);
		if (trip.getOrigin() != null)
		{
			values.put("lat_start", trip.getOrigin().la);
			values.put("lon_start", trip.getOrigin().lo);
			values.put("originAccuracy", trip.getOrigin().accuracy);
		}
		if (trip.getDestination() != null)
		{
			values.put("lat_end", trip.getDestination().la);
			values.put("lon_end", trip.getDestination().lo);
			values.put("endAccuracy", trip.getDestination().accuracy);
		}
		if (trip.overriddenOrigin != null)
		{
			values.put("lat_start_overridden", trip.overriddenOrigin.la);
			values.put("lon_start_overridden", trip.overriddenOrigin.lo);
		}
		if (trip.overriddenDestination != null)
		{
			values.put("lat_end_overridden", trip.overriddenDestination.la);
			values.put("lon_end_overridden", trip.overriddenDestination.lo);
		}
		// The lookup result is dereferenced directly, so a non-null result is expected even for a
		// missing origin or destination; class_start and class_end are set only when it carries a
		// name.
		AddressType originLoc = UserAddresses.getAssociatedAddressClass(context, trip.getOrigin(), null).result;
		AddressType destLoc = UserAddresses.getAssociatedAddressClass(context, trip.getDestination(), null).result;
		if (originLoc.name != null)
		{
			values.put("class_start", originLoc.name);
		}
		if (destLoc.name != null)
		{
			values.put("class_end", destLoc.name);
		}
		values.put("modelVersion", trip.mModelVersionId);
		values.put("testingScenarioId", trip.mScenario);
		values.put("overlayPresence", trip.mOverlayInactive);
		values.put("btPresence", trip.mBtMacAvailability);
		values.put("BT_DEVICES_COUNT", 0);
		values.put("tripProperty", trip.getProperty());
		values.put("sensorsCurrentFileCreationTs", trip.sensorsFileCreationTs);
		values.put("timeStamp_reopened", trip.reopenTs);
		values.put("duration_sensors_paused", trip.mDuration_sensorsPaused);
		values.put("duration_theoreticalSensors_suspect", trip.mDuration_theoreticalSensorsInSuspect);
		values.put("duration_carStoppedInSuspectState", trip.mDuration_carStoppedInSuspectWithoutAccel);
		values.put("SENSORS_RECORDING_RATIO", trip.mAccelRecordingRatio);
		values.put("SENSORS_WAKELOCK_DURATION", trip.getWakelockDuration(true));
		values.put("LAST_SYNC_ATTEMPT", trip.tsOpened);
		values.put("MANUAL_REJECTION", trip.getSoftDeleteState());
		values.put("wifiScanPresence", trip.mWifiScanAvailability);
		values.put("classification_server", trip.getClassification().getValue());
		values.put("tripCameFromServer", trip.cameFromServer);
		values.put("lastMomentTripWasRecording", trip.lastActivityTs);
		values.put("TIME_TRIP_LAST_SYNC", trip.trackingSyncTs);
		values.put("activatedBtOnTripBeginning", trip.activatedBtOnTripStart);
		values.put("abruptPhoneMoves", trip.mAbruptPhoneMovements);
		values.put("locationCurrentFileCreationTs", trip.locationFileCreationTs);
		values.put("TIME_GPS_LAST_SYNC", trip.gpsSyncTs);
		values.put("TIME_AR_LAST_SYNC", trip.motionSyncTs);
		values.put("arCurrentFileCreationTs", trip.arFileCreationTs);
		values.put("appVersionCode", trip.mAppVersionCode);
		values.put("sdkVersionCode", trip.mSdkVersionCode);
		values.put("recordingFrameworkVersionCode", trip.mRecordingVersionCode);
		values.put("batteryLevelTripEnd", trip.mBatteryLevelAtTripEnd);
		values.put("fuelType", trip.getFuelType2());
		values.put("gpsRequestingPeriod", trip.mDuration_requestingGps);
		values.put("gpsRequestingIntervalCount", trip.mIntervals_requestingGps);
		values.put("locationRecordingQuality", trip.mLocationRecordingQuality);
		values.put("timeZoneOffsetTripStart", trip.tsStartUtcOffset);
		return values;
	}

	/**
	 * Runs a fixed list of checks, adds a code to reason for each one that fails and corrects some
	 * fields on the trip. It returns false when any reason was recorded and true otherwise, and
	 * also true when a check throws. write is true from createTrip, where corrections go into the
	 * row being written, and false from getTripFromCursor, where corrections are saved
	 * asynchronously.
	 */
	@ExcludeGenerated
	private boolean validateTrip(TripType trip, boolean write)
	{
		try
		{
			// whether an invalid trip gets reported remotely
			boolean shouldReport = true;
			String reason = "";
			boolean changed = false;
			// Example: tsStart 1000 with tsEnd 0 becomes tsEnd 1001, so the ordering check below
			// then passes.
			if (trip.tsEnd == 0)
			{
				trip.setTsEndValue(trip.tsStart + 1, false);
				reason += "tsEnd=0?,";
				changed = true;
			}
			// Captured before any check can reject the trip, so a trip rejected by these checks is
			// not reported remotely.
			boolean prevRejection = trip.isRejected();
			if (trip.timeOrigin == null)
				LoggerManagerKt.logInfo("timeOrigin is null!? trip: " + trip.guid);
			if (trip.tsStart == 0)
			{
				reason += "2,";
				trip.setTimeOriginValue(trip.tsEnd - 1, false);
				changed = true;
			}
			// Start after end, or start equal to end in state 3, marks the trip corrupted and
			// soft-deleted and forces a one-unit span.
			if (trip.tsStart > trip.tsEnd || (trip.tsStart == trip.tsEnd && trip.state == 3))
			{
				reason += "3,";
				trip.setRejectedReasonNew(Classification.CLASSIFICATION_SDK_CORRUPTED);
				trip.setSoftDeleteFlag(1, false);
				changed = true;
				LoggerManagerKt.logInfo("Trip rejected, changing tsEnd just to be sure");
				trip.setTsEndValue(trip.tsStart + 1, false);
			}
			// An unknown source is only recorded as a reason; nothing is corrected.
			if (trip.source != 0 && trip.source != 1)
			{
				reason += "4";
			}
			if (trip.getSyncState() == 0)
			{
				reason += "5";
				trip.updateSyncState(2);
				changed = true;
			}
			if (trip.state == -1 || trip.state == -2)
			{
				reason += "6";
				trip.setRejectedReasonNew(Classification.CLASSIFICATION_SDK_CORRUPTED);
				trip.setSoftDeleteFlag(1, false);
				changed = true;
			}
			// Only applies on writes to processed source-1 trips without a scenario override;
			// remote reporting is turned off in developer test mode.
			if (trip.getStraightLocationStatus() == -2 && trip.isProcessed() && trip.source == 1 && write && !trip.isScenarioOverride())
			{
				reason += "7";
				trip.setLocationStatus(-3);
				trip.updateSyncState(5);
				changed = true;
				shouldReport = !BuildFlags.DEVELOPER_MODE_FOR_TESTS;
			}
			// Fills a zero consumption from the current car settings, falling back to 5, with
			// fuelPrice falling back to 1, then recomputes distance and cost. In developer test
			// mode this only runs after a fixed cutoff time.
			if (trip.source == 1 && trip.consumption == 0 && !trip.isRejected() && trip.mScenario != null)
			{
				if (!BuildFlags.DEVELOPER_MODE_FOR_TESTS || (BuildFlags.DEVELOPER_MODE_FOR_TESTS && System.currentTimeMillis() > 1492695409000l))
				{
					trip.consumption = VelrifenUser.getUser(context).getSettingsOfCurrentCar(context).getCurrentConsumptionValue(true);
					if (trip.consumption == 0)
					{
						LoggerManagerKt.log(context, "DbHelper", "0 consumption!? Replacing by dummy number 5", "red");
						trip.consumption = 5;
					}
					if (trip.fuelPrice == 0)
					{
						trip.fuelPrice = 1;
					}
					trip.setDistanceAndCost(trip.distance);
					reason += ", consumption=0!?";
					shouldReport = true;
					changed = true;
				}
			}
			// An origin with an address but no coordinates is cleared; like the destination check
			// below, this applies only after a fixed cutoff time.
			if (trip.getCompleteOrigin() != null && trip.getCompleteOrigin().address != null && trip.getOrigin() == null && System.currentTimeMillis() > 1500887432000l)
			{
				trip.setOriginWithSource((LocationInfo) null, 20);
				reason += ", 13. address without coordinate";
				changed = true;
				shouldReport = true;
			}
			if (trip.getCompleteDestination().address != null && trip.getDestination() == null && System.currentTimeMillis() > 1500887432000l)
			{
				LoggerManagerKt.logObject(context, trip.getCompleteDestination());
				log(context, "DbHelper", "address: " + trip.getCompleteDestination().address, "red");
				log(context, "DbHelper", "trip before changes: " + trip.toString(), "red");
				trip.setDestination(null, false, 30);
				reason += ", 14. address without coordinate";
				changed = true;
				shouldReport = true;
			}
			// Trips starting after a fixed cutoff, not from the server, with app version 0 get a
			// fixed version code.
			if (trip.tsStart > 1521813107000L)
			{
				if (trip.mAppVersionCode == 0 && !trip.isSourceFromServer())
				{
					boolean testMigration = InstallMigrator.ranThisSession;
					reason += ", 4. appVersion=0!? correcting...";
					trip.mAppVersionCode = 4575;
					changed = true;
					shouldReport = true;
				}
			}
			int fuelType = trip.getFuelType2();
			// Fuel type outside 0 to 3 and a missing vehicle are only reported; neither is
			// corrected.
			if (write && trip.tsStart > 1533221435000l)
			{
				if (fuelType != 0 && fuelType != 1 && fuelType != 2 && fuelType != 3)
				{
					reason += ", 15. invalid fuel type: " + fuelType;
					shouldReport = true;
				}
			}
			if (write && trip.vehicle == null && trip.tsStart > 1535800708000L && !trip.isSoftDeleted())
			{//anterior a isso é permitido vehicle_guid null
				reason += ", 16. no vehicle!?";
				shouldReport = true;
			}
			// This overrides sync states set by earlier checks. Example: a trip with sync state 0
			// is set to 2 by check 5 and then ends at 7 here.
			if (changed)
				trip.updateSyncState(7);
			// On reads the corrected trip is saved asynchronously; on writes the row built from it
			// carries the corrections.
			if (!write && changed)
			{
				log("DbHelper", "correcting trip...");
				trip.writeMetadataAsync(false, 109);
			}
			if (!reason.equals(""))
			{
				log(context, "DbHelper", "uncompliance reason: " + reason);
				// shouldReport starts true and only check 7 sets it false, but later checks set it
				// back to true.
				if (!prevRejection && shouldReport)
				{
					StringBuilder brief = new StringBuilder("2. Invalid trip being read/written, cause: ");
					brief.append(reason);
					brief.append(", source: ");
					if (trip.source == 0)
					{
						brief.append("AdapterTrip");
					}
					else if (trip.source == 1)
					{
						brief.append("SoftTrip");
					}
					else
					{
						brief.append(trip.source);
					}
					brief.append(", ");
					brief.append("tsStart: ");
					brief.append(new Date(trip.tsStart).toString());
					brief.append(", ");
					brief.append("scenario: ");
					brief.append(trip.mScenario);
					sendOneLog(context, 93, brief.toString());
				}
				return false;
			}
			return true;
		}
		catch (Exception exx)
		{
			log(exx);
			sendOneLog(context, 165, "performValidations exception");
			return true;
		}
	}

	/**
	 * Construtor de contentvalues (valores de insertion para evento)
	 */
	private ContentValues buildEventValues(TripEvent event, TripType trip, long id)
	{
		// tripGuid must be the row id just returned for the trip, since the foreign key and
		// cascade use it; tripGuid2 stores the guid for lookups by guid. A start of -1 is only
		// logged and still written.
		if (event.getStartTimestamp() == -1)
		{
			log(context, "DbHelper", event.toString());
			sendOneLog(context, 167, "invalid event");
		}
		ContentValues values = new ContentValues();
		values.put("tripGuid", id);
		values.put("tripGuid2", trip.guid);
		values.put("eventType", event.getType());
		values.put("eventTimeStamp_START", event.getStartTimestamp());
		values.put("timeStamp", event.getEndingTimestamp());
		values.put("value", event.getValue());
		values.put("PROPERTY", event.getEventProperty());
		if (trip.guid.equals("c29faca6-a83e-4c3b-bfca-bf2cae65e6d9"))
		{
			log("DbHelper", "creating event c29faca6-a83e-4c3b-bfca-bf2cae65e6d9 " + values.toString());
		}
		return values;
	}

	/**
	 * Deleta uma viagem
	 */
	public void deleteTrip(SQLiteDatabase db, TripType t)
	{
		// With foreign keys on, this also removes the trip's events; a guid with no row deletes
		// nothing.
		db.execSQL("DELETE FROM trips WHERE guid = ?", new Object[]{t.guid});
	}

	/**
	 * Removes every trip of the user, and their events through the cascade; errors are logged and
	 * not rethrown.
	 */
	public static void clearTrips(SQLiteDatabase db, String currentUserId)
	{
		try
		{
			db.execSQL("DELETE FROM trips WHERE userid = ?", new Object[]{currentUserId});
		}
		catch (Exception e)
		{
			log(e);
			LoggerManagerKt.sendWarning("exception in clear trips");
		}
	}

	/**
	 * Pega dados do cursor
	 */
	@SuppressLint("Range")
	private TripEvent readEventFromCursor(Cursor cursor, TripType trip, int expectedEventCount, int currentEventCount)
	{
		// Works on both the events-only cursor and the trips-join cursor, which is why the start
		// column is looked up under two names. Returns null when eventType is null, as in the
		// single left-join row of a trip that has no events. PROPERTY stays null when the column
		// is absent or holds SQL null.
		TripEvent event;
		String eventtype = cursor.getString(cursor.getColumnIndex("eventType"));
		if (eventtype == null)
			return null;
		int indexStart = cursor.getColumnIndex("timeStamp_START");
		if (indexStart == -1)
		{
			indexStart = cursor.getColumnIndex("eventTimeStamp_START");
		}
		long rawStartTs = 0;
		if (indexStart != -1)
		{
			rawStartTs = cursor.getLong(indexStart);
		}
		long rawEndingTs = cursor.getLong(cursor.getColumnIndex("timeStamp"));
		int eventtype2 = cursor.getInt(cursor.getColumnIndex("eventType"));
		float value = cursor.getFloat(cursor.getColumnIndex("value"));
		Integer property = null;
		int propertyIndex = cursor.getColumnIndex("PROPERTY");
		if (propertyIndex != -1 && cursor.getString(propertyIndex) != null)
		{
			property = cursor.getInt(propertyIndex);
		}
		event = new TripEvent(eventtype2, rawStartTs, rawEndingTs, value, property);
		// Events are ordered by end timestamp ascending, so an end of -1 sorts first and position
		// 1 is the open event, which is closed with the trip's tsEnd. At any other position the
		// end is set to the start. This repair only applies to trips starting after a fixed cutoff
		// time.
		if (event.getEndingTimestamp() == -1 && trip.tsStart > 1488292810000L)
		{
			log(context, "DbHelper", event.toString(), "red");
			log(context, "DbHelper", "allEvents\n" + trip.getAllEventsInString(true));
			//última linha é normal
			if (currentEventCount == 1)
			{
				log(context, "DbHelper", "invalid event being read from disk, forceClosed? closing with tsEnd since it's the last one");
				event.setEndTimestamp(trip.tsEnd);
				log(context, "DbHelper", event.toString(), "red");
			}
			else
			{//middle event?!?!
				event.setEndTimestamp(event.getStartTimestamp());
				log(context, "DbHelper", "currentEventCount: " + currentEventCount + ", " + expectedEventCount);
				if (!trip.isRejected())
				{
					log(context, "DbHelper", trip.getAllEventsInString(true), "red");
					sendOneLog(trip.getContext(), 44, "timestamp -1 in middle event?, tsStart: " + new Date(trip.tsStart).toString());
				}
			}
			// Whichever repair applied, the trip's metadata is rewritten.
			trip.writeMetadataAsync(false, 108);
		}
		return event;
	}

	public Cursor getTripEventsCursor(SQLiteDatabase db, String guid)
	{
		// Ascending order by end timestamp; readEventFromCursor's handling of an end of -1 depends
		// on this order.
		return db.query("table_events", null, "tripGuid2=?", new String[]{guid}, null, null, "timeStamp ASC");
	}

	public Cursor getOrderedTripsAndEventsCursor(SQLiteDatabase db, SqlStatement sqlStatement)
	{
		// Newest trip first, then grouped by tripGuid, then events by end time, so all rows of one
		// trip are adjacent; getOrderedTripsAndEvents2 relies on that adjacency. A trip with no
		// events yields one row with null event columns.
		return db.query("trips left join table_events ON trips._id = table_events.tripGuid", null, sqlStatement.where, sqlStatement.arguments, null, null, "timeStamp_start DESC, tripGuid, timeStamp ASC");
	}

	public Cursor getOrderedTrips(SQLiteDatabase db, SqlStatement sqlStatement)
	{
		// Trip rows only, with no event columns; rows come in date_start order.
		return db.query("trips", null, sqlStatement.where, sqlStatement.arguments, null, null, "date_start DESC");
	}

	public Cursor getCursorToCheckEventsIntegrity()
	{
		// Groups table_events by tripGuid and tripGuid2 and returns each group's row count under
		// the column name count("tripGuid") gives, which checkDbIntegrity reads back. The caller
		// must close the cursor.
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables("table_events");
		String[] some = new String[]{"tripGuid", "tripGuid2", count("tripGuid")};
		String having = "tripGuid, tripGuid2";
		queryBuilder.buildQuery(some, null, having, null, null, null);
		SQLiteDatabase db = getReadableDatabase();
		Cursor curs = queryBuilder.query(db, some, null, null, having, null, null, null);
		return curs;
	}

	public Cursor getGpsLocations()
	{
		// Uses the allCars=false user filter, so only the user's visible trips are returned; the
		// caller must close the cursor.
		Cursor cursor = getReadableDatabase().query(false, "trips", new String[]{"lat_start", "lon_start", "class_start", "lat_end", "lon_end", "class_end", "address_start", "address_end"}, completeUserQuery(null).where, completeUserQuery(null).arguments, null, null, null, null);
		return cursor;
	}

	/**
	 * Corrige state do banco
	 */
	public void checkDbIntegrity()
	{
		// Runs three checks: trips with sync state 0 are set to 3 and rewritten; each trip's
		// stored event count is compared with the per-trip row count in table_events; and the
		// total trip count is compared with the sum of types 0 and 1. The event and total-count
		// checks only log or warn.
		TripsManager2 manager = TripsManager2.getBlockingSingleton2(context, 10);
		List<TripType> someTrips = manager.getTripsBySource(2);
		//verifica synctime<=0
		int counter2 = 0;
		long before = currentTimeMillis();
		for (TripType trip : someTrips)
		{
			if (trip.getSyncState() == 0)
			{
				counter2++;
				trip.updateSyncState(3);
				trip.writeMetadataAndBroadcast(false);
			}
		}
		if (counter2 > 0)
		{
			long after = currentTimeMillis();
			log(context, "DbHelper", "integrity test took " + (after - before) + "ms");
			LoggerManagerKt.sendWarning(context, "Db integrity test failed. " + counter2 + " trips with sync not defined");
		}
		boolean pass = true;
		Cursor cursor = getCursorToCheckEventsIntegrity();
		while (cursor.moveToNext())
		{
			String tripGuidString = cursor.getString(cursor.getColumnIndex("tripGuid2"));
			// Groups whose guid the manager does not know are skipped.
			TripType trip = manager.getTripByGuid(tripGuidString);
			if (trip != null)
			{
				int localCount = trip.totalEventsCount;
				int dbCount = cursor.getInt(cursor.getColumnIndex(count("tripGuid")));
				if (localCount != dbCount)
				{
					StringBuilder message;
					message = new StringBuilder("event count is different, totalEventsCount: " + trip.totalEventsCount);
					message.append(", getTripEvents: ");
					message.append(trip.getTripEvents(6).size());
					message.append(", dbCount:  ");
					message.append(dbCount);
					message.append(", tripGuid: ");
					message.append(tripGuidString);
					log(context, "DbHelper", message.toString(), "red");
					log(context, "DbHelper", "trip: " + trip.toString(), "red");
					pass = false;
				}
			}
		}
		cursor.close();
		if (!pass)
		{
			sendWarning(context, "bug in eventcount");
		}
		if (!BuildFlags.DEVELOPER_MODE_FOR_TESTS)
		{
			// getDbConnection also sets the shared helper's userId to this identifier, so later
			// queries on it filter by that user.
			DbHelper db = DbHelper.getDbConnection(context, VelrifenUser.getLegacyIdentifier(context));
			long tripsCount1 = db.getTripCount(0, true);
			long tripsCount2 = db.getTripCount(1, true);
			long tripsCount3 = db.getTripCount(2, true);
			log(context, "DbHelper", "tripsCount: " + tripsCount1 + " " + tripsCount2 + " " + tripsCount3);
			// Example: 10 trips in total but 4 of type 0 and 5 of type 1 leaves one unaccounted
			// for, so trips of type -1 are counted; a result of zero is only logged.
			if (tripsCount3 != tripsCount1 + tripsCount2)
			{
				long tripsCount4 = db.getTripCount(-1, true);
				if (tripsCount4 == 0)
					LoggerManagerKt.logInfo("Not defined count is zero. Perhaps a change in the db occurred between getTripCOunts?");
			}
		}
	}

	@SuppressLint("Range")
	public void logCursor(Cursor cursor, boolean withContext)
	{
		// Rewinds first, so every row is printed whatever the cursor's current position;
		// afterwards the cursor is left past the last row.
		cursor.moveToPosition(-1);
		int indexEventTs = cursor.getColumnIndex("eventTimeStamp_START");
		while (cursor.moveToNext())
		{
			String str = "";
			str += cursor.getString(cursor.getColumnIndex("userid"));
			str += ", id: ";
			str += cursor.getString(cursor.getColumnIndex("_id"));
			str += ", ";
			str += cursor.getString(cursor.getColumnIndex("guid"));
			str += ", eventCount: ";
			str += cursor.getString(cursor.getColumnIndex("eventsCount"));
			str += ", ";
			str += cursor.getString(cursor.getColumnIndex("date_start"));
			str += ", ";
			str += cursor.getString(cursor.getColumnIndex("date_end"));
			str += ", rejected ";
			str += cursor.getString(cursor.getColumnIndex("rejected"));
			str += ", tripType: ";
			str += cursor.getString(cursor.getColumnIndex("tripType"));
			str += ", eventTs: ";
			// Cursors without event columns, such as the trips-only cursor, print null here.
			str += (indexEventTs == -1) ? null : cursor.getString(indexEventTs);
			log(withContext ? context : null, "DbHelper", "trip: " + str);
		}
	}

	/**
	 * Matches by guid alone without the user filter and loads events; returns null when nothing
	 * matches and the first trip when more than one does, after logging.
	 */
	public TripType getSingleTrip(String guid)
	{
		SqlStatement statement = new SqlStatement("guid=?", new String[]{guid});
		List<TripType> orderedTripsAndEvents2 = getOrderedTripsAndEvents2(getReadableDatabase(), statement, true);
		if (orderedTripsAndEvents2.isEmpty())
		{
			return null;
		}
		if (orderedTripsAndEvents2.size() > 1)
		{
			LoggerManagerKt.sendOneLog(context, 74, "more than one result?");
		}
		return orderedTripsAndEvents2.get(0);
	}

	@NonNull
	public List<TripType> getOrderedAdapterTripsAndEvents(boolean allCars)
	{
		// Type 0 trips, filtered by the user rules, without events loaded.
		return getOrderedTripsAndEvents(getReadableDatabase(), allCars, 0, false);
	}

	@NonNull
	public List<TripType> getOrderedSoftTripsAndEvents(boolean allCars)
	{
		// Type 1 trips, filtered by the user rules, without events loaded.
		return getOrderedTripsAndEvents(getReadableDatabase(), allCars, 1, false);
	}

	@NonNull
	public List<TripType> getOrderedTripsAndEvents(SQLiteDatabase db, boolean allCars, int tripType, boolean withEvents)
	{
		SqlStatement sqlStatement = completeQuery(new SqlStatement("tripType=?", new String[]{String.valueOf(tripType)}), allCars);
		return getOrderedTripsAndEvents2(db, sqlStatement, withEvents);
	}

	/**
	 * Finds the user's visible, not manually rejected trips that have a start or end coordinate
	 * but no address for it. completeQuery puts the five user arguments ahead of these five,
	 * matching where their placeholders appear, so the statement binds ten arguments in total.
	 */
	public List<TripType> getTripsWithAddressesToBeComputed()
	{
		String whereClause = "MANUAL_REJECTION=? AND ";
		String whereLocation = "lat_start!=? AND lon_start!=? AND address_start is null";
		String whereLocation2 = "lat_end!=? AND lon_end!=? AND address_end is null";
		whereClause += joinWithOr(whereLocation, whereLocation2);
		SqlStatement sqlStatement = completeQuery(new SqlStatement(whereClause, new String[]{String.valueOf(0), "0", "0", "0", "0"}), false);
		return getOrderedTripsAndEvents2(getReadableDatabase(), sqlStatement, false);
	}

	/**
	 * Takes the first numberOfTripsToUse qualifying trips in manager order and returns liters per
	 * 100 distance units. Example: trips of 10 and 30 with 0.8 and 2.4 liters give 3.2 / 40 * 100
	 * = 8. Zero or a negative limit is never reached, so every qualifying trip counts; no
	 * qualifying trips returns 0.
	 */
	public float getWeighedConsumptionOfLastTrips(int numberOfTripsToUse)
	{
		TripsManager2 singleton = TripsManager2.getBlockingSingleton2(context, 44);
		float totalDistance = 0;
		float totalLiters = 0;
		int count = 0;
		for (TripType trip : singleton.getAdapterTrips())
		{
			if (trip.distance > 0.5 && !trip.isSoftDeleted() && trip.consumption != 0)
			{
				totalDistance += trip.distance;
				totalLiters += trip.totalLiters;
				count++;
			}
			else
			{
				continue;
			}
			if (count == numberOfTripsToUse)
			{
				break;
			}
		}
		if (totalDistance == 0)
			return 0;
		return (totalLiters / totalDistance) * 100f;
	}

	/**
	 * The separate count with the same statement sizes the list and acts as a cross-check against
	 * the rows the cursor returns.
	 */
	@NonNull
	public List<TripType> getOrderedTripsAndEvents2(SQLiteDatabase db, SqlStatement sqlStatement, boolean withEvents)
	{
		TimingStats timing = new TimingStats("getOrderedTripsAndEvents2").markIndex(1);
		boolean goodCount = true;
		Cursor cursor;
		if (withEvents)
			cursor = getOrderedTripsAndEventsCursor(db, sqlStatement);
		else
			cursor = getOrderedTrips(db, sqlStatement);
		int tripsCount = (int) getTripCount(db, sqlStatement);
		List<TripType> tripsList = new ArrayList<>(tripsCount);
		timing.markIndex(2);
		TimingStats timingCycle = new TimingStats("getOrderedTripsAndEvents2Cycle", true);
		// One mapper is reused for every row instead of being built per trip as getTripFromCursor
		// would do.
		TripCursorMapper mapper = new TripCursorMapper(context, userId);
		int eventCountIndex = cursor.getColumnIndex("eventsCount");
		int guidIndex = cursor.getColumnIndex("guid");
		String lastDuplicatedTrip = null;
		while (cursor.moveToNext())
		{
			TripEvent tripEvent;
			timingCycle.reset().markIndex(1);
			TripType trip = getTripFromCursor(cursor, mapper);
			timingCycle.markIndex(2);
			int totalEventsCount = cursor.getInt(eventCountIndex);
			if (BuildFlags.VERBOSE_TRIP_LOGS)
				log(context, "DbHelper", trip.guid + ", eventCount: " + totalEventsCount + ", str: " + cursor.getString(eventCountIndex));
			if (withEvents)
			{
				tripEvent = readEventFromCursor(cursor, trip, totalEventsCount, 1);
			}
			else
			{
				tripEvent = null;
			}
			timingCycle.markIndex(3);
			List<TripEvent> eventsList = new ArrayList<>();
			// After the row's own event, following rows are consumed while the guid matches. On
			// the first row of another trip the cursor steps back one row, so the outer moveToNext
			// lands on it again.
			if (tripEvent != null)
			{
				eventsList.add(tripEvent);
				timingCycle.markSilently("3.1");
				while (cursor.moveToNext())
				{
					String tripId = cursor.getString(guidIndex);
					if (tripId.equals(trip.guid))
					{
						tripEvent = readEventFromCursor(cursor, trip, totalEventsCount, eventsList.size() + 1);
						eventsList.add(tripEvent);
						// More events than eventsCount rewrites metadata only once per trip, since
						// lastDuplicatedTrip remembers the last guid handled.
						if (eventsList.size() > totalEventsCount)
						{
							log(context, "DbHelper", "adding too many events to trip " + trip.guid + ", " + eventsList.size() + " vs " + totalEventsCount);
							if (lastDuplicatedTrip == null || !lastDuplicatedTrip.equals(trip.guid))
							{
								lastDuplicatedTrip = trip.guid;
								log(context, "DbHelper", "duplicate trip? recreating it " + trip.guid + ". Will not put this to sync", "red");
								trip.writeMetadataAsync(false, 107);
							}
						}
					}
					else
					{
						cursor.moveToPrevious();
						break;
					}
				}
				timingCycle.markSilently("3.2");
				trip.setTripEvents(eventsList, false);
				timingCycle.markSilently("3.3");
			}
			else
			{//there is no event, but we still need to get states
				// A trip whose join row has no event gets an empty list, so its events count as
				// loaded.
				if (withEvents)
					trip.setTripEvents(Collections.emptyList(), false);
			}
			timingCycle.markIndex(4);
			if (withEvents)
			{
				// A mismatch is logged here and reported remotely once after the loop.
				if (totalEventsCount != eventsList.size())
				{
					StringBuilder logMsg;
					logMsg = new StringBuilder("event count don't match " + totalEventsCount + " vs ");
					logMsg.append(eventsList.size());
					logMsg.append("\n<br/>");
					logMsg.append(trip.toString());
					logMsg.append("\n<br/>");
					logMsg.append(trip.getAllEventsInString(true));
					log(context, "DbHelper", logMsg.toString(), "red");
					goodCount = false;
				}
			}
			if (withEvents)
				if (trip.refreshFromEvents(false))
				{
					trip.writeMetadataAsync(false, 2);
				}
			tripsList.add(trip);
			timingCycle.markSilently("end");
		}
		timing.markIndex(5);
		// Keeps at most the counted number of trips from the newest end. Example: 12 rows of trips
		// against a count of 10 keeps the first 10.
		if (tripsList.size() != tripsCount)
		{
			Timberish.w("DbHelper", "counter vs tripsCount don't match" + tripsList.size() + " vs " + tripsCount, true);
			if (!BuildFlags.DEVELOPER_MODE_FOR_TESTS)
				logCursor(cursor, true);
			tripsList = tripsList.subList(0, Math.min(tripsList.size(), tripsCount));
			sendOneLog(context, 74, "corrupted database?");
		}
		if (!goodCount)
		{
			sendOneLog(context, 74, "corrupted database?");
		}
		cursor.close();
		timing.markIndex(6).logTimingsWithContext(true, false, context);
		return tripsList;
	}

	/**
	 * Needs at least one term, because index 0 is read unconditionally. Example: ("a", "b AND c")
	 * gives "(a or b AND c)", and since AND binds tighter than OR in SQL the second term stays
	 * grouped.
	 */
	private static String joinWithOr(String... hehehe)
	{
		StringBuilder stringBuilder = new StringBuilder("(");
		stringBuilder.append(hehehe[0]);
		for (int i = 1; i < hehehe.length; i++)
		{
			stringBuilder.append(" or ");
			stringBuilder.append(hehehe[i]);
		}
		stringBuilder.append(")");
		return stringBuilder.toString();
	}

	/**
	 * Every trip read this way goes through validation in read mode, so corrections found on read
	 * are saved asynchronously.
	 */
	public TripType getTripFromCursor(Cursor cursor, @Nullable TripCursorMapper mapper)
	{
		if (mapper == null)
			mapper = new TripCursorMapper(context, userId);
		TripType trip = mapper.fromCursor(cursor);
		validateTrip(trip, false);
		return trip;
	}

	/**
	 * Constrói o cabeçalho de uma query, considerando se devemos suportar múltiplos veículos ou nao
	 */
	private SqlStatement completeUserQuery(SqlStatement sqlStatement)
	{
		return completeQuery(sqlStatement, false);
	}

	/**
	 * Constrói o cabeçalho de uma query, considerando se devemos suportar múltiplos veículos ou nao
	 */
	private SqlStatement buildUserQuery(boolean allCars)
	{
		// With allCars, only the user filter applies. Otherwise manually rejected trips and
		// unaccepted rejections are excluded, and the bound values make the type filter
		// "tripType=1, or tripType=0 with distance at least 0.5". The arguments are ordered user,
		// "0", "1", "0", "0.5" to match the placeholders.
		String currentUserId = userId;
		if (allCars)
			return new SqlStatement("userid=?", new String[]{currentUserId});
		else
		{
			return new SqlStatement("userid=?" + " AND MANUAL_REJECTION=?" + " AND " + buildRejectedWhereClause() + " AND " + joinWithOr("tripType=?", "tripType=? AND distance>=?"), new String[]{currentUserId, String.valueOf(0), String.valueOf(1), String.valueOf(0),
					String.valueOf(0.5)});
		}
	}

	/**
	 * Builds an OR of accepted classifications plus 0, -1, -2 and pending, with user-car-driver
	 * accepted only when the server-side clause also holds. The values are written into the SQL,
	 * so no arguments are added.
	 */
	private String buildRejectedWhereClause()
	{
		List<Classification> accepted = Classification.Companion.getAcceptedClassifications();
		String[] args = new String[accepted.size() + 5];
		for (int i = 0; i < accepted.size(); i++)
		{
			Classification ac = accepted.get(i);
			args[i] = "rejected=" + ac.getValue();
		}
		args[accepted.size()] = "rejected=0";
		args[accepted.size() + 1] = "rejected=-1";
		args[accepted.size() + 2] = "rejected=-2";
		args[accepted.size() + 3] = "rejected=" + CLASSIFICATION_SDK_PENDING.getValue();
		args[accepted.size() + 4] = "rejected=" + CLASSIFICATION_USER_CAR_DRIVER.getValue() + " AND " + buildServerClassificationWhere();
		return joinWithOr(args);
	}

	/**
	 * The accepted values are tested against the rejected column and the remaining five terms
	 * against classification_server; a null server classification counts as a match.
	 */
	private String buildServerClassificationWhere()
	{
		List<Classification> accepted = Classification.Companion.getAcceptedClassifications();
		String[] args = new String[accepted.size() + 5];
		for (int i = 0; i < accepted.size(); i++)
		{
			Classification ac = accepted.get(i);
			args[i] = "rejected=" + ac.getValue();
		}
		args[accepted.size()] = "classification_server is null";
		args[accepted.size() + 1] = "classification_server=-2";
		args[accepted.size() + 2] = "classification_server=-1";
		args[accepted.size() + 3] = "classification_server=" + CLASSIFICATION_SDK_PENDING.getValue();
		args[accepted.size() + 4] = "classification_server=" + CLASSIFICATION_USER_CAR_DRIVER.getValue();
		return joinWithOr(args);
	}

	/**
	 * The same string serves as projection and as the cursor column name, so query and lookup must
	 * both build it here.
	 */
	public static String count(String columnName)
	{
		return "count(" + columnName + ")";
	}

	/**
	 * Returns a fresh user statement with the given where appended by AND and with the user
	 * arguments placed first. Example: allCars true and "tripType=?" with ["1"] gives "userid=?
	 * AND tripType=?" with [user, "1"]. If the extra statement has no arguments, its where is
	 * still appended.
	 */
	public SqlStatement completeQuery(SqlStatement statement, boolean allCars)
	{
		SqlStatement statement2 = buildUserQuery(allCars);
		String[] args2 = statement2.arguments;
		if (statement != null)
		{
			statement2.where += " AND " + statement.where;
			String[] args3 = statement.arguments;
			if (args3 != null && args3.length > 0)
			{
				statement2.arguments = new String[args2.length + args3.length];
				java.lang.System.arraycopy(args2, 0, statement2.arguments, 0, args2.length);
				java.lang.System.arraycopy(args3, 0, statement2.arguments, args2.length, args3.length);
			}
		}
		return statement2;
	}

	/**
	 * Each map key is a class name applied to its list of guids, first for class_start and then
	 * for class_end. Afterwards class_start is cleared for trips and class_end for trips2. Each
	 * update commits on its own, so an exception leaves earlier updates in place and is only
	 * logged.
	 */
	public void updateTripClass(Map<String, List<String>> startClassfication, Map<String, List<String>> endClassification, List<String> trips, List<String> trips2)
	{
		try
		{
			for (String key : startClassfication.keySet())
			{
				List<String> tripGuids = startClassfication.get(key);
				ContentValues updateArgs = new ContentValues();
				updateArgs.put("class_start", key);
				String l = inPlaceholders(tripGuids.size());
				String where = "guid in (" + l + ")";
				getWritableDatabase().update("trips", updateArgs, where, tripGuids.toArray(new String[0]));
			}
			for (String key : endClassification.keySet())
			{
				List<String> tripGuids = endClassification.get(key);
				ContentValues updateArgs = new ContentValues();
				updateArgs.put("class_end", key);
				String l = inPlaceholders(tripGuids.size());
				String where = "guid in (" + l + ")";
				getWritableDatabase().update("trips", updateArgs, where, tripGuids.toArray(new String[0]));
			}
			ContentValues updateArgs = new ContentValues();
			updateArgs.put("class_start", (String) null);
			String l = inPlaceholders(trips.size());
			String where = "guid in (" + l + ")";
			getWritableDatabase().update("trips", updateArgs, where, trips.toArray(new String[0]));
			updateArgs = new ContentValues();
			updateArgs.put("class_end", (String) null);
			l = inPlaceholders(trips2.size());
			where = "guid in (" + l + ")";
			getWritableDatabase().update("trips", updateArgs, where, trips2.toArray(new String[0]));
		}
		catch (Exception ex)
		{
			log(ex);
			LoggerManagerKt.sendWarning("exception in updateTripClass");
		}
	}

	/**
	 * Example: 3 gives "?,?,?", one placeholder per guid bound by update.
	 */
	private static String inPlaceholders(int count)
	{
		return Joiner.on(",").join(Collections.nCopies(count, "?"));
	}

	/**
	 * Returns the user set by the latest getDbConnection call.
	 */
	public String getUser()
	{
		return userId;
	}

	/**
	 * Reads types 0 and 1 with events through the normal query code with the helper's own userId,
	 * so only that user's trips survive the drop below. A wake lock of at most two minutes keeps
	 * the device awake during the rewrite.
	 */
	private void upgradeDb(SQLiteDatabase db, int oldV, int newV, String userId)
	{
		PowerManager.WakeLock mWakeLock = RecordingStatus.newRecordingWakeLock(context, "velrifen.onDbUpgrade");
		mWakeLock.acquire(1000 * 60 * 2);
		List<TripType> sql = getOrderedTripsAndEvents(db, true, 0, true);
		List<TripType> files = getOrderedTripsAndEvents(db, true, 1, true);
		List<TripType> allTrips = TripsManager2.combineTrips(files, sql);
		log("DbHelper", "upgradeDb after reading all from disk, sizes: " + sql.size() + " + " + files.size() + " = " + allTrips.size());
		// Each step runs only when the stored version lies below its threshold, so an upgrade from
		// an older version applies every later step in turn.
		if (oldV < 29 && newV >= 29)
		{
			for (TripType trip : allTrips)
			{
				if (trip.isSyncRequired())
				{
					trip.updateSyncState(4);
				}
				else
				{
					trip.setSyncStateFromOrigin(2, 28);
				}
			}
		}
		if (oldV < 61 && newV >= 61)
		{
			for (TripType trip : allTrips)
			{
				trip.tsOpened = trip.tsEnd;
			}
		}
		if (oldV < 0x4E)
		{
			for (TripType trip : allTrips)
			{
				// A rejected reason of 0 becomes pending, and a classification of 0 is copied from
				// the rejection.
				if (trip.getRejectedReason(false) == 0)
				{
					trip.setRejectedReasonNew(CLASSIFICATION_SDK_PENDING);
				}
				Integer asInt = trip.getClassificationInt();
				if (asInt != null && asInt == 0)
				{
					trip.copyRejectionToClassification();
				}
			}
		}
		VelrifenUser mu = VelrifenUser.getUser(context);
		VehicleType vehicle = mu.getCurrentVehicle();
		// Stays -1 when there is no current vehicle or it has no details; the fuel-type step below
		// then writes -1.
		int fuelType = -1;
		if (vehicle != null)
		{
			VehicleDetails details = vehicle.getDetails();
			if (details != null)
			{
				fuelType = details.getFuelType();
			}
		}
		for (TripType trip : allTrips)
		{
			if (oldV < 0x5d)
			{
				if (trip.areTripEventsLoaded())
				{
					int totalDuration = 0;
					int harshCounter = 0;
					for (TripEvent event : trip.getTripEvents(82))
					{
						if (event.isBrakeAccelEvent())
						{
							harshCounter++;
						}
						else if (event.getType() == 7)
						{
							// Integer division drops the remainder. Example: an event lasting 2500
							// ms adds 2 seconds.
							totalDuration += (event.getEndingTimestamp() - event.getStartTimestamp()) / 1000;
						}
					}
					trip.numberHarshEvents = harshCounter;
					trip.distractionTime = totalDuration;
				}
				else
				{
					sendOneLog(context, 242, "tripEvents not loaded? guid " + trip.guid);
				}
			}
			if (oldV < 0x5f)
			{
				trip.setFuelType(fuelType);
			}
		}
		log(context, "DbHelper", "onUpgrade from " + oldV + " to " + newV);
		dropAllTables(db);
		onCreate(db);
		// The rows are written under userId, the user passed to upgradeDb, which can differ from
		// the helper's own userId used for the read.
		bulkInsertTripsToSql(context, db, userId, allTrips);
		if (mWakeLock.isHeld())
			mWakeLock.release();
		log(context, "DbHelper", "updated finished successfully, " + hashCode());
		upgradeDone = true;
	}

	/**
	 * In one transaction, deletes all of currentUserId's trips, then inserts each trip without a
	 * per-trip delete. Example: with 200 trips, progress reaches 0.5 after 100 and stops at 0.99
	 * for the last one.
	 */
	public void bulkInsertTripsToSql(Context context, SQLiteDatabase db, final String currentUserId, List<TripType> trips)
	{
		log(context, "DbHelper", "bulkInsertTripsToSql: writing to sqllite:" + trips.size() + " for user " + currentUserId);
		db.beginTransaction();
		try
		{
			clearTrips(db, currentUserId);
			int writtenCount = 0;
			for (TripType trip : trips)
			{
				writtenCount++;
				progress = Math.min(writtenCount / (double) trips.size(), 0.99d);
				createTrip(db, trip, currentUserId, false, true);
			}
			log(this.context, "DbHelper", "All trips written");
		}
		finally
		{//using finally to ensure that even in case of exception, the transaction is cleared
			// Whether to commit depends only on login state. A logged-out user rolls everything
			// back, including the clearing, while a logged-in user gets a commit from this finally
			// block.
			if (!VelrifenUser.isUserLogged(context))
			{
				db.endTransaction();
				progress = 1;
				logInfo("Logout during trips loads!");
			}
			else
			{
				db.setTransactionSuccessful();
				db.endTransaction();
				// Counted after the commit under the helper's userId, which may differ from
				// currentUserId.
				long tripCount = getTripCount(db, 2, true);
				log(context, "DbHelper", "bulkInsertTripsToSql, User " + currentUserId + ", userId in db: " + getUser() + ", " + tripCount + " trips in database");
			}
		}
	}
}
