/*
 * Stores Wi-Fi access points seen during the trips registered with this sensor manager, as
 * per-trip present devices in the database. A scan-results broadcast, a successful registration or
 * a stop request calls logWifiScanResults, which reads the WifiManager's current results and
 * passes a ScanLogCallback holding them to forEachRegisteredTrip. For each trip it is given, the
 * callback matches access points to the trip's saved devices by MAC, creates devices for the
 * unmatched ones, recomputes presence and writes both lists back in one DAO call. The register and
 * unregister hooks from AbstractSensorManager turn the broadcast receiver on and off, request
 * scans and report to the stop callback. Timing and counter fields live on the singleton and are
 * shared by every callback run.
 */
package activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.SystemClock
import app.support2.BuildFlags
import com.velrifen.core.VelrifenUser
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.selectiveLog
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.CoreDataBase
import com.velrifen.core.trips.PresentDevice
import com.velrifen.core.trips.ScanResultEntry
import com.velrifen.core.trips.SoftTripType
import com.velrifen.core.trips.SofttripDecider
import com.velrifen.core.trips.TripType
import java.util.Date
import kotlin.math.max
import tasks.TripTask

class WifiChangeManager private constructor(context: Context) : AbstractSensorManager(context) {

    /**
     * elapsedRealtime of the last logWifiScanResults call; 0 until then and again after the
     * receiver is unregistered, and maybeStartScan does nothing while it is 0.
     */
    private var lastScanStartTime: Long = 0
    /**
     * elapsedRealtime of the last batch that was actually written; a forced batch that arrives
     * within a minute of it may be skipped.
     */
    private var lastLogTime: Long = 0
    /**
     * Size of the last written batch; when it is 0, a forced non-empty batch is not throttled.
     */
    private var lastResultsSize = 0
    /**
     * Counts the rescans requested for a state-3 trip whose results are older than its end; a
     * value above 2 ends the retries.
     */
    private var forceScanCounter = 0
    /**
     * elapsedRealtime of the last startScan attempt made while location was ready, whether or not
     * the attempt succeeded.
     */
    private var lastStartScanTime: Long = 0
    /**
     * Set by stopRecording and called from onListenerUnRegistered whenever it is non-null.
     */
    private var stopCallback: OperationResult<TripType>? = null

    /**
     * One receiver object, so that unregisterReceiver gets the same instance that registerReceiver
     * was given.
     */
    private val receiver = ScanReceiver()

