package app.sync2

import app.sync.BaseSyncTask
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse
import com.velrifen.core.logger.Timberish
import com.velrifen.core.objects.InstallInfo
import com.velrifen.core.trips.DbHelper
import com.velrifen.core.trips.PresentDevice
import java.io.File

/**
 * Answer to a sync task's one request: the off-trip Bluetooth connections (marked synced on
 * success), or an install / update report file (deleted on success; the update sync then goes on
 * with its next file). Either way the task's lock is released and its listeners told.
 */
class SyncCallback private constructor(
    private val task: BaseSyncTask,
    private val devices: Array<PresentDevice>?,
    private val dbHelper: DbHelper?,
    private val file: File?,
    private val constraints: BaseSyncTask.SyncConstraints?,
) : ApiJsonOperationCallback {

    constructor(kind: Int, devices: Array<PresentDevice>, dbHelper: DbHelper, task: BaseSyncTask) :
        this(task, devices, dbHelper, null, null)

    constructor(installInfo: InstallInfo, task: BaseSyncTask, file: File) : this(task, null, null, file, null)

    constructor(task: BaseSyncTask, file: File, constraints: BaseSyncTask.SyncConstraints) :
        this(task, null, null, file, constraints)

    override fun onCompleted(jsonElement: JsonElement?, exception: Exception?, response: ServiceFilterResponse?) {
        if (exception != null) {
            Timberish.w(exception, "${task.tag} request failed", true)
            task.unlock()
            task.notifyCallbacks(false, BaseSyncTask.toErrorCode(exception))
            return
        }
        try {
            devices?.forEach {
                // syncedState 1: sent.
                it.scanMode = 1
                dbHelper!!.tripWriter.updateDevice(it)
            }
            file?.delete()
        } catch (e: Exception) {
            Timberish.w(e, "${task.tag} could not mark the sent data", true)
        }
        task.unlock()
        if (constraints != null) {
            task.runSync(constraints)
        } else {
            task.notifyCallbacks(true, -1)
        }
    }
}
