package app.sync2

import app.network2.FileUploader
import app.sync.BaseSyncTask
import app.sync.CompletionAdapter
import app.sync.GpsSyncTask
import app.sync.UploadCompletedCallback
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse
import com.velrifen.core.logger.Timberish
import com.velrifen.core.trips.TripType
import java.io.File
import java.net.URI

/**
 * Answer to the location sync's SAS request for one trip's GPS file: the file is uploaded to the
 * URI in the reply and UploadCompletedCallback finishes it; a failure releases the lock and
 * reports.
 */
class TripSyncCallback(
    private val task: GpsSyncTask,
    private val file: File,
    private val type: TripType,
    private val constraints: BaseSyncTask.SyncConstraints,
    private val alreadySynced: Boolean,
) : ApiJsonOperationCallback {

    override fun onCompleted(jsonElement: JsonElement?, exception: Exception?, response: ServiceFilterResponse?) {
        try {
            if (exception != null || jsonElement == null || !jsonElement.isJsonPrimitive) {
                throw exception ?: IllegalStateException("no SAS uri for ${file.name}")
            }
            FileUploader().uploadFile(URI(jsonElement.asString), file.absolutePath,
                CompletionAdapter(UploadCompletedCallback(task, file, type, constraints, alreadySynced)))
        } catch (e: Exception) {
            Timberish.w(e, "${task.tag}: upload of ${file.name} failed", true)
            task.unlock(file.name)
            task.notifyCallbacks(false, BaseSyncTask.toErrorCode(e))
        }
    }
}