    companion object {

        @JvmStatic
        @Volatile
        private var instance: WifiChangeManager? = null

        // Builds the instance on the first call; every call, including the first, then replaces
        // its context with the one passed in.
        @JvmStatic
        fun getInstance(context: Context): WifiChangeManager {
            return (instance ?: WifiChangeManager(context).also {
                instance = it
            }).also {
                it.context = context
            }
        }

        private fun startScanForManager(manager: WifiChangeManager, origin: Int): Boolean {
            return manager.startWifiScan(origin)
        }

        private fun getForceScanCounter(manager: WifiChangeManager): Int {
            return manager.forceScanCounter
        }

        // Time of the most recent scan result, or now when there is none
        private fun getLatestScanTime(manager: WifiChangeManager, scanResults: List<ScanResult>?): Long {
            val scanTime: Long
            if (scanResults != null && !scanResults.isEmpty()) {
                // Keeps the result with the strictly largest timestamp, starting from 0. For
                // timestamps 5, 9, 9 the first 9 wins because a tie does not replace it. If no
                // timestamp is above 0, the pair's first value stays null.
                val s = scanResults.fold<ScanResult, Pair<ScanResult?, Long>>(Pair(null, 0L)) { acc, scanResult ->
                    val timestamp = scanResult.timestamp
                    if (timestamp > acc.second) Pair(scanResult, timestamp) else acc
                }
                val s2 = s.first
                if (s2 == null) {
                    Timberish.Forest.w("WifiChangeManager", "list size: " + scanResults.size)
                    Timberish.Forest.w("WifiChangeManager", "first entry: ${scanResults.first()}")
                    sendOneLog(manager.context, 55, "max scan is null?", false)
                    scanTime = System.currentTimeMillis()
                } else {
                    scanTime = PresentDevice.normalizeScanTime(ScanResultEntry(s2))
                }
            } else {
                // With null or empty results, the time is now, so the state-3 check in
                // ScanLogCallback finds the results no older than the trip end.
                scanTime = System.currentTimeMillis()
            }
            return scanTime
        }


        private fun getLastResultsSize(manager: WifiChangeManager): Int {
            return manager.lastResultsSize
        }



        private fun setLastResultsSize(manager: WifiChangeManager, i: Int) {
            manager.lastResultsSize = i
        }

        private fun getLastLogTime(manager: WifiChangeManager): Long {
            return manager.lastLogTime
        }
        private fun setLastLogTime(manager: WifiChangeManager, j: Long) {
            manager.lastLogTime = j
        }

        private fun setForceScanCounter(manager: WifiChangeManager, i: Int) {
            manager.forceScanCounter = i
        }

        // Logs at most the first six saved devices after sorting
        private fun logSavedDevices(manager: WifiChangeManager, currentSavedDevices: MutableList<PresentDevice>, newToBeSaved: List<PresentDevice>) {
            // Sorts the caller's list in place, and that same list is persisted afterwards;
            // newToBeSaved is not logged.
            currentSavedDevices.sort()
            Timberish.Forest.i("WifiChangeManager",
                currentSavedDevices.take(6).joinToString("") { "wifi: $it\n<br/>" })
        }


        // Searches savedDevices in order and updates the first device whose MAC matches, passing
        // the later of the trip start and reopen times. Otherwise it appends a new device tied to
        // the trip guid. newDevices is not searched, so two entries in one scan sharing an unsaved
        // MAC give two new devices.
        private fun addScanToTrip(manager: WifiChangeManager, scanResultEntry: ScanResultEntry, savedDevices: List<PresentDevice>, timeOfScan: Long, trip: TripType, newDevices: ArrayList<PresentDevice>) {
            var wasFound = false
            for (item in savedDevices) {
                if (item.matchesMac(scanResultEntry)) {
                    item.update(scanResultEntry, timeOfScan, max(trip.tsStart, trip.reopenTs),trip)
                    wasFound = true
                    break
                }
            }
            if (!wasFound) {
                val newDevice = PresentDevice(scanResultEntry, timeOfScan, trip.guid)
                newDevices.add(newDevice)
            }
        }

        // Computes the presence share from the recording duration. lastScan moves to timeOfScan
        // only for devices not marked as updated, and a lastSeen later than lastScan is then
        // reported.
        private fun updateDevice(manager: WifiChangeManager, d: PresentDevice, recordingDuration: Int, timeOfScan: Long) {
            d.computePresenceShare(recordingDuration)
            if (!d.updated) {
                d.updateLastScan(timeOfScan)
            }
            if (d.lastSeen > d.lastScan) {
                Timberish.Forest.w("WifiChangeManager",
                    "$d\n<br/>${Date(d.lastSeen)}, ${d.lastSeen}\n<br/>${Date(d.lastScan)}, ${d.lastScan}")
                sendOneLog(manager.context, 176, "6. lastSeen after lastScan? updated? " + d.updated, false)
            }
        }
    }

