package app.sync

import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.TripType
import com.google.gson.JsonElement

/**
 * Coroutine body of the maps sync: applies the maps and notifies success,
 * or logs the exception and notifies failure; then runs the sync step.
 */
suspend fun mapSyncJob(
    thisRef: MapsSyncTask,
    jsonElement: JsonElement,
    tripTypeArray: Array<TripType>
) {
    // Only Exception is caught; other throwables skip both notification and runSync.
    try {
        MapsSyncTask.applyMaps(thisRef, jsonElement, tripTypeArray)
        thisRef.notifyCallbacks(true, -1)
    } catch (e: Exception) {
        Timberish.Forest.e(e)
        sendOneLog(thisRef.context, 149, "exception in SyncMaps")
        thisRef.notifyCallbacks(false, 19)
    }
    // Outside the try, so this runs after success and after failure.
    thisRef.unlock()
}
