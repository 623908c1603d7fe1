/*
 * Keeps a newest-first list of activity recognition results, turns it into rolling confidence
 * averages, and manages one Play Services activity update subscription shared by named requesters.
 * Each result reaching onActivityResult is stored. The newest 20 are saved to a file at most every
 * 30 s and restored when an instance is built. The point then goes to the shared soft trip and its
 * monitor, and the trip state picks which decision runs. Requesters register an interval,
 * requestUpdates subscribes at the smallest one, and release or removeUpdates lower or stop it,
 * while a soft trip request opens a two-minute window in which only interval 0 gets through.
 */
package activity

import android.content.Context
import android.os.SystemClock
import app.foreground.ForegroundNotifier
import app.sensing.ArRemovalCompleteListener
import app.sensing.ArRequestCompleteListener
import app.support2.AppState
import app.support2.AppUtils
import app.support2.BuildFlags
import app.support2.VelrifenFiles
import app.support2.RecordingStatus
import app.support2.RunningStats
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.objects.ActivityRecord
import com.velrifen.core.objects.RequestRateLimiter
import com.velrifen.core.objects.SampleAverage
import com.velrifen.core.objects.TaggedFlag
import com.velrifen.core.triggers.YodaReceiver
import com.velrifen.core.objects.TimingStats
import com.velrifen.core.trips.SofttripDecider
import com.velrifen.core.trips.SoftTripType
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import java.io.File
import java.io.FileNotFoundException
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * Built only through getInstance; mContext is kept for the instance's lifetime and used for the
 * saved file, the Play Services client and the recording checks.
 */
class ActivityRecognitionManager private constructor(private val mContext: Context) {
    /**
     * Once true, requestUpdates and removeUpdates return at once, and the next getInstance call
     * builds a fresh instance instead of returning this one.
     */
    internal var mIsFinished = false

    /**
     * Counts exceptions thrown by the trip handling in onActivityResult since the last clean-up,
     * not consecutive ones; the 11th cleans the shared trip and resets the count.
     */
    private var mExceptionCount = 0
    /**
     * Newest-first list of at most 20 points, the set written to the lastArValues file, kept with
     * its own cap while mActivityPoints holds up to 100.
     */
    private val mRecentResults = ArrayList<ActivityRecord>(20)
    /**
     * elapsedRealtime of the last file save; 0 means nothing saved yet, which forces a save on the
     * first stored point.
     */
    private var mLastSaveTime: Long = 0

    /**
     * The same PendingIntent goes to both requestActivityUpdates and removeActivityUpdates, so the
     * removal matches the registration made with it.
     */
    private val mPendingIntentLazy = lazy { ActivityDetectionBroadcastReceiver.getDetectionPendingIntent(mContext, YodaReceiver.INTENT_ACCEL) }
    /**
     * Newest first: onActivityResult inserts at index 0, so the scans in computeRollingAverage,
     * maxConfidenceWithin and countStillSince walk back in time and stop at the first point out of
     * range.
     */
    private val mActivityPoints: ArrayList<ActivityRecord> = ArrayList(100)
    /**
     * Result time of the previous result, -1 until one arrives; used only to derive
     * resultInterval.
     */
    private var mLastResultTime: Long = -1
    /**
     * Time between the last two AR results.
     */
    var resultInterval: Long = -1
        private set
    /**
     * Only read in this class, by requestUpdates, to skip a repeat subscription at an unchanged
     * frequency.
     */
    internal var mRequestingActivityUpdates = false

    /**
     * Interval in ms that each requester id last registered; requestUpdates subscribes at the
     * smallest of them and release drops an id.
     */
    private val mRequests = HashMap<String, Int?>()
    /**
     * Interval of the latest subscription attempt, -1 before the first; compared with the new
     * minimum to skip repeats.
     */
    var currentFrequency: Long = -1

    /**
     * elapsedRealtime of the last markSoftTrip call; for 120 s afterwards requestUpdates ignores
     * non-zero intervals and recordingSamplingFor returns 0.
     */
    private var mLastRequestTime: Long = 0

    /**
     * Set up with 6 requests per 5000 ms period; requestUpdates calls it before each subscription.
     */
    private val mRateLimiter = RequestRateLimiter(TAG, MAX_UPDATE_REQUESTS_PER_PERIOD, UPDATE_REQUESTS_CHECK_PERIOD, false)


