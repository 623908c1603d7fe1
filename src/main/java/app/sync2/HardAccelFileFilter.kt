package app.sync2

import app.sync.AccelSyncTask
import java.io.File
import java.io.FileFilter

/**
 * The accelerometer files an accel sync sends: non-empty "hardAccel" files (only the zipped
 * "hardAccelZip" ones when [onlyGzippedFiles]), of one trip when [tripNameToFilterBy] is set.
 * [allowMobileNetworks] tells that the run goes over a metered network (the caller has checked the
 * mobile data cap already).
 */
class HardAccelFileFilter(
    private val sync: AccelSyncTask,
    private val onlyGzippedFiles: Boolean,
    private val allowMobileNetworks: Boolean,
    private val tripNameToFilterBy: String?,
) : FileFilter {
    override fun accept(file: File): Boolean {
        val name = file.name
        return file.isFile && file.length() != 0L &&
            name.contains(if (onlyGzippedFiles) "hardAccelZip" else "hardAccel") &&
            (tripNameToFilterBy == null || name.startsWith(tripNameToFilterBy))
    }
}
