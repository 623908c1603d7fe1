package app.sync2

import app.network2.FileUploader
import app.sync.BaseSyncTask
import app.sync.BlobSyncTask
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse
import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.logger.Timberish
import java.io.File
import java.net.URI

/**
 * Answer to BlobSyncTask's SAS request for one file: the reply is the upload URI; the file is
 * uploaded there, then handed to the task's after-success action and the task goes on with the
 * next file. Any failure releases the lock and reports the error.
 */
class BlobSasCallback(
    private val file: File,
    private val task: BlobSyncTask,
    private val constraints: BaseSyncTask.SyncConstraints,
) : ApiJsonOperationCallback {

    constructor(task: BlobSyncTask, file: File, constraints: BaseSyncTask.SyncConstraints) : this(file, task, constraints)

    override fun onCompleted(jsonElement: JsonElement?, exception: Exception?, response: ServiceFilterResponse?) {
        try {
            if (exception != null || jsonElement == null || !jsonElement.isJsonPrimitive) {
                fail(exception ?: IllegalStateException("no SAS uri for ${file.name}"))
                return
            }
            FileUploader().uploadFile(URI(jsonElement.asString), file.absolutePath, object : OperationCompleted() {
                override fun onCompleted(success: Boolean, numParams: Int) {
                    if (!success) {
                        task.unlock()
                        task.notifyCallbacks(false, numParams)
                        return
                    }
                    task.actionToFileAfterSuccess(task.context, file)
                    task.unlock()
                    task.runSync(constraints)
                }
            })
        } catch (e: Exception) {
            fail(e)
        }
    }

    private fun fail(e: Exception) {
        Timberish.w(e, "BlobSyncTask upload failed: ${file.name}", true)
        task.unlock()
        task.notifyCallbacks(false, BaseSyncTask.toErrorCode(e))
    }
}