    init {
        // Restore the last saved AR values
        try {
            // Only a missing file is caught. The same restored records seed both lists, so a new
            // instance starts with up to 20 points already inside the rolling periods.
            val file = File(VelrifenFiles.tripsDir(mContext), "lastArValues")
            if (file.exists()) {
                val items = VelrifenFiles.readEntries(file, ActivityRecord::class.java)
                mActivityPoints.addAll(items)
                mRecentResults.addAll(items)
            }
        } catch (e: FileNotFoundException) {
            Timberish.d(e, false)
        }
    }


    val pointCount get() = mActivityPoints.size

    val isFinished get() = mIsFinished

    /**
     * Returns the backing list itself, not a copy, so callers see later inserts and removals.
     */
    val activityPoints: List<ActivityRecord>
        get() = mActivityPoints


    /**
     * Stamping mLastRequestTime first makes recordingSamplingFor return 0 inside the new window,
     * and requestUpdates lets 0 through it, so the "SoftTrip " requester is registered at 0, the
     * smallest interval any requester here can hold, unless ENVIRONMENT_DEV forces 60000.
     */
    fun markSoftTrip(origin: Int, tripState: Int) {
        if (BuildFlags.ARDebugOnlyStopRecording) return
        mLastRequestTime = SystemClock.elapsedRealtime()
        requestUpdatesForConfidence("SoftTrip ", origin, SofttripDecider.rawConfidences, tripState)
    }

    /**
     * Returns one SampleAverage per defaultIntervals period (30 s, 1, 2 and 5 minutes before now),
     * or null with no points. Periods are cumulative: a point counted for 30 s also counts for
     * every longer one, and so does the maximum vehicle value. The scan stops at the first point
     * that is out of the period or not newer than minTs, so anything after it is left out too.
     */
    fun computeRollingAverage(now: Long, minTs: Long): Array<SampleAverage?>? {
        if (BuildFlags.logAR) {
            Timberish.i(TAG, "computeRollingAverage, minTs " + Date(minTs))
        }
        if (mActivityPoints.isEmpty()) {
            return null
        }
        val pointInMotion = RunningStats()
        val stillConfidencesAbsl = RunningStats()
        val stillConfidencesAvrStill = RunningStats()
        val stillConfidencesAvr = RunningStats()
        var maxVehicleConfidence = -1f
        if (BuildFlags.logAR) {
            Timberish.i(TAG, "computeRollingAverage last " + (now - getPointTimestamp(0)) +
                    ", minTsDiff " + (getPointTimestamp(0) - minTs))
        }
        if (mActivityPoints.size > 1 && BuildFlags.logAR) {
            Timberish.i(TAG, "computeRollingAverage last " + (now - getPointTimestamp(1)) +
                    ", minTsDiff " + (getPointTimestamp(1) - minTs))
        }
        var pointIndex = 0

        val intervals = defaultIntervals

        // Slot i stays null while no point has qualified up to period i; once one has, every
        // longer period is filled as well.
        val ret = arrayOfNulls<SampleAverage?>(intervals.size)
        // Each period includes the points of the shorter ones, so the stats accumulate
        for (i in intervals.indices) {
            while (pointIndex < mActivityPoints.size &&
                    now - getPointTimestamp(pointIndex) < intervals[i] &&
                    getPointTimestamp(pointIndex) > minTs) {// avoid old points beyond minTs
                var vehicleConfidenceAbs = getPointValue(0, pointIndex)
                var stillConfidence = getPointValue(3, pointIndex)
                var stillConfidenceAvr = getPointValue(1, pointIndex) +
                        getPointValue(2, pointIndex)
                val tiltingAndUnknown =
                        getPointValue(5, pointIndex) +
                                getPointValue(4, pointIndex)
                val total = vehicleConfidenceAbs + stillConfidence + stillConfidenceAvr + tiltingAndUnknown
                // Values are scaled only when the six add to more than 100. For example, vehicle
                // 60, still 30, indices 1+2 at 20 and 4+5 at 10 total 120, giving ratio 0.833 and
                // truncated values 50, 25 and 16; the 4+5 sum is used only for the total and is
                // not scaled.
                if (total > 100) {
                    val ratio = 100f / total
                    vehicleConfidenceAbs = (vehicleConfidenceAbs * ratio).toInt()
                    stillConfidence = (stillConfidence * ratio).toInt()
                    stillConfidenceAvr = (stillConfidenceAvr * ratio).toInt()
                }

                maxVehicleConfidence = max(maxVehicleConfidence, vehicleConfidenceAbs.toFloat())
                pointInMotion.addSample(vehicleConfidenceAbs.toDouble())
                stillConfidencesAvr.addSample(stillConfidenceAvr.toDouble())
                // Vehicle minus half the index 1 plus 2 value, floored at -10; with 50 and 16 from
                // the example above it is 42.
                stillConfidencesAbsl.addSample(max(-10f, vehicleConfidenceAbs - 0.5f * stillConfidenceAvr).toDouble())
                stillConfidencesAvrStill.addSample(stillConfidence.toDouble())
                pointIndex++
            }
            // Count of all points taken so far, not only this period's, because the stats are
            // never reset between periods.
            val pointCount = pointInMotion.count.toInt()
            if (pointCount > 0) {
                if (BuildFlags.logAR) {
                    Timberish.i(TAG, "computeRollingAverage, period: " +
                            i + ", points " + pointCount + ", minTs " + Date(minTs))
                }
                ret[i] = SampleAverage(
                    pointInMotion.mean.toFloat(), maxVehicleConfidence, pointCount,
                    stillConfidencesAvr.mean.toFloat(),
                    stillConfidencesAbsl.mean.toFloat(),
                    stillConfidencesAvrStill.mean
                        .toFloat())
            } else {
                if (BuildFlags.logAR) {
                    Timberish.i(TAG, "computeRollingAverage no points in AR, confirm, period $i")
                }
                ret[i] = null
            }
        }
        return ret
    }



