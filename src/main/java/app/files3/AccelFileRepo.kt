/*
 * Supplies the file list from an AccelSyncTask and tells FileRepo where the timestamp sits in a
 * dot-split file name, so the base class can find the oldest file.
 */
package app.files3

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import app.network2.NetworkUsageReader
import app.sync.AccelSyncTask
import java.io.File
import javax.inject.Inject

class AccelFileRepo @Inject constructor (context: Context) : FileRepo(context) {

    override fun listFiles(): Array<File> = AccelSyncTask(context, "AccelFilesRepo", NetworkUsageReader(context)).listFiles(constraints = AccelSyncTask.AccelSyncConstraints(null, 2, false))

    @SuppressLint("NewApi")
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun Context.createFileCache(): NetworkUsageReader? = NetworkUsageReader(this)

    override fun getTimestampPosition(splitFileName: List<String>) : Int =
      when (splitFileName.size) {
          // A five-part name reads its timestamp from index 3 and a seven-part name from index 5.
          // Any other count gives Integer.MAX_VALUE, which FileRepo treats as missing and turns
          // into Long.MAX_VALUE.
          5 -> 3
          7 -> 5
          else -> Integer.MAX_VALUE
      }
}
