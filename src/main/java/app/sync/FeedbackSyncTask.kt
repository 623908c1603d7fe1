package app.sync

import com.velrifen.core.util_private.Utils
import android.content.Context
import app.sync2.FileUploadCallback
import app.network2.ErrorLogger
import com.velrifen.core.logger.log
import app.network2.FileListing
import com.velrifen.components.logger.ExtendedLog
import com.velrifen.components.logger.LoggerUtils
import com.velrifen.core.network.ServerManager
import com.google.gson.Gson
import java.io.File

/** sync logs */
class FeedbackSyncTask(context: Context, tag: String) :
    BaseSyncTask(context, tag, ServerManager.getInstance(context).createLogsClient(context)) {

    /**
     * Sends each listed file as an ExtendedLog POST. An empty listing reports success with cause
     * -1, and any exception releases the lock and reports failure with cause 19.
     */
    override fun runSync(constraints: SyncConstraints) {
        try {
            val filteredFiles = listFiles(constraints)
            if (filteredFiles.isEmpty()) {
                notifyCallbacks(true, -1)
                return
            }

            for (f in filteredFiles) {
                // The lock is per file name. If it can't be taken, the whole run stops and the
                // remaining files wait for a later run.
                if (!mayLock(f.name)) {
                    return
                }

                val buffer = LoggerUtils.readVelrifenFile(f)

                val gson = Gson()
                // Parsing into ExtendedLog and re-serializing it with toJsonTree means only fields
                // that ExtendedLog maps are posted.
                val lg = gson.fromJson(buffer, ExtendedLog::class.java)

                // only whether a token is present is logged, never its value
                log(context, TAG, "auth token: ${if (client.getCurrentUser() != null) "present" else "missing"}")

                client.invokeCore("ExtendedLog/SendLogs", gson.toJsonTree(lg), "POST", null,
                    constraints.syncTrigger, f.name,
                    FileUploadCallback(29, f, this, constraints))
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, "Exception in FeedbackSyncTask")
            unlock()
            notifyCallbacks(false, 19)
        }

    }

    override fun listFiles(constraints: SyncConstraints): Array<File> {
        return FileListing.filterFilesArray(context, FbFileFilter)
    }

    companion object {
        const val TAG = "FeedbackSyncTask"
    }
}