    /**
     * @param index type of the point, like in car
     */
    fun getPointValue(index: Int, position: Int): Int = mActivityPoints[position].getConfidence(index)

    /**
     * @param position, chronological reference point count
     * @return point's timestamp or 0 if the index is invalid
     */
    fun getPointTimestamp(position: Int): Long = mActivityPoints.getOrNull(position)?.time ?: 0L

    /**
     * Also resets the still flag, which lives in the companion and so spans instances;
     * mRecentResults and the saved file are kept, so a new instance restores them.
     */
    fun clearPoints() {
        mActivityPoints.clear()
        isStillDetected = false
    }

    /**
     * Uses the shared current trip and returns null when there is none. States -2 and -1 let the
     * whole list count (minTs 0); other states count only points newer than the trip's last
     * update.
     */
    fun computeForReferenceTs(referenceTs: Long): Array<SampleAverage?>? {
        val currTrip = mCurrentTrip ?: return null
        val state = currTrip.state
        return if (state == -2 || state == -1) {
            computeRollingAverage(referenceTs, 0)
        } else {
            computeRollingAverage(referenceTs, currTrip.lastUpdateTs)
        }
    }

    /**
     * Removal is asynchronous: ArRemovalCompleteListener gets origin, this instance and
     * killInstance when Play Services answers. Nothing happens once the instance is finished.
     */
    fun removeUpdates(killInstance: Boolean, origin: Int) {
        if (BuildFlags.ARDebugOnlyStopRecording) return
        if (mIsFinished) {
            return
        }

        Timberish.i(TAG, "trying to remove activity updates, killInstance? $killInstance, origin $origin")
        val client = ActivityRecognition.getClient(mContext)
        client.removeActivityUpdates(mPendingIntentLazy.value)
            .addOnCompleteListener(ArRemovalCompleteListener(origin, this,
                killInstance))
    }

    /**
     * Highest index 0 confidence among points no older than timespan by wall clock; -1 when the
     * list is empty or the newest point is already too old, since the walk stops at the first
     * older point.
     */
    fun maxConfidenceWithin(timespan: Long): Int {
        if (mActivityPoints.isEmpty()) return -1

        var max = -1
        var i = 0
        while (i < mActivityPoints.size && System.currentTimeMillis() - mActivityPoints[i].time <= timespan) {
            max = max(max, mActivityPoints[i].getConfidence(0))
            i++
        }
        return max
    }

