package com.velrifen.core.reports.syncstatus

import androidx.annotation.Keep

/**
 * Values are fixed when the object is built; oldestTripAge is zero when nothing remains to sync.
 */
@Keep
interface SyncStatus {

    /**
     * The age of the oldest trip, trip metadata or trip file to be synced in milliseconds
     */
    val oldestTripAge: Long

    /**
     * Total size of files to be synced.
     * @note Includes only location, acceleration and activity files, but NOT metadata files.
     */
    val totalSizeToBeSynced: Long

    /**
     * Number of trips that haven't been synced
     */
    val unsyncedTrips: Int
}
