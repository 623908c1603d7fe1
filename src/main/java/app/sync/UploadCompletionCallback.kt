/*
 * Answers one activity-recognition upload. On success it deletes the file, takes the trip id from
 * the name before the first dot, and lists the task's files again with that id as tripGuid. If
 * none remain, it stamps the trip's motionSyncTs with the current time and writes its metadata. It
 * then unlocks and calls runSync again. An exception unlocks and reports ServerManager's error
 * type; a failed upload unlocks and passes its cause through.
 */
package app.sync

import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.logger.Timberish
import com.velrifen.core.network.ServerManager
import com.velrifen.core.trips.TripType
import com.velrifen.core.trips.TripsManager2
import java.io.File

class UploadCompletionCallback(private val file: File, private val syncTask: ActivityRecogSyncTask, private val constraints: BaseSyncTask.SyncConstraints) : OperationCompleted() {

    override fun onCompleted(ok: Boolean, cause: Int) {
        if (ok) {
            try {
                file.delete()

                val tripId = BaseSyncTask.getBaseName(file.name)

                // The original syncTrigger is kept; only tripGuid changes.
                val remainingFiles = syncTask.listFiles(BaseSyncTask.SyncConstraints(tripId, constraints.syncTrigger))
                Timberish.i(syncTask.tag, "activityrecog Upload Completed:" + file.name + ", files remaining: " + remainingFiles.size)

                if (remainingFiles.isEmpty()) {
                    val manager = TripsManager2.getBlockingSingleton2(syncTask.context, 21)
                    // A null manager or an unknown trip id skips the stamp.
                    val trip: TripType? = manager?.getTripByGuid(tripId)
                    trip?.motionSyncTs = System.currentTimeMillis()
                    trip?.writeMetadataAndBroadcast(false)
                }
                syncTask.unlock()
                syncTask.runSync(constraints)
            } catch (e: Exception) {
                Timberish.e(e)
                syncTask.unlock()
                syncTask.notifyCallbacks(false, ServerManager.getErrorType(syncTask.context, e))
            }

        } else {
            syncTask.unlock()
            syncTask.notifyCallbacks(false, cause)
        }
    }
}