    /**
     * Records interval for requesterId and subscribes at the smallest interval over all
     * requesters. It returns unchanged when updates are switched off, the instance is finished,
     * recording is not allowed, or a non-zero interval comes within 120 s of markSoftTrip; such
     * ignored calls are not stored in mRequests. Client failures are caught, logged and reported,
     * not rethrown.
     */
    private fun requestUpdates(interval: Int, origin: Int, requesterId: String) {
        if (BuildFlags.ARDebugOnlyStopRecording) return
        if (mIsFinished) {
            Timberish.i(TAG, " Requesting updates but instance is finished")
            return
        }
        val ctx = mContext
        if (!RecordingStatus.checkRecordingStatus(ctx)) {
            Timberish.i(TAG, "AR is not allowed, returning...")
            return
        }
        // Keep the AR frequency for at least 2 minutes after each softtrip request,
        // unless the interval is 0, meaning we are going into recording
        if (interval != 0 &&
            SystemClock.elapsedRealtime() - mLastRequestTime < 120000L) {
            Timberish.i(TAG, "Temporary request still on, will ignore call to decrease intensity")
            return
        }

        // In the dev environment every requester is recorded at 60000 ms, whatever it asked for.
        val rcInterval: Int = when {
            BuildFlags.ENVIRONMENT_DEV -> {
                60000
            }
            else -> {
                interval
            }
        }

        mRequests[requesterId] = rcInterval
        // Stored values are non-null because every caller passes an Int; with one requester at
        // 30000 and another at 60000 the minimum is 30000.
        var minimumFrequency = Int.MAX_VALUE
        mRequests.values.forEach {
            if (it!! < minimumFrequency) minimumFrequency = it
        }

        // Skip if updates are already requested at this frequency
        if (mRequestingActivityUpdates && minimumFrequency.toLong() == currentFrequency) return

        Timberish.w(TAG, "trying to request updates, new: " + rcInterval +
                " vs old: " + currentFrequency + ", minimumFrequency: " + minimumFrequency +
                ", mIsRequestingAR: " + mRequestingActivityUpdates +
                ", hash: " + hashCode() + ", origin " + origin + "" + ", requesterId: " + requesterId)
        currentFrequency = minimumFrequency.toLong()
        // fall back to the default interval
        if (currentFrequency == -1L) {
            currentFrequency = requestInterval.toLong()
        }
        val requestIntervalMs = currentFrequency

        try {
            // Interval 0, no point in the last 60 s and the app in the foreground take a 30 s wake
            // lock; getPointTimestamp returns 0 for an empty list, so an empty list also
            // qualifies.
            if (requestIntervalMs == 0L &&
                System.currentTimeMillis() - getPointTimestamp(0) > 60000L &&
                ForegroundNotifier.isInForeground()) {
                RecordingStatus.newRecordingWakeLock(ctx, "AggressiveCPUSleep")
                    .acquire(30000)
                Timberish.w(TAG, "Wakelocking aggressive cpu sleep and turning on accel, check it. Wakelock: 30secs")
            }

            mRateLimiter.isRateLimited(ctx)

            // Debug builds skip the client call unless FORCE_AR_IN_DEBUG is set, though
            // currentFrequency has already been updated above.
            if (BuildFlags.DEBUG && !BuildFlags.FORCE_AR_IN_DEBUG) {
                Timberish.i(TAG, "debug flag is true, returning...")
            } else {
                val client = ActivityRecognition.getClient(ctx)
                // The outcome arrives later through ArRequestCompleteListener, which gets the
                // requested interval and this instance.
                client.requestActivityUpdates(requestIntervalMs, mPendingIntentLazy.value)
                    .addOnCompleteListener(ArRequestCompleteListener(requestIntervalMs, this))
            }

            Timberish.i(TAG, "updates requested, Freq: " + requestIntervalMs
                    + "ms, waiting for the answer...")
        } catch (e: Exception) {
            Timberish.e(e)
            sendOneLog(ctx, 136, "apiClient not connected yet")
        }

    }

    /**
     * [requesterId] no longer needs activity updates: the smallest interval the other requesters
     * keep is requested, or the updates stop when none is left.
     */
    fun release(requesterId: String, origin: Int) {
        // Removing an id that is not registered changes nothing here, but the remaining minimum is
        // still requested again.
        mRequests.remove(requesterId)
        // A null value counts as Int.MAX_VALUE, so it loses to any stored interval.
        val remaining = mRequests.entries.minByOrNull { it.value ?: Int.MAX_VALUE }
        if (remaining == null) {
            removeUpdates(false, origin)
        } else {
            // The re-request goes through requestUpdates under the remaining requester's id, so it
            // still meets the 120 s soft trip window and the recording checks.
            requestUpdates(remaining.value ?: requestInterval, origin, remaining.key)
        }
    }

