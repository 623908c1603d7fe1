/*
 * Builds a batched name for one entry of a shared File array and renames that file on disk. On
 * success it replaces the array entry, so the caller sees the new file. The sync task creates it
 * with the trip, the trip's already-incremented batch count and the batch index.
 */
package app.sync

import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.TripType
import java.io.File

class AccelFileRenamer(
    private val tripType: TripType,
    private val sync: AccelSyncTask,
    private val batchIndex: Int,
    private val files: Array<File>
) {

    /**
     * New name is
     * tripGuid.b[this.tripType.mSensorBatchCount].f[this.batchIndex] followed by the remaining name tokens
     */
    fun renameFile(
        filePosition: Int,
        fileNameTokens: Array<String>
    ) {
        if (tripType.mSensorBatchCount < 0) {
            // A negative count is only logged, and renaming still goes ahead with it.
            sendOneLog(sync.context, sync.tag, "negative batch count?!")
        }
        // For tokens [g, accel, gz], count 4, index 2 and marker b, the name becomes
        // g.b4.f2.accel.gz.
        var newName = fileNameTokens[0] + "." + sync.batchMarker + tripType.mSensorBatchCount + ".f" + batchIndex
        for (i: Int in 1..<fileNameTokens.size)
            newName += "." + fileNameTokens[i]
        val newFile = File(files[filePosition].parent, newName)
        if (files[filePosition].renameTo(newFile)) {
            files[filePosition] = newFile
            Timberish.Forest.i(sync.tag, "file renamed: " + newFile.name + ", kb: " + newFile.length() / 1024)
        } else {
            // On failure the array entry keeps the old file, so a later renameUnbatchedFiles pass
            // counts it as unbatched again.
            Timberish.Forest.w(sync.tag, "failed renaming accel " + files[filePosition].name)
            sendOneLog(sync.context, 63, "couldn't rename file")
        }
    }
}
