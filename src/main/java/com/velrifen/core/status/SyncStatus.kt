/*
 * Works out how old the oldest not-yet-synced data is, and carries that result as a Parcelable.
 * The user's trips that still need sync and three file repos each give a candidate oldest
 * timestamp. assess() takes the smallest of them and stores its distance from the assessment time.
 * assess() reads the four lateinit properties, so all four must be set first, as the public
 * constructor does. Parceling carries only the six Long values, so an instance rebuilt from a
 * parcel holds results but cannot assess again.
 */
package com.velrifen.core.status

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.files3.FileRepo
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import java.util.Date
import kotlin.math.min

/**
 * [SyncStatus] is a [Parcelable] that contains information about data not yet synced.
 * */
@Deprecated("Get the new SyncStatus via Velrifen.user.reports")
@Suppress("unused")
class SyncStatus : Parcelable {
    /**
     * Only sets the dependencies that assess reads; the timestamps keep their defaults until
     * assess runs.
     */
    constructor(
        user: VelrifenUser,
        locationFilesRepo: FileRepo,
        accelFilesRepo: FileRepo,
        arFilesRepo: FileRepo
    ) {
        this.user = user
        this.locationFilesRepo = locationFilesRepo
        this.accelFilesRepo = accelFilesRepo
        this.arFilesRepo = arFilesRepo
    }

    /**
     * Reads the six longs in exactly the order writeToParcel writes them; reordering either side
     * alone would swap fields. The user and repos stay uninitialised here.
     */
    private constructor(parcel: Parcel) {
        ageOldestTripData = parcel.readLong()
        timestampAssessment = parcel.readLong()
        metadataTimestamp = parcel.readLong()
        locationTimestamp = parcel.readLong()
        accelTimestamp = parcel.readLong()
        arTimestamp = parcel.readLong()
    }

    /**
     * Milliseconds from timestampAssessment back to the oldest pending timestamp, or 0 when no
     * source has pending data.
     */
    @Keep
    private var ageOldestTripData: Long = 0

    @Keep
    private var timestampAssessment: Long = 0

    /**
     * Long.MAX_VALUE marks a source with nothing pending, so it never wins the minimum in assess.
     */
    private var metadataTimestamp: Long = Long.MAX_VALUE
    private var locationTimestamp: Long = Long.MAX_VALUE
    private var accelTimestamp: Long = Long.MAX_VALUE
    private var arTimestamp: Long = Long.MAX_VALUE

    lateinit var user: VelrifenUser
    lateinit var locationFilesRepo: FileRepo
    lateinit var accelFilesRepo: FileRepo
    lateinit var arFilesRepo: FileRepo

    /**
     * Returns current system time in milliseconds.
     * */
    fun nowMillis(): Long = System.currentTimeMillis()

    /**
     * Returns timestamp of the oldest trip.
     * */
    private fun oldestTripTimestamp(): Long =
        user.getTrips(600)?.takeIf { it.isNotEmpty() }?.filter {
            // Only trips that need sync and aren't rejected or soft-deleted count. A null,
            // empty or fully filtered list yields Long.MAX_VALUE.
            it.isSyncRequired && !it.isRejected() && !it.isSoftDeleted()
        }?.map {
            // The smallest lastActivityTs of the remaining trips wins, e.g. trips at 5000 and 3000
            // give 3000.
            it.lastActivityTs
        }?.reduceOrNull { acc, next ->
            min(acc, next)
        } ?: Long.MAX_VALUE

    /**
     * Prepare timestamps for the assessment.
     * */
    private fun resetTimestamps() {
        locationTimestamp = Long.MAX_VALUE
        metadataTimestamp = Long.MAX_VALUE
        arTimestamp = Long.MAX_VALUE
        accelTimestamp = Long.MAX_VALUE
    }

    /**
     * Update the accel timestamp.
     * */
    private fun updateAccelTimestamp() {
        // Whatever the repo returns is used as is; only Long.MAX_VALUE is treated as "nothing
        // pending" by assess.
        accelTimestamp = accelFilesRepo.getMinTimestamp()
    }

    /**
     * Update the AR timestamp.
     * */
    private fun updateArTimestamp() {
        arTimestamp = arFilesRepo.getMinTimestamp()
    }

    /**
     * Update the location timestamp.
     * */
    private fun updateLocationTimestamp() {
        locationTimestamp = locationFilesRepo.getMinTimestamp()
    }

    /**
     * Update the metadata timestamp.
     * */
    private fun updateMetadataTimestamp() {
        metadataTimestamp = oldestTripTimestamp()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The assessment time is taken before any source is read, so the age is measured from the
     * start of the assessment.
     */
    fun assess(): SyncStatus {
        timestampAssessment = nowMillis()
        resetTimestamps()
        updateMetadataTimestamp()
        updateLocationTimestamp()
        updateAccelTimestamp()
        updateArTimestamp()

        // The list always has four entries, so reduce cannot fail on an empty list. Example:
        // metadata MAX, location 1000, accel 4000, AR MAX gives 1000; with timestampAssessment
        // 10000 the age is 9000.
        val oldest = listOf(metadataTimestamp, locationTimestamp, accelTimestamp, arTimestamp).reduce { acc, next ->
            min(acc, next)
        }
        // When all four sources are MAX_VALUE the age is set to 0 instead of subtracting MAX_VALUE
        // from the current time.
        ageOldestTripData = if (oldest != Long.MAX_VALUE) {
            timestampAssessment - oldest
        } else {
            0
        }

        Timberish.Forest.d(
            "SyncStatus",
            "Assessment finished. Age: $ageOldestTripData, " +
                    "metadata ts: $metadataTimestamp, " +
                    "locations ts: $locationTimestamp, " +
                    "accel ts: $accelTimestamp, " +
                    "AR ts: $arTimestamp",
            false
        )
        // Returns the same instance, now filled in, so the call can be chained.
        return this
    }

    /**
     * Integer division turns milliseconds into whole days, e.g. 172,800,000 ms becomes 2. A source
     * left at MAX_VALUE prints as a far-future Date.
     */
    override fun toString(): String = "Age of oldest file (days): ${ageOldestTripData / 1000 / 60 / 60 / 24}, oldest location: " +
            "${Date(locationTimestamp)}," +
            "oldest accel: ${Date(accelTimestamp)}," +
            "oldest ar: ${Date(arTimestamp)}," +
            "oldest metadata: ${Date(metadataTimestamp)}"

    /**
     * The write order must match the read order in the private parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ageOldestTripData)
        parcel.writeLong(timestampAssessment)
        parcel.writeLong(metadataTimestamp)
        parcel.writeLong(locationTimestamp)
        parcel.writeLong(accelTimestamp)
        parcel.writeLong(arTimestamp)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<SyncStatus> {
        @Keep
        const val INTENT_NEW_SYNC_STATUS = "com.velrifen.intent.NEW_SYNC_STATUS"

        @Keep
        const val INTENT_EXTRA = "com.velrifen.intent.EXTRA"

        /**
         * Delegates to the private constructor, which restores only the six timestamps and the
         * age.
         */
        override fun createFromParcel(parcel: Parcel): SyncStatus = SyncStatus(parcel)

        override fun newArray(size: Int): Array<SyncStatus?> = arrayOfNulls(size)
    }
}