    /**
     * One instance per logWifiScanResults call, holding that call's snapshot of results, origin
     * and force flag for each trip passed to onTripProcessed.
     */
    private class ScanLogCallback(
        private val forceScan: Boolean,
        private val manager: WifiChangeManager,
        private val scanResults: List<ScanResult>?,
        private val origin: Int
    ) : TripTask() {

        override fun onTripProcessed(trip: TripType) {
            var forceScan = this.forceScan
            var shouldNotBeHere = false
            val scanResults = scanResults
            // One time serves both as the freshness check against the trip end and as the scan
            // time for every entry in this batch.
            val timeOfScan = getLatestScanTime(manager, scanResults)
            // State -2 is only flagged and reported, and the batch is still written. In state 3,
            // results reaching the trip end, or more than two earlier rescans, unregister the trip
            // with cause 4, reset the counter and clear forceScan so the throttle below is
            // skipped. Otherwise a rescan is requested and this batch is written anyway. With the
            // counter at 0, 1 and 2 three rescans are made, and the fourth stale call unregisters.
            when (trip.state) {
                -2 -> {
                    shouldNotBeHere = true
                }

                3 -> if (trip.tsEnd <= timeOfScan ||
                    getForceScanCounter(manager) > 2) {
                    Timberish.Forest.w("WifiChangeManager",
                        "trip is processed, no need to ask for scanning, size of last results: " + scanResults!!.size +
                            ". Unregistering, trip:" + trip + "\n<br/>mForceWifiScanCounter: " + getForceScanCounter(manager))
                    manager.unregisterTrip(trip.guid, 4)
                    setForceScanCounter(manager, 0)
                    forceScan = false
                } else {
                    Timberish.Forest.i("WifiChangeManager", "trip is processed but wifi results are old, will force scan and wait for more... ${Date(trip.tsEnd)} vs ${Date(timeOfScan)}")

                    startScanForManager(manager, 5)
                    // Incremented here and reset when a processed trip is unregistered above, so
                    // the cap of three rescans is counted per trip.
                    setForceScanCounter(manager, getForceScanCounter(manager) + 1)
                }

                else -> {
                }
            }
            if (shouldNotBeHere) {
                Timberish.Forest.w("WifiChangeManager", "not supposed: $trip")
                sendOneLog(
                    manager.context, 266,
                    "5. wifi scan for invalid trip? state " + trip.state
                )
            }
            // A null result list counts as size 0.
            val size = if (scanResults == null) 0 else scanResults.size
            // Ignore repeated forced calls within a minute
            if (forceScan &&
                (SystemClock.elapsedRealtime() - getLastLogTime(manager)) < 60000 &&
                !BuildFlags.DEBUG && (getLastResultsSize(manager) != 0 ||
                size == 0)
            ) {
                // Reached only in non-debug builds, when the previous batch was non-empty or this
                // one is empty. A first non-empty batch after an empty one is written even inside
                // the minute. Returning here leaves lastLogTime alone, so the window is measured
                // from the last write.
                val suspicious = SoftTripType.getCurrent()?.isRecordingSuspect
                val thresholds = SofttripDecider.tripConfidences
                selectiveLog(suspicious, "WifiChangeManager",
                    "logWifiScanResults, ignoring call... Incoming results size: " + scanResults!!.size,
                    thresholds[1],
                    thresholds[2])
                return
            }

            // The throttle window and size are recorded before the database work, so a failing
            // write still counts as a logged batch.
            setLastLogTime(manager, SystemClock.elapsedRealtime())
            setLastResultsSize(manager, size)
            // Opened for this callback and closed after the combined update and insert.
            val base = CoreDataBase.getDatabase(manager.appContext, VelrifenUser.getLegacyIdentifier(manager.context))
            // Loads only this trip's devices of type 1, as a mutable copy that update and sort
            // change in place.
            val savedDevices: MutableList<PresentDevice> = base.getPresentDeviceDao().getDevicesByTripAndType(trip.guid, 1).toMutableList()
            val newDevices = ArrayList<PresentDevice>()

            if (size > 0) {
                // Added ahead of the real entries whenever there are any results, through the same
                // match-or-create path. Its fixed MAC means it is created once per trip and
                // updated on every later non-empty batch.
                val dummy = ScanResultEntry("DummyNetwork", "du:mm:yN:et:wo:rk", timeOfScan, 0, null)
                addScanToTrip(manager, dummy, savedDevices, timeOfScan, trip, newDevices)
                for (scanResult in scanResults!!) {
                    val entry = ScanResultEntry(scanResult)
                    addScanToTrip(manager, entry, savedDevices, timeOfScan, trip, newDevices)
                }
            }
            // Both durations are logged, but only the one from getRecordingDuration(true) feeds
            // the presence shares.
            val recordingDurationBeforeUpdate = trip.getRecordingDuration(false)
            val recordingDuration  = trip.getRecordingDuration(true)
            Timberish.Forest.i("WifiChangeManager", """
                logWifiScanResults, size: $size, origin: $origin, recordingDuration: ${recordingDuration}ms, saved devices: ${savedDevices.size}, recordingDurationBeforeUpdate: $recordingDurationBeforeUpdate, timeReopened ${Date(trip.reopenTs)}
                """.trimIndent())
            // Saved and new devices get the same duration and scan time before both lists are
            // persisted.
            for (h in savedDevices) {
                updateDevice(manager, h, recordingDuration, timeOfScan)
            }
            for (h in newDevices) {
                updateDevice(manager, h, recordingDuration, timeOfScan)
            }
            logSavedDevices(manager, savedDevices, newDevices)
            base.getPresentDeviceDao().updateAndInsert(savedDevices, newDevices)
            base.close()
            // The activity time is wall-clock time after the write, and the trip metadata is then
            // written and broadcast.
            trip.lastActivityTs = System.currentTimeMillis()
            trip.writeMetadataAndBroadcast(false)
        }


    }

