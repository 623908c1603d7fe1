/*
 * Uploads activity-recognition files to blob storage, one file per run. A run needs a user and a
 * free lock; it lists the trips folder through RecognitionFileFilter and sends one GET for the
 * first file whose lock it takes. It then returns at once, and FileUploadCallback carries on from
 * there. When nothing is listed, listeners are told the run succeeded with cause -1.
 */
package app.sync

import com.velrifen.core.util_private.Utils
import android.content.Context
import app.sync2.FileUploadCallback
import app.support2.VelrifenFiles
import app.sync2.RecognitionFileFilter
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import java.io.File

class ActivityRecogSyncTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    override fun runSync(constraints: SyncConstraints) {

        if (VelrifenUser.getUser(context, true) == null) {
            notifyCallbacks(false, 7)
            return
        }

        // Returns without notifying, so registered listeners wait until the run that holds the
        // lock reports.
        if (locked.get()) {
            log(tag, "locked1")
            return
        }

        val files: Array<File> = listFiles(constraints)

        for (file in files) {

            // When the lock is taken, the run returns at once. A later file is tried only while
            // mayLock keeps failing.
            if (mayLock()) {
                Timberish.i(tag, "API:Sas/GetSasGeneric?id=" + file.name)
                val url = Utils.buildBlobSasUrl(file, "activityrecog")
                client.invokeCore(url, null, "GET", null, constraints.syncTrigger, file.name,
                        FileUploadCallback(28, file, this, constraints))

                // the upload callback starts the next sync
                return
            }
        }

        if (files.isEmpty()) {
            notifyCallbacks(true, -1)
        } else {
            log(tag, "still have AR files")
        }

    }

    /**
     * File.listFiles gives null when the folder is missing or cannot be read, and that becomes an
     * empty array.
     */
    override fun listFiles(constraints: SyncConstraints): Array<File> {
        return VelrifenFiles.tripsDir(context).listFiles(RecognitionFileFilter(this, constraints)) ?: return arrayOf()

    }


    companion object

    class TripSyncConstraints(tripGuid: String?, syncTrigger: Int) : BaseSyncTask.SyncConstraints(tripGuid, syncTrigger)
}
