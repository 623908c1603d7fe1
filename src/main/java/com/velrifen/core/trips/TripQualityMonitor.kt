package com.velrifen.core.trips

import android.content.Context
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import app.support2.VelrifenFiles
import java.io.File
import java.io.FileNotFoundException

/**
 * Keeps track of the ending location of the last recorded trip, in memory and on disk.
 */
object TripQualityMonitor {

    private var cachedEndingLocation: LocationInfo? = null

    /**
     * Returns the cached location, else reads it from disk.
     * @param ctx used for the file location and for logging errors
     * @return the ending location or null
     */
    fun getEndingLocationOfLastTrip(ctx: Context): LocationInfo? {
        // Once a location is cached, the disk is not read again. While the cache is null, every
        // call reads the file.
        if (cachedEndingLocation != null) {
            return cachedEndingLocation
        }
        try {
            val file = File(VelrifenFiles.userTripsDir(ctx), "trip_quality.velrifen")
            // A missing or unreadable file leaves the cache null, and the method returns null.
            if (file.exists() && readLocationFile(file) != null) {
                cachedEndingLocation = readLocationFile(file)
                Timberish.i(tag = "TripQualityMonitor",
                        message = "location read from disk: " + cachedEndingLocation!!.toSimpleString(), logToFile = true)
            } else {
                Timberish.i(tag = "TripQualityMonitor", message = "file doesn't exist", logToFile = true)
            }
        } catch (e: FileNotFoundException) {
            Timberish.d(e, false)
        } catch (e: Exception) {
            Timberish.e(e, true)
            sendOneLog(ctx, 131, "exception in getEndingLocationOfLastTrip")
        }

        return cachedEndingLocation
    }

    /**
     * Reads the first location of the file; an empty file is deleted.
     * @param file the file to read
     * @return a LocationInfo object or NULL
     */
    @Throws(FileNotFoundException::class)
    private fun readLocationFile(file: File): LocationInfo? {
        val locationInfos: List<LocationInfo>?
        try {
            locationInfos = VelrifenFiles.readEntries(file, LocationInfo::class.java)
            // A null list throws NullPointerException here, which is not caught below and so
            // reaches the caller.
            return locationInfos!![0]

        } catch (e: ArrayIndexOutOfBoundsException) {
            // Only ArrayIndexOutOfBoundsException from this first-element read deletes the file.
            if (file.delete()) {
                Timberish.d(tag = "TripQualityMonitor", message = file.name + " is deleted!", logToFile = true)
            } else {
                Timberish.d(tag = "TripQualityMonitor", message = "Unable to delete the file.", logToFile = true)
            }
            Timberish.w(e, "ArrayIndexOutOfBounds", true)
            return null
        }

    }

    /**
     * Distance between the given location and the ending location of the last trip.
     * @return -1 if last location not available, else return real value
     */
    fun getDistanceToLastTrip(ctx: Context, loc: LocationInfo): Int {
        // −1 means no stored location. The distance is truncated to a whole number.
        val endingLocationOfLastTrip = getEndingLocationOfLastTrip(ctx) ?: return -1
        return loc.getDistanceTo(endingLocationOfLastTrip).toInt()
    }

    /**
     * A newly recorded trip has just finished: caches its ending location and writes it to disk when not null.
     */
    fun onNewFinishedTrip(ctx: Context, endingLocation: LocationInfo?) {
        try {
            Timberish.i("TripQualityMonitor", "onNewFinishedTrip, " + (endingLocation?.toString() ?: "null"))
            // A null ending location clears the cache but leaves the file, so the next read
            // returns the earlier trip's location from disk.
            cachedEndingLocation = endingLocation
            if (endingLocation != null) {
                // Only a non-null location is written, under the same name that
                // getEndingLocationOfLastTrip reads.
                VelrifenFiles.writeEntry(ctx, VelrifenFiles.userTripsDir(ctx), "trip_quality.velrifen", endingLocation, false)
            }

        } catch (e: Exception) {
            Timberish.e(e, true)
            sendOneLog(ctx, 131, "exception in onNewFinishedTrip")
        }

    }
}
