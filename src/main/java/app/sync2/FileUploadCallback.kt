package app.sync2

import app.network2.FileUploader
import app.sync.BaseSyncTask
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse
import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.logger.Timberish
import java.io.File
import java.net.URI

/**
 * Answer to the request a file sync task sent for one file. Kind [SAS_UPLOAD] (activity
 * recognition files) gets the upload URI and uploads the file there; the other kinds (the generic
 * and the feedback syncs) sent the file's content with the request. Once the file is delivered it
 * is deleted and the task goes on with its next file; a failure releases the lock and reports.
 */
class FileUploadCallback(
    private val kind: Int,
    private val file: File,
    private val task: BaseSyncTask,
    private val constraints: BaseSyncTask.SyncConstraints,
) : ApiJsonOperationCallback {

    override fun onCompleted(jsonElement: JsonElement?, exception: Exception?, response: ServiceFilterResponse?) {
        if (exception != null) {
            fail(exception)
            return
        }
        if (kind != SAS_UPLOAD) {
            delivered()
            return
        }
        try {
            if (jsonElement == null || !jsonElement.isJsonPrimitive) {
                fail(IllegalStateException("no SAS uri for ${file.name}"))
                return
            }
            FileUploader().uploadFile(URI(jsonElement.asString), file.absolutePath, object : OperationCompleted() {
                override fun onCompleted(success: Boolean, numParams: Int) {
                    if (success) {
                        delivered()
                    } else {
                        task.unlock()
                        task.notifyCallbacks(false, numParams)
                    }
                }
            })
        } catch (e: Exception) {
            fail(e)
        }
    }

    private fun delivered() {
        file.delete()
        task.unlock()
        task.runSync(constraints)
    }

    private fun fail(e: Exception) {
        Timberish.w(e, "${task.tag}: upload of ${file.name} failed", true)
        task.unlock()
        task.notifyCallbacks(false, BaseSyncTask.toErrorCode(e))
    }

    companion object {
        const val SAS_UPLOAD = 28
    }
}