    /**
     * For how many minutes the user has been still: the latest run of points that are fully still
     * (STILL at 100, as [isStillDetected]), newest first, ended by another point or by a gap over
     * [maxGapMs] between two points.
     */
    fun countStillSince(maxGapMs: Long): Int {
        // newest and oldest hold the first and last time of the run. With maxGapMs 120000, still
        // points at T, T-60 s and T-150 s give 150000 / 60000 = 2 minutes, while T-190 s instead
        // of T-150 s would end the run at T-60 s and give 1. The result is 0 when the list is
        // empty or its newest point is not fully still.
        var newest = -1L
        var oldest = -1L
        for (point in mActivityPoints) {
            if (point.getConfidence(DetectedActivity.STILL) != 100) break
            if (oldest != -1L && oldest - point.time > maxGapMs) break
            if (newest == -1L) newest = point.time
            oldest = point.time
        }
        return if (newest == -1L) 0 else ((newest - oldest) / 60000L).toInt()
    }

    /**
     * elapsedRealtime when the confidence first fell below 1 in trip state 1, -1 while it stays at
     * or above 1.
     */
    private var mLowConfidenceSince: Long = -1
    /**
     * Returns the AR sampling interval to use for the given 60 seconds confidence and trip state,
     * or 0 when no recording sampling applies.
     */
    fun recordingSamplingFor(confidence: Float, tripState: Int): Int {
        if (!BuildFlags.TRIP_RECORDING) {
            return 0
        }
        var recordingMode = 0
        // only once the temporary softtrip request of 2 minutes is over
        if (SystemClock.elapsedRealtime() - mLastRequestTime >= 120000 &&
            tripState == 1) {
            if (confidence >= 1) {
                mLowConfidenceSince = -1
                recordingMode = 30000
            } else if (confidence < 1 && mLowConfidenceSince == -1L) {
                mLowConfidenceSince = SystemClock.elapsedRealtime()
                recordingMode = 30000
            } else if (SystemClock.elapsedRealtime() - mLowConfidenceSince <= 15000) {
                recordingMode = 30000
            }
        }

        Timberish.i(TAG, "requestRecordingUpdates, 60sec confidence: " + confidence +
                ", resulting recording sampling: " + recordingMode)

        return recordingMode
    }

    fun requestUpdatesFor(requesterId: String, origin: Int) {
        // Offline requesters get 30000 ms; online ones get requestInterval, which is 30000 while
        // the foreground is active and 60000 otherwise.
        val freq = if (AppUtils.isNetworkConnected(mContext)) {
            requestInterval
        } else {
            30000
        }
        requestUpdates(freq, origin, requesterId)
    }

    fun requestDefaultUpdates(requesterId: String, origin: Int) {
        requestUpdates(requestInterval, origin, requesterId)
    }

    /**
     * Calculates the frequency based on the confidences passed.
     */
    fun requestUpdatesForConfidence(requesterId: String, origin: Int,
                                    lastConfidences: FloatArray,
                                    tripState: Int) {
        // Index 1 of lastConfidences is read as the 60 s confidence, so the array needs at least
        // two entries.
        val freq = recordingSamplingFor(lastConfidences[1], tripState)
        requestUpdates(freq, origin, requesterId)
    }

    fun requestUpdatesIfEnabled(requesterId: String, lastConfidences: FloatArray,
                                tripState: Int) {
        // Unlike requestUpdatesForConfidence, which with recording off would register interval 0,
        // this does nothing when trip recording is off; requests report the fixed origin 745.
        if (!BuildFlags.TRIP_RECORDING) {
            return
        }

        val freq = recordingSamplingFor(lastConfidences[1], tripState)
        requestUpdates(freq, 745, requesterId)
    }

