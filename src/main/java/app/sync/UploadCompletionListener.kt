/*
 * Handles the outcome of one accel file upload. On success it deletes the file and stamps
 * accelSyncTs once getPendingBytes reports no bytes left for the trip. It then clears the
 * in-flight entry and has the sync task continue with the trip's files. On an exception or a
 * failed upload it clears the entry and reports failure to the task's callbacks.
 */
package app.sync

import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.TripType
import java.io.File

internal class UploadCompletionListener(
    private val file: File,
    private val sync: AccelSyncTask,
    private val trip: TripType,
    private val constraints: AccelSyncTask.AccelSyncConstraints,
    private val files: Array<File>
) : OperationCompleted() {
    override fun onCompleted(result: Boolean, errorCode: Int) {
        super.onCompleted(result, errorCode)
        if (result) {
            try {
                // If deletion fails, the file keeps its length, so uploadTripFiles uploads it
                // again and does not treat the trip as finished.
                if (!file.delete()) sendOneLog(
                    sync.context,
                    250,
                    "cant delete " + file.name
                )
                val pendingBytes = sync.getPendingBytes(
                    trip.guid,
                    constraints.syncTrigger
                )
                val stillHasFiles = pendingBytes > 0
                Timberish.Forest.i(sync.tag, "Still have files to sync for trip guid " + trip.guid + "? " + stillHasFiles)
                if (!stillHasFiles) {
                    trip.accelSyncTs = System.currentTimeMillis()
                    trip.writeMetadataAndBroadcast(false)
                }
                // Cleared before uploadTripFiles runs, so this name no longer counts as in flight.
                sync.syncWithConstraints(file)
                // upload the rest of the trip's files
                sync.uploadTripFiles(
                    files,
                    trip,
                    constraints
                )
            } catch (ex: Exception) {
                sync.syncWithConstraints(file)
                log( ex)
                sync.notifyCallbacks(false, BaseSyncTask.toErrorCode(ex))
            }
        } else {
            sync.syncWithConstraints(file)
            sync.notifyCallbacks(false, errorCode)
        }
        Timberish.Forest.i(sync.tag, "upload attempt Completed: " + file.name + ", result: " + result + ", " + trip.syncTimestampsToString())
    }
}
