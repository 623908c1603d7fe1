/*
 * Uploads non-empty files whose path contains the given extension into the named blob container. A
 * run reports success with cause -1 when nothing is listed, and fails with 19 when low memory was
 * seen recently. Otherwise it takes the lock and sends one request, which BlobSasCallback answers.
 * Without a current user it POSTs to FreeBlob through an unauthenticated client; with one it GETs
 * a SAS URL built with the changeFileNameTo name. The constructor's actionToFileAfterSuccess
 * deletes the file by default.
 */
package app.sync

import com.velrifen.core.util_private.Utils
import android.content.Context
import app.network2.FileListing
import app.support2.GsonHelper
import app.sync2.BlobSasCallback
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.VelrifenMobileService
import com.velrifen.core.network.ServerManager
import com.velrifen.core.objects.BlobUploadType
import java.io.File

/**
 * Uploads the listed files to a blob container, one file per lock.
 */
class BlobSyncTask
(context: Context, tag: String, client: VelrifenMobileService = ServerManager.getClient(context), private val container: String, val extension: String, private val changeFileNameTo: (String) -> String = { it },
 val actionToFileAfterSuccess: (Context, File) -> Unit = { _, file -> file.delete() }) : BaseSyncTask(context, tag, client) {

    override fun runSync(constraints: SyncConstraints) {
        val syncCtx = context
        try {
            val l = container
            val files: Array<File> = listFiles(constraints)

            if (files.isEmpty()) {
                log(syncCtx, tag, "No files to be synced")
                notifyCallbacks(true, -1)
                return
            }

            if (isLowMemory()) {
                notifyCallbacks(false, 19)
                Timberish.w(tag, "low memory detected, sync was interrupted", true)
                return
            }

            for (file in files) {

                Timberish.i(tag, "BlobSync going: ${file.path}, container: $l")

                // After a GET is sent, the loop reaches the next file, where mayLock fails because
                // the lock is still held. So only one request leaves per run, and the callback
                // must unlock.
                if (!mayLock()) {
                    return
                }

                if (client.currentUser == null) {
                    val upload = BlobUploadType(l, file)
                    // The body is the container and the file, serialized with Gson.
                    ServerManager.createNoAuthClient(syncCtx).invokeCore("FreeBlob", GsonHelper.GSON.toJsonTree(upload), "POST", null, constraints.syncTrigger, file.name, BlobSasCallback(file, this, constraints))
                    return
                }

                val url = Utils.buildBlobSasUrl(file, l, changeFileNameTo(file.name))
                client.invokeCore(url, null, "GET", null, constraints.syncTrigger, file.name, BlobSasCallback(file, this, constraints))
            }

        } catch (e: Exception) {
            log(e)
            sendOneLog(syncCtx, 314, "exception in BLobSyncTask")
            unlock()

            notifyCallbacks(false, 19)
        }

    }

    override fun listFiles(constraints: SyncConstraints): Array<File> {
        // The extension is matched anywhere in the path, so ".log" also accepts "a.log.bak".
        return FileListing.filterFilesArray(context) { it.isFile && it.path.contains(extension) && it.length() != 0L }
    }


    companion object {

        const val DEFAULT_VALUE: Int = 0

    }
}