    /**
     * Adds a synthetic activity result as if it came from the AR sensor.
     * @param confidenceVehicle range 0->100
     * @param walkingConfidence on foot confidence, range 0->100
     */
    fun addSample(confidenceVehicle: Int, walkingConfidence: Int) {
        if (BuildFlags.IGNORE_AR_RESULTS) return

        TimingStats.getInstanceWithLogging("activityRecog", true).markIndex(1)

        // remove old points
        val maxPointCount = 100
        // Drops one trailing point only when there are more than 101; onActivityResult caps the
        // list again after inserting.
        var idx = mActivityPoints.size - 1
        if (idx > maxPointCount) {
            mActivityPoints.removeAt(idx)
        }

        val list = ArrayList<DetectedActivity>(2)
        list.add(DetectedActivity(DetectedActivity.IN_VEHICLE, confidenceVehicle))
        list.add(DetectedActivity(DetectedActivity.ON_FOOT, walkingConfidence))
        // Only IN_VEHICLE and ON_FOOT carry a confidence. The result is stamped with the current
        // wall-clock and elapsed times and is then handled exactly like a sensor result, trip
        // decisions included.
        val arResult = ActivityRecognitionResult(list, System.currentTimeMillis(),
            SystemClock.elapsedRealtime())
        onActivityResult(arResult, VelrifenUser.getUser(mContext))
        TimingStats.getInstance("activityRecog").markIndex(2).logSummary()
    }

    /**
     * Stores the result, then runs the trip logic for it; when recording is not allowed it returns
     * after storing.
     */
    fun onActivityResult(result: ActivityRecognitionResult, user: VelrifenUser) {
        if (BuildFlags.IGNORE_AR_RESULTS) return

        val time = result.time
        // time since the previous result
        val lrTime = mLastResultTime
        if (lrTime != -1L) {
            // Wall-clock ms between this result and the previous one, counting results that are
            // not stored.
            resultInterval = time - lrTime
        }
        mLastResultTime = time

        val mostProbable = result.mostProbableActivity
        val mostProbableConfidence = mostProbable.confidence
        val mostProbableType = mostProbable.type

        // A fully tilting result is not stored as a point
        val tilting = result.getActivityConfidence(DetectedActivity.TILTING)
        // A result with TILTING at 100 still sets the interval and the still flag and still
        // reaches the trip below, but never enters either list or the file.
        val phoneStillNotInVehicle = (tilting == 100)

        val newPoint = ActivityRecord(result)
        val oldPoints = mActivityPoints
        if (!phoneStillNotInVehicle) {
            oldPoints.add(0, newPoint)
            TimingStats.getInstance("activityRecog").markSilently("binary1")
            // Keeps the recent list at 20 by dropping its oldest entry before inserting.
            if (mRecentResults.size == 20) {
                mRecentResults.removeAt(19)
            }
            mRecentResults.add(0, newPoint)
            // Saves at most once per 30 s of elapsedRealtime, so points that arrive in between
            // reach the file only with a later save.
            if (mLastSaveTime == 0L ||
                SystemClock.elapsedRealtime() - mLastSaveTime > 30000) {
                // Save the results
                VelrifenFiles.writeEntries(mContext, VelrifenFiles.tripsDir(mContext),
                    "lastArValues", mRecentResults, false, false)
                mLastSaveTime = SystemClock.elapsedRealtime()
            }
            TimingStats.getInstance("activityRecog").markSilently("binary2")

            // Log results arriving out of order
            if (oldPoints.size > 1 && oldPoints[0].time < oldPoints[1].time) {
                Timberish.i(TAG, oldPoints[0].toString() + ", " + oldPoints[0].time)
                Timberish.i(TAG, oldPoints[1].toString() + ", " + oldPoints[1].time)
                Timberish.w(TAG, "weird times in AR, will add it anyway")
            }
        }

        // Set from every result, stored or not, in the shared companion field.
        isStillDetected = result.getActivityConfidence(DetectedActivity.STILL) == 100

        // cap the number of stored points
        if (oldPoints.size > 100) {
            oldPoints.removeAt(oldPoints.size - 1)
        }

        if (isStillDetected && mActivityPoints.isEmpty()) {
            Timberish.i(TAG, "lastRecogPointSaysPhoneIsStill bug 1")
        }

        Timberish.i(TAG, "inVehicle: " + result.getActivityConfidence(DetectedActivity.IN_VEHICLE))

        Timberish.i(TAG, "addActivityRecogPoint call checkUnrecordedTrip")
        Timberish.i("ForegroundServiceStartNotAllowed", "calling check unrecovered trip..")
        val context = mContext
        // When recording is not allowed, the point stays stored but no trip logic runs.
        if (!RecordingStatus.checkRecordingStatus(context)) {
            Timberish.i(TAG, "softtrips are not enabled, ignoring AR...")
            return
        }

        val ms = com.velrifen.core.util_private.Utils.elapsedMillisToWallClock(newPoint.elapsedRealtime)
        try {
            // reuse the trip if it is still active
            val currentTrip = mCurrentTrip?.takeIf { it.isActive } ?: SoftTripType.getSingleton(context)
            mCurrentTrip = currentTrip

            // Only states 1, -1 and 3 receive the point as trip data.
            if (currentTrip.state == 1 ||
                currentTrip.state == -1 ||
                currentTrip.state == 3) {
                currentTrip.onTripDataReceived(newPoint, null, ms)
            }

            val freq = currentTrip.updateLocationMode(ms, 20)
            Timberish.d(TAG, "accel was added, car: " + newPoint.getConfidence(0) +
                    ", onFoot: " + newPoint.getConfidence(2) +
                    ", cycle: " + newPoint.getConfidence(1) +
                    ", still: " + newPoint.getConfidence(3) +
                    ", tilting: " + newPoint.getConfidence(5) +
                    ", unknown: " + newPoint.getConfidence(4) +
                    ", current frequency: " + currentFrequency + "ms, tripState: " +
                    currentTrip.state + ", updateDefaultLocationAndArMode:" + freq, true)

            val decider = currentTrip.tripMonitor

            // The monitor gets the point before any decision below.
            decider.onAccelModelUpdate(this, newPoint)

            // The state picks the decision, going by the log labels: 3 processed, 1 recording, -1
            // suspect. Any other state asks the monitor whether a suspect trip should be opened.
            if (currentTrip.state == 3) {
                Timberish.i("ForegroundServiceStartNotAllowed", "calling check checkUnrecordedTrip state processed")
                decider.takeDecisionIfProcessed(ms)
            } else if (currentTrip.state == 1) {
                Timberish.i("ForegroundServiceStartNotAllowed", "calling check checkUnrecordedTrip, take a decision if recording")
                decider.takeDecisionIfSuspect(System.currentTimeMillis())

            } else if (currentTrip.state == -1) {
                Timberish.i("ForegroundServiceStartNotAllowed", "calling check checkUnrecordedTrip, state suspect")
                val locationDiff = System.currentTimeMillis() - currentTrip.lastUpdateTs
                // Reported when a suspect trip runs at a non-zero frequency,
                // AppState.getElapsedMillis is over 120000, and the trip has had no update for 30
                // s.
                if (currentFrequency != 0L &&
                    AppState.getElapsedMillis() > 120000 &&
                    locationDiff > 30000L) {
                    sendOneLog(context, 33, "trip is suspect and frequency is different from recording?, " + currentFrequency)
                }
                currentTrip.addStoppedTimeFromAr(mActivityPoints, phoneStillNotInVehicle)
                // A true result returns before flushPendingLog, as marking a suspect trip does
                // below.
                if (decider.takeDecisionIfSuspectLocked(System.currentTimeMillis())) return
            } else {
                val openStrength = decider.evaluateStrength()
                if (openStrength.flag) {
                    // Set the trip as suspect
                    Timberish.i("ForegroundServiceStartNotAllowed", "calling check checkUnrecordedTrip, set trip suspected")
                    currentTrip.markTripAsSuspect(openStrength.tag, ms)
                    return
                }
            }
            currentTrip.flushPendingLog()
        } catch (e: Exception) {
            Timberish.e(e)
            sendOneLog(22, "Exception in checkUnrecordedTrip")
            // Clean the trip after repeated failures
            if (++mExceptionCount > 10) {
                mCurrentTrip?.cleanTrip("Exception", true)
                mExceptionCount = 0
            }
        }
    }

