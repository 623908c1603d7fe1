/*
 * Lists files through ActivityRecogSyncTask with TripSyncConstraints(null, 1) and reads each
 * file's timestamp from the third dot-separated part of its name.
 */
package app.files3

import android.content.Context
import app.sync.ActivityRecogSyncTask
import java.io.File
import javax.inject.Inject

class ArFileRepo @Inject constructor (context: Context) : FileRepo(context) {

    override fun listFiles(): Array<File> = ActivityRecogSyncTask(context, "ArFilesRepo").listFiles(constraints = ActivityRecogSyncTask.TripSyncConstraints(null, 1))

    override fun getTimestampPosition(splitFileName: List<String>) = 2
}
