/*
 * Uploads trip GPS location files one at a time, keeping pending files in the inherited callbacks
 * collection as a queue. runSync adds newly listed files to that queue and calls uploadFiles. For
 * each queued file, uploadFiles takes a per-file lock, finds the trip by the file's base name and
 * starts a GET on a blob SAS URL with a TripSyncCallback. After an upload succeeds, markUploaded
 * renames the file and updates the trip once nothing is left, then drops the file from the queue.
 * triggerUpload starts another pass. Successful notifications also send a finished broadcast.
 */
package app.sync

import android.content.Context
import app.files3.StorageUtils
import app.support2.VelrifenFiles
import com.velrifen.core.util_private.Utils
import app.sync2.TripSyncCallback
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.TripLocationFiles
import com.velrifen.core.trips.TripType
import com.velrifen.core.trips.TripsManager2
import java.io.File
import java.util.UUID

class GpsSyncTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    /**
     * Without a user, callbacks get failure cause 7 before anything is listed.
     */
    override fun runSync(constraints: SyncConstraints) {
        log(tag, "sync is being called")

        if (VelrifenUser.getUser(context, true) == null) {
            notifyCallbacks(false, 7)
            return
        }

        val files = listFiles(constraints)
        var addedCount = 0;

        // Files already in the queue are not added again, and addedCount counts only the new
        // entries.
        if (callbacks.size == 0) {
            callbacks.addAll(files.toList<File>())
            addedCount += files.size
        } else
            for (file in files) {
                if (!callbacks.contains(file)) {
                    callbacks.add(file)
                    addedCount++
                }
            }


        Timberish.Forest.i( tag, "# files added to queue: $addedCount")

        uploadFiles(constraints)
    }

    /**
     * Counts distinct trip GUIDs among the listed files whose trip is in the given list and not
     * hidden from the user. Missing files and unknown or hidden trips are skipped. For example,
     * two files of one visible trip count as 1.
     */
    fun countUnsentTrips(trips: List<TripType>, constraints: SyncConstraints): Int {
        val guids: MutableList<String> = ArrayList()

        for (f in listFiles(constraints)) {
            if (!f.exists()) continue

            val guid = getBaseName(f.name)

            if (!guids.contains(guid)) {
                // find trip
                var tripFound: TripType? = null
                // Only the first trip with a matching GUID is checked; if that trip is hidden, the
                // search ends without counting it.
                for (t in trips) {
                    if (t.guid != guid) continue

                    if (!t.shouldHideTripFromUser()) {
                        tripFound = t
                    }
                    break
                }

                if (tripFound != null) {
                    guids.add(guid)
                }
            }
        }

        return guids.size;
    }

    /**
     * The finished broadcast follows the base notification and happens only on success, which
     * includes the empty-queue success.
     */
    override fun notifyCallbacks(success: Boolean, cause: Int, constraints: SyncConstraints?) {
        super.notifyCallbacks(success, cause, constraints)

        if (success) sendFinishedBroadcast()
    }

    /**
     * Builds constraints with no trip GUID, the given trigger and sync mode 1.
     */
    override fun createConstraints(constraint: Int): SyncConstraints {
        return TripSyncConstraints(null, constraint, 1)
    }

    /**
     * The cast needs constraints built as TripSyncConstraints, for example by createConstraints.
     * Any other type throws ClassCastException.
     */
    override fun listFiles(constraints: SyncConstraints): Array<File> {
        return TripLocationFiles.listLocationFiles(context,
            (constraints as TripSyncConstraints).syncMode,
            constraints.tripGuid,
            null);
    }

    /** Uploads every file in the queue */
    fun uploadFiles(constraints: SyncConstraints) {
        // This is the queue itself, not a copy; markUploaded removes entries from it.
        val fileTasks = this.callbacks

        // An empty queue counts as success with cause -1.
        if (fileTasks.size == 0) {
            notifyCallbacks(true, -1)
            return
        }

        var user = VelrifenUser.getUser(context)

        // A missing user at this point ends the pass and reports success with cause 7.
        if (user == null) {
            notifyCallbacks(true, 7)
            return
        }

        val tm = TripsManager2.getInstance(user, 22)
        for (gpsFile in fileTasks) {

            // The listing is expected to leave out empty files; an empty file here aborts the pass
            // with an exception.
            if (gpsFile.length() == 0L) throw  IllegalStateException("getSyncFiles should make sure this doesn't happen, file: " + gpsFile.name)

            // A refused lock ends the whole pass, not just this file.
            if (!mayLock(gpsFile.name)) {
                return
            }

            val guid = getBaseName(gpsFile.name)
            val type = tm.getTripByGuid(guid)

            // A file whose trip TripsManager2 does not know stays queued and is skipped in this
            // pass.
            if (type == null) {
                Timberish.Forest.w(
                    "LocationSync",
                    "Trip not found " + guid
                )
                continue
            }

            // The random ID appears only in the log line, to tell calls apart.
            val callGuid = UUID.randomUUID()
                .toString()

            Timberish.Forest.i(tag, "API:GpsBlob/GetSas?id=${gpsFile.name}, callGuid: $callGuid, obj: ${hashCode()}&length=${gpsFile.length()}, forceSyncGuid: ${constraints.tripGuid}")

            // Whether consumption is already synced is captured now and handed to the callback.
            val broadcastTripChange: Boolean = type.isConsumptionSynced()

            client.invokeCore(
                Utils.buildBlobSasUrl(gpsFile, "gps"),
                null,
                "GET",
                null,
                constraints.syncTrigger,
                gpsFile.name,
                TripSyncCallback(
                    this,
                    gpsFile,
                    type,
                    constraints,
                    broadcastTripChange
                )
            )
        }
    }

    /**
     * Adds the listing mode to the base constraints; listFiles passes it, together with tripGuid,
     * to TripLocationFiles.
     */
    class TripSyncConstraints
    constructor(tripGuid: String?, syncTrigger: Int, val syncMode: Int)
        : BaseSyncTask.SyncConstraints(tripGuid, syncTrigger) {
    }

    companion object {

        /**
         * Builds the path in the location directory for a trip's file, using the gpsSent suffix
         * once synced and gps otherwise.
         */
        @JvmStatic
        fun getTripFile(type: TripType, alreadySynced: Boolean): File {
            var suffix = if (alreadySynced) "gpsSent" else "gps"
            return File(
                StorageUtils.getLocationDir(type.context),
                VelrifenFiles.getFileName(
                    type.guid,
                    suffix,
                    type.fileNamePart
                )
            )
        }

        @JvmStatic
        internal fun markUploaded(
            gpsSyncTask: GpsSyncTask,
            uploadedFile: File,
            type: TripType,
            constraints: BaseSyncTask.SyncConstraints,
            alreadySynced: Boolean
        ) {
            // Every "gps" in the name becomes "gpsSent". A failed rename is only logged, and the
            // rest of the bookkeeping still runs.
            val renameSuccess = uploadedFile.renameTo(
                File(
                    uploadedFile.parent,
                    uploadedFile.name.replace("gps", "gpsSent")
                )
            )

            if (!renameSuccess) {
                sendOneLog(
                    gpsSyncTask.context,
                    176,
                    "couldn't rename file"
                )
            }

            // When getTotalSize reports zero or less for these constraints, the trip's second sync
            // timestamp is set to the current time and its metadata is written.
            if (gpsSyncTask.getTotalSize(constraints) <= 0) {
                type.setSyncTimestamps(
                    type.trackingSyncTs,
                    System.currentTimeMillis()
                )

                type.writeMetadataAndBroadcast(false)

                // The trip change broadcast goes out only for a visible trip whose file was not
                // already synced and whose consumption is synced.
                if (!type.shouldHideTripFromUser()
                    && !alreadySynced
                    && type.isConsumptionSynced()
                ) {
                    type.broadcastTripChangeDefault(
                        103,
                        true
                    )
                }
            }

            // The file must still be in the queue. Removing it lets the next uploadFiles pass move
            // on, and if the entry is missing this throws.
            if (!gpsSyncTask.callbacks.remove(uploadedFile)) throw IllegalStateException("The file should exist in the queue")

            Timberish.Forest.i(gpsSyncTask.tag, "file removed from queue: " + uploadedFile.name)
        }

        /**
         * Runs another upload pass over the current queue.
         */
        @JvmStatic
        fun triggerUpload(gpsSyncTask: GpsSyncTask, constraints: BaseSyncTask.SyncConstraints) {
            gpsSyncTask.uploadFiles(constraints)
        }
    }
}
