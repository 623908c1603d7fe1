/*
 * Posts the InstallInfo stored in each file that matches AppVersionFileFilter to
 * UpdatePackageV2/SendUpdate. For each file it takes the lock and signals the user's setting
 * change 13. It then reads and parses the file, logs the raw text with the file's name and length,
 * and starts the request. A SyncCallback receives this task, the file and the constraints.
 */
package app.sync

import android.content.Context
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.objects.InstallInfo
import com.velrifen.core.utils.ExcludeGenerated
import com.google.gson.GsonBuilder
import app.network2.FileListing
import app.support2.VelrifenFiles
import app.sync2.SyncCallback
import java.io.File

@ExcludeGenerated
class SdkUpdateSyncTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    companion object {
        const val TAG = "SdkUpdateSyncTask"
    }


    override fun runSync(constraints: SyncConstraints) {
        val files = listFiles(constraints)
        // No matching files means success is reported without taking the lock.
        if (files.isEmpty()) {
            notifyCallbacks(true, -1)
        } else {
            val gson = GsonBuilder().create()

            for (file in files) {
                // The lock is requested before each file, and a refusal ends the loop, so the
                // remaining files are not sent in this run.
                if (!mayLock()) {
                    return
                }
                // Without a user the setting change is skipped and the upload still goes ahead.
                VelrifenUser.getUser(context)?.onChangeSetting(13)
                val s = VelrifenFiles.readTextAt(0, file.name, context)
                val installInfo = gson.fromJson<InstallInfo>(
                    s,
                    InstallInfo::class.java
                )

                Timberish.Forest.i(TAG, "SendUpdate:$s, ${file.name}, length ${file.length()}")

                // There is no catch here, so an exception from invokeCore leaves runSync and goes
                // to its caller.
                client.invokeCore(
                    "UpdatePackageV2/SendUpdate",
                    gson.toJsonTree(installInfo),
                    "POST",
                    null,
                    constraints.syncTrigger,
                    file.name,
                    SyncCallback(this, file, constraints)
                )
            }
        }
    }


    override fun listFiles(constraints: SyncConstraints): Array<File> {
        return FileListing
            .filterFiles(context, AppVersionFileFilter).toTypedArray()
    }
}
