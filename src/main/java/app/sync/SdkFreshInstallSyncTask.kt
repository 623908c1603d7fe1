/*
 * Sends the stored install information to InstallCounter/SendInstall. Only the first file that
 * matches InstallVersionFilter is handled per run. Its text is parsed into an InstallInfo and the
 * lock is taken. The info is then posted with a SyncCallback that receives the info, this task and
 * the file.
 */
package app.sync

import android.content.Context
import com.velrifen.core.logger.Timberish
import com.velrifen.core.objects.InstallInfo
import com.google.gson.GsonBuilder
import app.network2.ErrorLogger
import app.network2.FileListing
import app.support2.VelrifenFiles
import app.sync2.SyncCallback
import java.io.File

class SdkFreshInstallSyncTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    companion object {}

    override fun runSync(constraints: SyncConstraints) {
        val files = listFiles(constraints)
        // With no matching file, the run reports success without taking the lock.
        if (files.isEmpty()) {
            notifyCallbacks(true, -1)
        } else {
            // Any further files wait for later runs.
            val file = files[0]
            val gson = GsonBuilder().create()
            val installInfo = gson.fromJson<InstallInfo>(
                VelrifenFiles.readTextAt(0, file.name, context),
                InstallInfo::class.java
            )


            // The lock is taken only after the file has been read and parsed; if it is held
            // elsewhere, the run returns silently.
            if (!mayLock()) {
                return
            }

            val msg = "SendInstall:${gson.toJsonTree(installInfo)}"
            Timberish.Forest.i("ND", msg, true)

            try {

                client.invokeCore(
                    "InstallCounter/SendInstall",
                    gson.toJsonTree(installInfo),
                    "POST",
                    null,
                    constraints.syncTrigger,
                    file.name,
                    SyncCallback(installInfo, this, file)
                )

            } catch (e: Exception) {
                // A request that failed to start reports failure 19 and then releases the lock.
                ErrorLogger.logException(e, "Exception in SdkFreshInstall, 2")
                notifyCallbacks(false, 19)
                unlock()
            }

        }
    }

    override fun listFiles(constraints: SyncConstraints): Array<File> {
        return FileListing
            .filterFiles(context, InstallVersionFilter).toTypedArray()
    }
}
