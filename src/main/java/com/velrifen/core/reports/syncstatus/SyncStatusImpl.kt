package com.velrifen.core.reports.syncstatus

import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.reports.ReportFile
import com.velrifen.core.reports.ReportTrip
import com.velrifen.core.utils.TimeUtils
import java.util.Date

/**
 * Everything is computed once in init; the lists are not kept, so later changes to them are not
 * reflected.
 */
class SyncStatusImpl(
    locationFiles: List<ReportFile>,
    accelFiles: List<ReportFile>,
    arFiles: List<ReportFile>,
    timeUtils: TimeUtils,
    trips: List<ReportTrip>,
    logTree: AbstractLogEventTree
) : SyncStatus {

    /**
     * Placeholders only; init replaces all three. These declarations must stay above init, or
     * their initializers would overwrite its results.
     */
    override var oldestTripAge: Long = Long.MAX_VALUE

    override var totalSizeToBeSynced = Long.MAX_VALUE

    override var unsyncedTrips: Int = Int.MAX_VALUE

    /**
     * A simple wrapper for trip status relevant data types
     */
    private data class SyncedEntity(
        val metaDataTs: Long,
        val locationTs: Long,
        val accelTs: Long,
        val arTs: Long
    )

    /**
     * Assesses the age of the oldest data still to be synced
     */
    private fun getOldestFileAge(
        tripMetadataList: List<ReportTrip>,
        locationFiles: List<ReportFile>,
        accelFiles: List<ReportFile>,
        arFiles: List<ReportFile>,
        timeUtils: TimeUtils
    ): Pair<Long, SyncedEntity> {
        val now = timeUtils.getTime()

        /**
         * The earliest timestamps of each data type still to be synced
         */
        val latestStatus = SyncedEntity(
            oldestUnsyncedTripTimestamp(tripMetadataList),
            earliestLocationTimestamp(locationFiles),
            earliestAccelTimestamp(accelFiles),
            earliestArTimestamp(arFiles)
        )
        return with(latestStatus) {

            // Long.MAX_VALUE is each helper's "none" sentinel, so min picks the oldest real
            // timestamp. Example: metadata 1000, location none, accel 500, activity none gives
            // 500, and the age is now minus 500.
            val oldestTripTs = listOf(metaDataTs, locationTs, accelTs, arTs).min()
            val age = if (oldestTripTs != Long.MAX_VALUE) {
                now - oldestTripTs

            } else {
                // When every source is empty, this gives 0 instead of now minus Long.MAX_VALUE.
                0 // there are no trips to be synced
            }
            return@with age to this
        }
    }

    init {
        val (age, syncedEntity) = getOldestFileAge(trips, locationFiles, accelFiles, arFiles, timeUtils)
        oldestTripAge = age
        // Excludes synced, rejected and soft-deleted trips, matching the filter used for the
        // oldest trip timestamp.
        unsyncedTrips = countUnsyncedTrips(trips)
        // Counts every listed file, regardless of the state of any trip.
        totalSizeToBeSynced = totalFileSize(locationFiles, accelFiles, arFiles)
        with(syncedEntity) {
            logTree.i(
                LOG_TAG_NAME,
                "Assessment finished. " +
                        "Age: $oldestTripAge, " +
                        "unsyncedTrips: $unsyncedTrips, " +
                        "totalSizeToBeSynced: $totalSizeToBeSynced, " +
                        "metadata ts: $metaDataTs, " +
                        "locations ts: $locationTs, " +
                        "accel ts: $accelTs, " +
                        "AR ts: $arTs",
                true
            )
        }
    }

    /**
     * Returns the oldest acceleration file timestamp of creation in ms,
     * or [Long.MAX_VALUE] if there is none.
     */
    private fun earliestAccelTimestamp(accelFiles: List<ReportFile>): Long {
        return accelFiles
            .minByOrNull { it.creationTimestamp }
            ?.creationTimestamp ?: Long.MAX_VALUE
    }

    /**
     * Returns the oldest activity file timestamp of creation in ms,
     * or [Long.MAX_VALUE] if there is none.
     */
    private fun earliestArTimestamp(activityFiles: List<ReportFile>): Long {
        return activityFiles
            .minByOrNull { it.creationTimestamp }
            ?.creationTimestamp ?: Long.MAX_VALUE
    }

    /**
     * Returns the oldest location file timestamp of creation in ms,
     * or [Long.MAX_VALUE] if there is none.
     */
    private fun earliestLocationTimestamp(locationFiles: List<ReportFile>): Long {
        return locationFiles
            .minByOrNull { it.creationTimestamp }
            ?.creationTimestamp ?: Long.MAX_VALUE
    }

    /**
     * Returns total size of all of the file types listed
     */
    private fun totalFileSize(
        locationFiles: List<ReportFile>,
        accelFiles: List<ReportFile>,
        arFiles: List<ReportFile>
    ): Long =
        locationFiles.sumOf { it.size } +
                accelFiles.sumOf { it.size } +
                arFiles.sumOf { it.size }

    /**
     * Counts the trips that are not synced, rejected or soft deleted
     */
    private fun countUnsyncedTrips(tripMetadataList: List<ReportTrip>): Int =
        tripMetadataList.filter { !(it.tripDataSynced || it.isRejected || it.softDeleted) }.let { return it.size }

    /**
     * Returns the oldest unsynced trip start timestamp in ms,
     * or [Long.MAX_VALUE] if there is none.
     */
    private fun oldestUnsyncedTripTimestamp(tripMetadataList: List<ReportTrip>): Long =
        tripMetadataList
            .filter { !(it.tripDataSynced || it.isRejected || it.softDeleted) }
            .map { it.timestampStart }
            .minOrNull() ?: Long.MAX_VALUE

    override fun toString(): String {
        // Integer division truncates; for example, 36 hours reports as 1 day.
        val ageInDays = oldestTripAge / TimeUtils.ONE_DAY_IN_MILLIS
        return "Age of oldest file (days): $ageInDays, oldestTripAge: ${Date(oldestTripAge)}," +
                "totalSizeToBeSynced: $totalSizeToBeSynced},unsyncedTrips: $unsyncedTrips"
    }

    companion object {
        const val LOG_TAG_NAME = "SyncStatusImp"
    }
}
