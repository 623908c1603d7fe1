/*
 * Answers one log upload. On success it applies the task's after-success action to the file,
 * unlocks and calls runSync again for the next file. An exception from that action is logged and
 * sendLogs is called, and the chain goes on. On failure it unlocks and reports cause 19.
 */
package app.sync

import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendLogs
import java.io.File

class LogUploadCallback(private val task: BlobSyncTask,
                        private val lastLogFile: File,
                        private val constraints: BaseSyncTask.SyncConstraints) : OperationCompleted() {

    override fun onCompleted(ok: Boolean, cause: Int) {
        if (ok) {
            try {
                Timberish.i("ND", "Log Upload Completed", true)

                task.actionToFileAfterSuccess(task.context, lastLogFile)

            } catch (e: Exception) {
                Timberish.e(e)
                sendLogs(task.context)
            }

            // The lock must be released before runSync, or mayLock in that run fails and the chain
            // stops.
            task.unlock()
            task.runSync(constraints)
        } else {
            task.unlock()
            task.notifyCallbacks(false, 19)
        }
    }
}
