/*
 * Uploads recorded accel files one trip at a time. runSync takes the first listed file whose trip
 * is known and gathers that trip's files. It renames any unbatched ones under a new batch number,
 * then starts one upload per file. A per-name counter marks each upload as in flight until
 * syncWithConstraints clears it. Once every gathered file is empty or gone, uploadTripFiles calls
 * runSync again for the next trip. Listing returns nothing when the user is logged out, or when a
 * metered check finds the 30-day mobile usage at or above the threshold.
 */
package app.sync

import com.velrifen.core.util_private.Utils
import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager
import androidx.annotation.VisibleForTesting
import app.network2.NetworkUsageReader
import app.network2.NetworkUtils
import app.support2.BackgroundWorker
import app.support2.BuildFlags
import app.support2.VelrifenFiles
import app.support2.RecordingStatus
import app.sync2.HardAccelFileFilter
import app.sync2.SyncTaskCallback
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.monitor.Velrifen
import com.velrifen.core.trips.TripType
import com.velrifen.core.trips.TripsManager2
import java.io.File

class AccelSyncTask(
    context: Context,
    tag: String,
    private val networkUsageRepository: NetworkUsageReader?,
    private val tripsRepositoryProvider: () -> TripsManager2 = { TripsManager2.getBlockingSingleton2(context, 0) }
) : BaseSyncTask(context, tag) {

    // Resolved on first access in runSync, so the provider runs at most once per task.
    private val tripsRepositoryLazy = lazy { tripsRepositoryProvider() }

    // Any name whose second dot-separated token starts with this marker is treated as batched by
    // renameUnbatchedFiles.
    internal val batchMarker = "b"

    override fun isEnabled(): Boolean = false

    // Files whose upload was started and has not answered yet, with the number of starts.
    private val uploadsInFlight = java.util.concurrent.ConcurrentHashMap<String, Int>()

    // Returns zero when no upload of this name is in flight; uploadTripFiles skips any name with a
    // non-zero count.
    fun getRetryCount(fileName: String): Int = uploadsInFlight[fileName] ?: 0

    /** The upload of [file] has answered (either way): it may be sent again and the lock is free. */
    fun syncWithConstraints(file: File) {
        // Removes the whole entry rather than one start, then frees the base-class lock for this
        // name.
        uploadsInFlight.remove(file.name)
        unlock(file.name)
    }

    @SuppressLint("NewApi")
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public fun getMobileUsageLast30Days(): Long {
        // The window is the last 2,592,000,000 ms. With no repository the result is
        // Long.MAX_VALUE, which meets any threshold, so listFilesForSync returns nothing whenever
        // it runs that check.
        return networkUsageRepository?.getNetworkUsage(
            System.currentTimeMillis() - 2592000000L, // 30 days
            System.currentTimeMillis(),
            NetworkUsageReader.NetworkType2.MOBILE,
            NetworkUsageReader.UsageType.TOTAL
        ) ?: Long.MAX_VALUE
    }


    override fun listFiles(constraints: SyncConstraints): Array<File> {
        // Precondition: constraints must be AccelSyncConstraints, or the cast throws
        // ClassCastException.
        val accelConstraints = constraints as AccelSyncConstraints
        return listFilesForSync(accelConstraints.tripGuid, accelConstraints.syncTrigger, accelConstraints.onlyZippedFiles)
    }

    // Locks on this task. uploadTripFiles can call back into it on the same thread, which the
    // reentrant monitor allows.
    @Synchronized
    override fun runSync(constraints: SyncConstraints) {
        if (!VelrifenUser.isUserLogged(context)) {
            notifyCallbacks(false, 7)
            return
        }
        // Runs before listing, so hardAccel files reach the background worker first; c2 then asks
        // the listing for zipped files only.
        deleteHardAccelFiles(constraints.syncTrigger)
        val c2 = AccelSyncConstraints(constraints, true)
        val files = listFiles(c2)
        // Having nothing to upload counts as success, with code -1.
        if (files.isEmpty()) {
            notifyCallbacks(true, -1)
            return
        }

        Timberish.Forest.i(tag, "has accell files to sync, count: ${files.size}")

        var waitingForTripToCompleteProcessing = false
        for (currentFile in files) {
            // A set pause flag ends the run without notifying any callback.
            if (syncPauseFlag.get()) {
                return
            }
            if (!currentFile.isFile) continue
            val tripId = getBaseName(currentFile.name)

            val trip = tripsRepositoryLazy.value.getTripByGuid(tripId)
            if (trip != null) {
                // Filtering builds a new array. Renames in incrementBatchCount therefore update
                // tripFiles, which uploadTripFiles then reads, and leave files unchanged.
                val tripFiles = files.filter { it.name.startsWith(tripId) }.toTypedArray()
                incrementBatchCount(tripFiles, trip)
                uploadTripFiles(tripFiles, trip, c2)
                waitingForTripToCompleteProcessing = true
                // Only the first known trip is handled per run; the next run starts from
                // uploadTripFiles.
                break
            }
            Timberish.Forest.w("AccelSync", "Trip not found $tripId")
        }
        // Reached only when the loop ends without a known trip, such as when every trip lookup
        // returned null.
        if (!waitingForTripToCompleteProcessing) notifyCallbacks(false, 18)
    }

    fun uploadTripFiles(
        files: Array<File>,
        trip: TripType,
        constraints: AccelSyncConstraints
    ) {
        for (syncFile in files) {
            if (syncFile.exists()) {
                if (getRetryCount(syncFile.name) != 0) {
                    // file is currently in retry state
                    continue
                }
                uploadFile(syncFile, "accell", constraints, trip, files)
            } else if (BuildFlags.DEBUG) Timberish.Forest.i(tag, "file does not exist? " + syncFile.name)
        }

        var allFilesExist = true

        // java.io.File reports length 0 for a missing file, so deleted uploads count as done. One
        // non-empty file stops the check, and UploadCompletionListener calls this method again
        // after each successful upload.
        for(f in files) {
            if (f.length() != 0.toLong()) {
                Timberish.Forest.i(tag, "${f.name} still exists, will wait for it to be synced, breaking...")
                allFilesExist = false
                break
            }
        }

        // Every file is gone or empty, so runSync lists again and moves on to the next trip.
        if(allFilesExist) runSync(constraints)
    }

    public override fun notifyCallbacks(
        success: Boolean,
        errorCode: Int,
        constraints: SyncConstraints?
    ) {
        super.notifyCallbacks(success, errorCode, constraints)
        if (success) sendFinishedBroadcast()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public fun uploadFile(
        syncFile: File,
        endpoint: String,
        constraints: AccelSyncConstraints,
        trip: TripType,
        syncFiles: Array<File>
    ) {
        // Counted before the request, so a concurrent uploadTripFiles pass skips this file; merge
        // adds 1 per start.
        uploadsInFlight.merge(syncFile.name, 1, Int::plus)
        Timberish.Forest.i(tag, "API:Sas/GetSasGeneric?id=" + syncFile.name + ", exists " + syncFile.exists() + ", length " + syncFile.length())
        // Sends a GET to the SAS URL built for this file and endpoint; SyncTaskCallback gets the
        // file, this task, the trip, the constraints and the whole batch array.
        client.invokeCore(
            Utils.buildBlobSasUrl(syncFile, endpoint),
            null,
            "GET",
            null,
            constraints.syncTrigger,
            syncFile.name,
            SyncTaskCallback(syncFile, this, trip, constraints, syncFiles, 0)
        )
    }

    /**
     * Hands every non-empty hardAccel file to the background worker.
     */
    fun deleteHardAccelFiles(syncTrigger: Int) {
        // Lists with a null trip filter and with zipped-only turned off.
        val files = listFiles(AccelSyncConstraints(null, syncTrigger, false))
        for (f in files) {
            if (f.length() != 0.toLong() && f.name.contains("hardAccel")) {
                BackgroundWorker.compressFile(context, f, 0)
            }
        }
    }

    /**
     * @param files, all the files to check for the .b# marker; the renamer, if not null, is called
     * for each file without it
     * @return number of "new" accel files
     */
    fun renameUnbatchedFiles(files: Array<File>, renamer: AccelFileRenamer?): Int {
        var newFileCount = 0
        for (i in files.indices) {
            if (!files[i].exists()) continue
            // Precondition: each existing name needs a dot, since tmp[1] throws
            // IndexOutOfBoundsException when the split yields a single token.
            val tmp = files[i].name.split(".").toTypedArray()

            if (tmp[1].startsWith(batchMarker)) {
                // processed, ignore.
                continue
            }
            // A null renamer makes this a pure count. The count is the same either way, and it
            // includes files whose rename fails.
            renamer?.renameFile(i, tmp) // rename + update file object in renamer and also files.

            newFileCount++ // not a processed file yet.
        }
        return newFileCount
    }

    fun incrementBatchCount(files: Array<File>, trip: TripType) {
        log(tag, "beggining")
        log(tag, "current batch count: ${trip.mSensorBatchCount}")
        // check files that dont have .b#.
        var wakeLock: PowerManager.WakeLock? = null
        var newFilesCount = renameUnbatchedFiles(files, null)

        // With no unbatched files, the batch count and metadata stay unchanged.
        if (newFilesCount > 0) {
            try {
                wakeLock = RecordingStatus.newRecordingWakeLock(
                    context,
                    "mSensorBatchCount"
                )
                // The wake lock is held for at most 60 s and is released in finally, even if
                // renaming or the metadata write throws.
                wakeLock!!.acquire(60000)
                // Incremented before renaming so new names carry the new count. For example, count
                // 2 with 3 unbatched files gives each of them .b3.f3.
                trip.mSensorBatchCount++
                Timberish.Forest.i(tag, "batch count increased to ${trip.mSensorBatchCount}, ${trip.guid}, " +
                        "total number of files: ${files.size}, number of unbatched: $newFilesCount")
                // rename files based on batch count, batch count, number of files, batch index
                renameUnbatchedFiles(
                    files,
                    AccelFileRenamer(
                        tripType = trip,
                        sync = this,
                        batchIndex = newFilesCount,
                        files = files // pass it so renameFile can update the array.
                    )
                )
                trip.writeMetadataAndBroadcast(false)
            } finally {
                wakeLock?.release()
            }
        }
    }

    fun listFilesForSync(
        tripFilter: String?,
        syncTrigger: Int,
        onlyGzippedFiles: Boolean
    ): Array<File> {
        val directory: File = VelrifenFiles.tripsDir(context)
        // The trips directory is created if missing, even when the user turns out to be logged
        // out.
        if (!directory.exists()) directory.mkdirs()
        if (!VelrifenUser.isUserLogged(context)) {
            return emptyArray()
        }
        // True only when isUserReady is false, the network is not unmetered and the trigger is not
        // 2; only then is the 30-day mobile usage checked.
        val allowMobileNetworks = !isUserReady(context) && !NetworkUtils.isUnmeteredNetwork(context) && syncTrigger != 2
        if (allowMobileNetworks) {
            if (getMobileUsageLast30Days() >= Velrifen.settings.mobileDataThreshold) {
                Timberish.Forest.w(tag, "No room to sync files using a metered connection", true)
                return emptyArray()
            }
        }
        val list = directory.listFiles(HardAccelFileFilter(this, onlyGzippedFiles, allowMobileNetworks, tripFilter))
        return list ?: emptyArray()
    }

    fun getPendingBytes(tripGuid: String?, syncTrigger: Int): Long {
        // Hands hardAccel files to the worker first, then sums the sizes of the trip's zipped
        // files; UploadCompletionListener treats 0 as the trip being finished.
        deleteHardAccelFiles(syncTrigger)
        return listFilesForSync(tripGuid, syncTrigger, true)
            .sumOf { it.length() }
    }

    // Adds a zipped-only flag to SyncConstraints. The two-argument constructor defaults the flag
    // to true, and the copying constructor takes guid and trigger from another constraint.
    class AccelSyncConstraints : SyncConstraints {
        public val onlyZippedFiles: Boolean

        public constructor(tripGuid: String?, syncTrigger: Int) :
                this(tripGuid, syncTrigger, true)

        constructor(tripGuid: String?, syncTrigger: Int, onlyZippedFiles: Boolean) :
                super(tripGuid, syncTrigger) {
            this.onlyZippedFiles = onlyZippedFiles
        }

        constructor(c: SyncConstraints, onlyZippedFiles: Boolean) :
                this(c.tripGuid, c.syncTrigger, onlyZippedFiles)
    }

    // syncPauseFlag is shared by every instance, and runSync checks it before each file.
    companion object {
        const val DEFAULT_TRIGGER = 0

        /** While set, accel uploads wait. */
        @JvmField
        val syncPauseFlag = java.util.concurrent.atomic.AtomicBoolean(false)
    }
}