    /**
     * Each level is a line through (samplesFirst, minAccelFirst) and (samplesSecond,
     * minAccelSecond) giving a minimum accel per sample count, clamped to minValue..maxValue, plus
     * a minimum count; this class reads only CLOSETRIP_MEDIUM_CONFIDENCE.
     */
    enum class ConfidenceLevel constructor(val samplesFirst: Int, val minAccelFirst: Int,
                                        val samplesSecond: Int, val minAccelSecond: Int,
                                        /**
                                         * Bounds the computed minimum accel is capped to.
                                         */
                                        val minValue: Int,
                                        val maxValue: Int,
                                        /**
                                         * Minimum number of samples required.
                                         */
                                        val minimumSamples: Int) {
        /**
         * Both points sit at 85 and the bounds are 85..85, so the minimum is 85 for any count.
         */
        OPENTRIP_SUPER_STRONG_CONFIDENCE(5, 85, 7, 85, 85, 85, 5),

        OPENTRIP_STRONG_CONFIDENCE(5, 80, 10, 70, 70, 100, 4),

        OPENTRIP_MEDIUM_CONFIDENCE(3, 50, 6, 30, 30, 100, 2),

        /**
         * Used for closing trips.
         */
        CLOSETRIP_MEDIUM_CONFIDENCE(3, 30, 6, 20, 20, 30, 3);
    }