    /**
     * Scans only after results have been logged since the receiver was registered, and only when
     * both the last logging and the last scan attempt are more than 300000 ms old. Example: logged
     * 6 minutes ago and scan attempted 2 minutes ago, so no scan.
     */
    fun maybeStartScan() {
        val passed = SystemClock.elapsedRealtime() - lastScanStartTime
        if (lastScanStartTime != 0L && passed > 1000 * 60 * 5 &&
            SystemClock.elapsedRealtime() - lastStartScanTime > 1000 * 60 * 5
        ) {
            startWifiScan(4)
        }
    }

    /**
     * Returns false without trying unless location is ready. Exceptions are logged and also give
     * false, and the finally block logs the outcome for every path.
     */
    private fun startWifiScan(origin: Int): Boolean {
        var isStarted = false
        try {
            if (LocationTracker.isLocationReady(context)) {
                val mWifiManager = context!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                isStarted = mWifiManager.startScan()
                if (!isStarted) {
                    Timberish.Forest.i("WifiChangeManager", "unsuccessful startScan attempt")
                }

                lastStartScanTime = SystemClock.elapsedRealtime()
            }
        } catch (npe: NullPointerException) {
            Timberish.Forest.d(npe, "NPE inside startScan", true)
        } catch (e: Exception) {
            Timberish.Forest.e(e)
            sendOneLog(context, 271, "exception in startscan", false)
        } finally {
            Timberish.Forest.i("WifiChangeManager", "wifi scan attemp finished, success: $isStarted, origin: $origin")
        }
        return isStarted
    }

    /**
     * Registration errors are logged, not rethrown. Unregistering catches
     * IllegalArgumentException, which Android throws for a receiver that is not registered, and
     * also resets lastScanStartTime so maybeStartScan stays idle.
     */
    private fun setReceiverRegistered(context: Context?, turnOn: Boolean) {
        val mWifiScanReceiver: BroadcastReceiver = receiver
        if (turnOn) {
            val mIntentFilter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            try {
                context!!.registerReceiver(mWifiScanReceiver, mIntentFilter)
                Timberish.Forest.i("WifiChangeManager", "mWifiScanReceiver receiver registered successfully!!")
            } catch (ex: Exception) {
                Timberish.Forest.e(ex)
                sendOneLog(this.context, 266, "exception registering")
            }
        } else {
            try {
                context!!.unregisterReceiver(mWifiScanReceiver)
                Timberish.Forest.i("WifiChangeManager", "mWifiScanReceiver receiver unregistered successfully!!")
                lastScanStartTime = 0

            } catch (ex: IllegalArgumentException) {
                Timberish.Forest.e(ex)
                sendOneLog(this.context, 266, "receiver not registered?")
            }
        }
    }


