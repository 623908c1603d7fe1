package app.sync2

import app.sync.ActivityRecogSyncTask
import app.sync.BaseSyncTask
import java.io.File
import java.io.FileFilter

/**
 * The activity recognition files ("<trip>.<n>.ar") an AR sync sends: non-empty, of the trip the
 * constraints name when they name one.
 */
class RecognitionFileFilter(
    private val task: ActivityRecogSyncTask,
    private val constraints: BaseSyncTask.SyncConstraints,
) : FileFilter {
    override fun accept(file: File): Boolean {
        val tripGuid = constraints.tripGuid
        return file.isFile && file.length() != 0L && file.name.endsWith(".ar") &&
            (tripGuid == null || BaseSyncTask.getBaseName(file.name) == tripGuid)
    }
}
