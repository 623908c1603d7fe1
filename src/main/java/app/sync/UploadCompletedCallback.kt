/*
 * Handles the end of one GPS file upload. On success it marks the file uploaded, releases its lock
 * and starts the next queue pass. On failure it releases the lock and reports cause 19. In both
 * cases it logs and broadcasts the unsynced trip count.
 */
package app.sync

import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.logger.Timberish
import com.velrifen.core.trips.VelrifenBroadcastReceiver
import com.velrifen.core.trips.TripType
import java.io.File

class UploadCompletedCallback(
    val owner: GpsSyncTask,
    val file: File,
    val tripType: TripType,
    val constraints: BaseSyncTask.SyncConstraints,
    val alreadySynced: Boolean
) : OperationCompleted() {
    override fun onCompleted(completedWithoutErrors: Boolean) {
        if (completedWithoutErrors) {
            GpsSyncTask.markUploaded(owner, file, tripType, constraints, alreadySynced)
            owner.unlock(file.name)

            owner.uploadFiles(constraints)
        } else {
            owner.unlock(file.name)

            owner.notifyCallbacks(false, 19)
        }

        Timberish.Forest.i( owner.tag,"upload Completed, $completedWithoutErrors, ${file.name}, syncTs: ${tripType.syncTimestampsToString()}")
        VelrifenBroadcastReceiver.broadcastUnsyncedTripsNumber(owner.context, 1)
    }
}