    /**
     * Passes only the intent's action on, so onIntentReceived can also be called directly with an
     * action string.
     */
    private inner class ScanReceiver : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            onIntentReceived(c, intent.action)
        }
    }

    /**
     * The log level depends on whether the current soft trip's recording is suspect, together with
     * thresholds 1 and 2. Only the scan-results action triggers a forced logging pass with origin
     * 1. Any other action is logged when logIntents is off.
     */
    fun onIntentReceived(ctx: Context, action: String?) {
        val currentTrip: TripType? = SoftTripType.getCurrent()
        val suspicious =currentTrip?.isRecordingSuspect
        val thresholds = SofttripDecider.tripConfidences
        selectiveLog(suspicious, "WifiChangeManager",
            "onIntentReceived $action",
            thresholds[1],
            thresholds[2])

        when (action) {
            WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> logWifiScanResults(true, 1)
            else ->             if(!BuildFlags.logIntents){
                                Timberish.Forest.w("WifiChangeManager", "receiving intent $action")
                            }
        }
    }

    /**
     * The timestamp is not used; registration is recomputed from the trip alone.
     */
    fun onTripUpdated(ctx: Context?, trip: TripType?, timestamp: Long) {
        updateRegistration(ctx, trip)
    }

    /**
     * An unknown guid is unregistered at once, and a suspect trip is unregistered without logging.
     * Otherwise cached results are flushed without forcing, and a rejected trip is then
     * unregistered. For any other trip a final scan is requested, and the trip is unregistered
     * only if that request fails, so it stays registered for the results that follow.
     */
    fun stopRecording(tripGuid: String, unregisteredCallback: OperationResult<TripType>) {
        Timberish.Forest.i("WifiChangeManager", "stopRecording was called")
        this.stopCallback = unregisteredCallback
        val trip = findRegisteredTrip(tripGuid)
        if (trip == null) {
            Timberish.Forest.i("WifiChangeManager", "tripguid was not registered, $tripGuid")
            unregisterTrip(tripGuid, 5)
        } else {
            if (!trip.isRecordingSuspect) {
                try {
                    logWifiScanResults(false, 2)
                } catch (e: SecurityException) {
                    Timberish.Forest.e(e)
                }
                if(trip.isRejected(false)){
                    unregisterTrip(tripGuid, 7)
                }else{
                    if (!startWifiScan(1)) {
                        unregisterTrip(tripGuid, 8)
                    }
                }
            } else {
                unregisterTrip(tripGuid, 6)
            }
        }
    }

    /**
     * The receiver is registered before the scan request so that its results broadcast is caught.
     * The results already cached are logged first.
     */
    override fun onListenerRegistered(ctx: Context,
        success: Boolean,
        cause: Int,
        trip: TripType
    ) {
        Timberish.Forest.i("WifiChangeManager",
            "onListenerRegistered, " + success + ", " + cause + ", context: " + context + ", trip:" + trip)
        if (success) {
            setReceiverRegistered(ctx, true)
            logWifiScanResults(false, 3)
            startWifiScan(3)
        }
    }

    /**
     * The receiver is removed only on success, but stopCallback is told either way and may be
     * given a null trip.
     */
    override fun onListenerUnRegistered(ctx: Context,
        success: Boolean,
        cause: Int,
        trip: TripType?,
        origin: Int
    ) {
        try {
            Timberish.Forest.i("WifiChangeManager",
                "onListenerUnRegistered, success: " + success + ", origin: " + origin + ", cause:" + cause + ", context: " + context + ", trip:" + trip?.toString())
            if (success) {
                setReceiverRegistered(ctx, false)
            }
            if (stopCallback != null) {
                stopCallback!!.onCompleted(trip, success, 0)
            }
        } catch (e: Exception) {
            Timberish.Forest.e(e)
            sendOneLog(context, 76, "exception unregistering")
        }
    }

    /**
     * lastScanStartTime is set before anything can fail. The results read here are the
     * WifiManager's cached ones, not a new scan. SecurityException is logged locally without the
     * remote report sent for other exceptions.
     */
    private fun logWifiScanResults(forceScan: Boolean, origin: Int) {
        try {
            lastScanStartTime = SystemClock.elapsedRealtime()
            val mWifiManager = context!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val scanResults = mWifiManager.scanResults
            val numberOfTrips: Int = forEachRegisteredTrip(null, ScanLogCallback(forceScan, this, scanResults, origin))
            Timberish.Forest.i("WifiChangeManager","logWifiScanResults, number of registered trips " + numberOfTrips)
        } catch (ex: SecurityException) {
            Timberish.Forest.e(ex)
        } catch (e: Exception) {
            Timberish.Forest.e(e)
            sendOneLog(context, 235, "exception logWifiScanResults")
        }
    }

}
