/*
 * Builds one fully populated TripType from the current row of a trip cursor, for the context and
 * user given to the mapper. Required columns are read with getColumnIndexOrThrow, so a missing one
 * stops the mapping with an exception. Optional columns are read with getColumnIndexOrNull, so
 * their fields are set only when those columns exist. Some values are derived rather than copied:
 * consumption, money spent, the origin and destination locations and the sync timestamps. The
 * stored state decides at the end whether the trip is recovered or its recording quality is
 * loaded.
 */
package com.velrifen.core.trips

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import com.velrifen.core.Classification

/**
 * Maps a trip cursor row to a [TripType] object.
 */
class TripCursorMapper(
    private val context: Context,
    private val userId: String?
) : CursorColumnCache<TripType>() {

    /**
     * Only reads the row the cursor already points at and never moves it, so the caller positions
     * the cursor and keeps ownership of it. Column lookups go through helpers inherited from
     * CursorColumnCache.
     */
    @SuppressLint("Range")
    override fun fromCursor(cursor: Cursor): TripType {
        // ============================================================
        // REQUIRED COLUMNS
        // ============================================================
        val tripTypeInt = cursor.getInt(getColumnIndexOrThrow(cursor, "tripType"))
        // A new trip is created on each call, for this mapper's context and userId, and every read
        // below writes into it.
        val trip = SoftTripType.createForUser(context, userId)
        trip.source = tripTypeInt

        // Distance and fuel are stored on the trip first and then read back as doubles, so the
        // consumption below uses the same float values the trip holds.
        trip.distance = cursor.getFloat(getColumnIndexOrThrow(cursor, "distance"))
        trip.totalLiters = cursor.getFloat(getColumnIndexOrThrow(cursor, "fuel"))
        val totalLiters = trip.totalLiters.toDouble()
        val distance = trip.distance.toDouble()
        // Without a distance the stored consumption is used, else it is derived from the fuel
        trip.consumption = if (distance == 0.0) {
            // With a zero distance, dividing would give infinity or NaN, so the consumption column
            // stored in the row is used as it is.
            cursor.getFloat(getColumnIndexOrThrow(cursor, "consumption")).toDouble()
        } else {
            // Gives fuel per 100 units of distance. For example, 6 of fuel over 80 of distance
            // gives 6 / 80 * 100 = 7.5.
            totalLiters / distance * 100.0
        }
        // The state read here decides, near the end, whether recoverKilledTrip runs or the two
        // recording-quality columns are read.
        trip.state = cursor.getInt(getColumnIndexOrThrow(cursor, "state"))
        trip.guid = cursor.getString(getColumnIndexOrThrow(cursor, "guid"))
        trip.tsStart = cursor.getLong(getColumnIndexOrThrow(cursor, "timeStamp_start"))
        // The origin time offset is built from the start timestamp that was just read.
        trip.timeOrigin = DateTimeOffset(trip.tsStart)
        // A NULL end cell reads as null through getString, so this test skips setting the end time
        // when no end is stored. The end timestamp is then read as a long only when a value is
        // present.
        if (cursor.getString(getColumnIndexOrThrow(cursor, "timeStamp_end")) != null) {
            trip.setTsEndValue(cursor.getLong(getColumnIndexOrThrow(cursor, "timeStamp_end")), false)
        }
        trip.fuelPrice = cursor.getFloat(getColumnIndexOrThrow(cursor, "fuelPrice"))
        trip.fuelParameter = cursor.getFloat(getColumnIndexOrThrow(cursor, "fuelParameter"))
        // Money spent is derived, not read from the row: for example, 6 of fuel at a price of 1.8
        // gives 10.8.
        trip.moneySpent = trip.totalLiters * trip.fuelPrice

        // Only a stored value of exactly 1 counts as having valid location points; 0 or any other
        // number gives false.
        trip.hasValidLocationPoints = cursor.getInt(getColumnIndexOrThrow(cursor, "hasGps")) == 1
        trip.maxSpeed = cursor.getInt(getColumnIndexOrThrow(cursor, "maxSpeed"))
        // The integer in the rejected column is turned into a Classification value before it is
        // passed to the trip.
        trip.setRejectedReasonNew(Classification.getValueByInt(cursor.getInt(getColumnIndexOrThrow(cursor, "rejected"))))

        // ============================================================
        // ORIGIN + DESTINATION
        // ============================================================
        val startLat = cursor.getFloat(getColumnIndexOrThrow(cursor, "lat_start"))
        val startLng = cursor.getFloat(getColumnIndexOrThrow(cursor, "lon_start"))
        val startAddress = cursor.getString(getColumnIndexOrThrow(cursor, "address_start"))
        // The accuracy falls back to 0f both when the originAccuracy column is missing and when
        // its cell is NULL.
        val startAccuracy = getColumnIndexOrNull(cursor, "originAccuracy")
            ?.let { if (cursor.isNull(it)) null else cursor.getFloat(it) } ?: 0f
        trip.setOriginObject(
            AddressType(
                null, TripType.createLocation(startLat, startLng, trip.tsStart, startAccuracy), startAddress
            )
        )
        // After the origin object is set, its time is set to the trip start again, but only when
        // the trip reports a non-null origin.
        if (trip.origin != null) trip.origin.time = trip.tsStart

        val endLat = cursor.getFloat(getColumnIndexOrThrow(cursor, "lat_end"))
        val endLng = cursor.getFloat(getColumnIndexOrThrow(cursor, "lon_end"))
        val endAddress = cursor.getString(getColumnIndexOrThrow(cursor, "address_end"))
        // The end accuracy follows the same rule as the start accuracy: a missing column or a NULL
        // cell gives 0f.
        val endAccuracy = getColumnIndexOrNull(cursor, "endAccuracy")
            ?.let { if (cursor.isNull(it)) null else cursor.getFloat(it) } ?: 0f
        // The destination location is stamped with tsEnd. If timeStamp_end was NULL above, tsEnd
        // keeps whatever value the new trip already held.
        trip.setDestinationObject(
            AddressType(
                null, TripType.createLocation(endLat, endLng, trip.tsEnd, endAccuracy), endAddress
            )
        )
        if (trip.destination != null) trip.destination.time = trip.tsEnd

        // ============================================================
        // OPTIONAL COLUMNS
        // ============================================================
        getColumnIndexOrNull(cursor, "locationState")?.let {
            trip.setLocationStatus(cursor.getInt(it))
        }
        val syncedStateIndex = getColumnIndexOrNull(cursor, "syncedState")
        // syncedState takes precedence. The legacy SYNCED column is looked up only when
        // syncedState is absent, and because that lookup uses getColumnIndexOrThrow, a row with
        // neither column fails. A SYNCED value other than 1 leaves the sync state untouched.
        if (syncedStateIndex != null) {
            trip.setSyncStateFromOrigin(cursor.getInt(syncedStateIndex), 27)
        } else if (cursor.getInt(getColumnIndexOrThrow(cursor, "SYNCED")) == 1) {
            trip.updateSyncState(4)
        }
        // When an optional column is absent from the row, its field keeps the value it had after
        // createForUser.
        getColumnIndexOrNull(cursor, "revision")?.let {
            trip.revision = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "locationSyncedState")?.let {
            trip.mLocationSyncState = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "trip_reopenings")?.let {
            trip.reopenings = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "duration_suspect_phase")?.let {
            trip.durationOfSuspectPhase = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "sensorsBatchCount")?.let {
            trip.mSensorBatchCount = cursor.getInt(it)
        }
        // Here and below, an isNull check makes a NULL cell leave the field unchanged, as an
        // absent column does.
        getColumnIndexOrNull(cursor, "RISK_SCORE")?.let {
            if (!cursor.isNull(it)) trip.mRiskScore = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "DISTRACTIONS")?.let {
            if (!cursor.isNull(it)) trip.secondaryScore = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "NOTIFY_USER_MODE")?.let {
            trip.notifyOnScore = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "TIME_SENSORS_LAST_SYNC")?.let {
            trip.accelSyncTs = cursor.getLong(it)
        }
        getColumnIndexOrNull(cursor, "BT_DEVICES_COUNT")?.let {
            trip.btDevices = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "duration_state_recording")?.let {
            trip.setRecordingDuration(cursor.getInt(it))
        }
        getColumnIndexOrNull(cursor, "sensorsPointCount")?.let {
            if (!cursor.isNull(it)) trip.accelTimeCounter = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "sensorsPointCount_processedPhase")?.let {
            trip.sensorsPointCountProcessed = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "modelVersion")?.let {
            if (!cursor.isNull(it)) trip.mModelVersionId = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "testingScenarioId")?.let {
            trip.mScenario = cursor.getString(it)
        }
        getColumnIndexOrNull(cursor, "distanceGps")?.let {
            trip.gpsDistance = cursor.getFloat(it)
        }
        getColumnIndexOrNull(cursor, "overlayPresence")?.let {
            trip.mOverlayInactive = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "btPresence")?.let {
            if (!cursor.isNull(it)) trip.mBtMacAvailability = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "tripProperty")?.let {
            if (!cursor.isNull(it)) trip.setTripProperty(cursor.getInt(it))
        }
        getColumnIndexOrNull(cursor, "sensorsCurrentFileCreationTs")?.let {
            trip.sensorsFileCreationTs = cursor.getLong(it)
        }
        getColumnIndexOrNull(cursor, "timeStamp_reopened")?.let {
            trip.reopenTs = cursor.getLong(it)
        }
        getColumnIndexOrNull(cursor, "lastMomentTripWasRecording")?.let {
            if (!cursor.isNull(it)) trip.lastActivityTs = cursor.getLong(it)
        }

        // Trips in state 1 are recovered; the others load their recording quality
        if (trip.state == 1) {
            trip.recoverKilledTrip()
        } else {
            // These two recording-quality values are loaded only for trips whose state is not 1.
            getColumnIndexOrNull(cursor, "SENSORS_RECORDING_RATIO")?.let {
                if (!cursor.isNull(it)) trip.mAccelRecordingRatio = cursor.getFloat(it)
            }
            getColumnIndexOrNull(cursor, "locationRecordingQuality")?.let {
                if (!cursor.isNull(it)) trip.mLocationRecordingQuality = cursor.getFloat(it)
            }
        }

        // A non-NULL overridden start latitude requires the matching longitude column, because
        // that column is looked up with getColumnIndexOrThrow. Both values go into a single
        // LocationInfo.
        getColumnIndexOrNull(cursor, "lat_start_overridden")?.let {
            if (!cursor.isNull(it)) {
                trip.overriddenOrigin = LocationInfo(
                    cursor.getFloat(it),
                    cursor.getFloat(getColumnIndexOrThrow(cursor, "lon_start_overridden"))
                )
            }
        }
        // The overridden destination follows the same rule as the overridden origin: the longitude
        // column must exist once the latitude cell is non-NULL.
        getColumnIndexOrNull(cursor, "lat_end_overridden")?.let {
            if (!cursor.isNull(it)) {
                trip.overriddenDestination = LocationInfo(
                    cursor.getFloat(it),
                    cursor.getFloat(getColumnIndexOrThrow(cursor, "lon_end_overridden"))
                )
            }
        }
        getColumnIndexOrNull(cursor, "duration_sensors_paused")?.let {
            if (!cursor.isNull(it)) trip.mDuration_sensorsPaused = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "duration_theoreticalSensors_suspect")?.let {
            if (!cursor.isNull(it)) trip.mDuration_theoreticalSensorsInSuspect = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "duration_carStoppedInSuspectState")?.let {
            if (!cursor.isNull(it)) trip.mDuration_carStoppedInSuspectWithoutAccel = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "SENSORS_WAKELOCK_DURATION")?.let {
            if (!cursor.isNull(it)) trip.setWakelockTimeCounter(cursor.getInt(it))
        }
        getColumnIndexOrNull(cursor, "LAST_SYNC_ATTEMPT")?.let {
            if (!cursor.isNull(it)) trip.tsOpened = cursor.getLong(it)
        }
        getColumnIndexOrNull(cursor, "MANUAL_REJECTION")?.let {
            if (!cursor.isNull(it)) trip.setSoftDeleteFlag(cursor.getInt(it), false)
        }
        getColumnIndexOrNull(cursor, "wifiScanPresence")?.let {
            if (!cursor.isNull(it)) trip.mWifiScanAvailability = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "classification_server")?.let {
            if (!cursor.isNull(it)) trip.setClassification(Classification.getValueByInt(cursor.getInt(it)))
        }
        getColumnIndexOrNull(cursor, "tripCameFromServer")?.let {
            if (!cursor.isNull(it)) trip.cameFromServer = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "activatedBtOnTripBeginning")?.let {
            if (!cursor.isNull(it)) trip.activatedBtOnTripStart = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "abruptPhoneMoves")?.let {
            if (!cursor.isNull(it)) trip.mAbruptPhoneMovements = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "locationCurrentFileCreationTs")?.let {
            if (!cursor.isNull(it)) trip.locationFileCreationTs = cursor.getLong(it)
        }

        // Sync timestamps
        val trackSyncedTs = getColumnIndexOrNull(cursor, "TIME_TRIP_LAST_SYNC")
            ?.let { if (!cursor.isNull(it)) cursor.getLong(it) else Long.MAX_VALUE } ?: Long.MAX_VALUE
        // For both sync timestamps, a missing column and a NULL cell each give Long.MAX_VALUE. The
        // two values are then passed to the trip together in one call.
        val locationSyncedTs = getColumnIndexOrNull(cursor, "TIME_GPS_LAST_SYNC")
            ?.let { if (!cursor.isNull(it)) cursor.getLong(it) else Long.MAX_VALUE } ?: Long.MAX_VALUE
        trip.setSyncTimestamps(trackSyncedTs, locationSyncedTs)

        getColumnIndexOrNull(cursor, "TIME_AR_LAST_SYNC")?.let {
            if (!cursor.isNull(it)) trip.motionSyncTs = cursor.getLong(it)
        }
        getColumnIndexOrNull(cursor, "arCurrentFileCreationTs")?.let {
            if (!cursor.isNull(it)) trip.arFileCreationTs = cursor.getLong(it)
        }
        getColumnIndexOrNull(cursor, "appVersionCode")?.let {
            if (!cursor.isNull(it)) trip.mAppVersionCode = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "harshEventsCount")?.let {
            if (!cursor.isNull(it)) trip.numberHarshEvents = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "distractionsDuration")?.let {
            if (!cursor.isNull(it)) trip.distractionTime = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "eventsCount")?.let {
            if (!cursor.isNull(it)) trip.totalEventsCount = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "batteryLevelTripEnd")?.let {
            if (!cursor.isNull(it)) trip.mBatteryLevelAtTripEnd = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "vehicle_guid")?.let {
            if (!cursor.isNull(it)) trip.vehicle = cursor.getString(it)
        }
        getColumnIndexOrNull(cursor, "fuelType")?.let {
            // The fuel type is set through its setter, and only when the cell is non-NULL.
            if (!cursor.isNull(it)) trip.setFuelType(cursor.getInt(it))
        }
        getColumnIndexOrNull(cursor, "gpsRequestingPeriod")?.let {
            if (!cursor.isNull(it)) trip.mDuration_requestingGps = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "gpsRequestingIntervalCount")?.let {
            if (!cursor.isNull(it)) trip.mIntervals_requestingGps = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "sdkVersionCode")?.let {
            if (!cursor.isNull(it)) trip.mSdkVersionCode = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "recordingFrameworkVersionCode")?.let {
            if (!cursor.isNull(it)) trip.mRecordingVersionCode = cursor.getInt(it)
        }
        getColumnIndexOrNull(cursor, "timeZoneOffsetTripStart")?.let {
            // The UTC offset at trip start is read as a double, not as an integer.
            if (!cursor.isNull(it)) trip.tsStartUtcOffset = cursor.getDouble(it)
        }

        // The returned trip is independent of the cursor, so the caller may move or close the
        // cursor afterwards.
        return trip
    }
}