    companion object {
        const val TAG = "ARManager"

        private const val MAX_UPDATE_REQUESTS_PER_PERIOD = 6
        private const val UPDATE_REQUESTS_CHECK_PERIOD = 5000L

        @Volatile
        private var instance: ActivityRecognitionManager? = null

        /**
         * SoftTripType singleton
         */
        private var mCurrentTrip: SoftTripType? = null

        /**
         * Whether the last result reported the phone as fully still.
         */
        var isStillDetected = false

        /**
         * Follows:
         *
         * 0:30, 1:00, 2:00, 5:00
         */
        @JvmStatic
        val defaultIntervals: LongArray
            get() = longArrayOf(30000, 60000, 120000, 300000)

        /**
         * Computed on each read: 30000 ms while ForegroundNotifier reports active, otherwise
         * 60000.
         */
        val requestInterval: Int
            get() {
                var frequency = 60000
                if (ForegroundNotifier.isActiveNow()) {
                    frequency = 30000
                }
                return frequency
            }

        /**
         * Needs x1 != x2; equal x values give an infinite or NaN float rather than an exception.
         */
        @JvmStatic
        fun slope(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            return (y2 - y1) / (x2 - x1)
        }

        @JvmStatic
        fun intercept(x1: Float, y1: Float, slope: Float): Float {
            return y1 - slope * x1
        }

        /**
         * Whether the accel is below the closing line for the given number of samples.
         */
        @JvmStatic
        fun mayCloseTrip(numberOfSamples: Int, accel: Float): TaggedFlag {
            // From (3, 30) to (6, 20) the slope is -10/3 and the intercept 40. So 3 samples need
            // accel under 30, 4 under about 26.7 and 6 under 20, while 9 gives 10 clamped up to 20
            // and 0 gives 40 clamped down to 30. Fewer than 3 samples never close.
            val closeConfidence = ConfidenceLevel.CLOSETRIP_MEDIUM_CONFIDENCE
            val samplesFirst = closeConfidence.samplesFirst.toFloat()
            val minAccelFirst = closeConfidence.minAccelFirst.toFloat()
            val samplesSecond = closeConfidence.samplesSecond.toFloat()
            val minAccelSecond = closeConfidence.minAccelSecond.toFloat()

            val slope = slope(samplesFirst, minAccelFirst, samplesSecond, minAccelSecond)

            val intercept = intercept(samplesFirst, minAccelFirst, slope)

            var minimumAccel = numberOfSamples * slope + intercept
            // clamp to the level's bounds
            minimumAccel = min(maxOf(minimumAccel, closeConfidence.minValue.toFloat()),
                closeConfidence.maxValue.toFloat())
            return TaggedFlag(
                accel < minimumAccel
                        && numberOfSamples >= closeConfidence.minimumSamples,
                "mayCloseTrip, accel: $accel, result: $minimumAccel")
        }

        /**
         * Scales the accel by a factor that grows linearly with the number of samples,
         * from 0.8 at 2 samples up to 1 at 4 samples or more.
         */
        @JvmStatic
        fun confidenceFactor(numberOfSamples: Int, accel: Float): Float {
            var factor = 1f
            // Slope 10 and intercept 60 give 0.6 at 0 samples, 0.8 at 2 and 0.9 at 3, so accel 50
            // with 3 samples returns 45. The line has no floor, so negative counts lower the
            // factor further.
            if (numberOfSamples < 4) {
                val xStart = 2f
                val slope = 20f / (4 - xStart)
                val intercept = 80f - xStart * slope
                val offset = slope * numberOfSamples + intercept
                factor = offset / 100
            }
            Timberish.i(TAG, "confidenceFactor: $factor, samples: $numberOfSamples")
            return accel * factor
        }

        /**
         * Synchronized, so two threads cannot both build an instance. A finished instance is
         * replaced, and the new one keeps the context passed in this call.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ActivityRecognitionManager {
            var ret = instance
            if (ret == null || ret.mIsFinished) {
                ret = ActivityRecognitionManager(context)
                instance = ret
            }
            return ret
        }
    }
}
