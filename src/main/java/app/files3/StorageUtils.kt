/*
 * Reports free space on the data partition and resolves the trips and location directories,
 * creating the location directory when it is absent.
 */
package app.files3

import android.content.Context
import android.os.Environment
import android.os.StatFs
import app.support2.VelrifenFiles
import java.io.File

object StorageUtils {
    fun getFreeSpaceMb() : Float? = try {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Block size times available blocks gives bytes, and dividing by 1024*1024 gives
        // megabytes. For example, 4096-byte blocks × 51200 blocks = 200 MB.
        stat.blockSizeLong * stat.availableBlocksLong * 1.0f / (1024 * 1024)
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * Unknown free space (null) counts as not low; only a known value under 200 MB is low.
     */
    fun isLowSpace() = getFreeSpaceMb().let { freeSpace ->
        freeSpace != null && freeSpace < 200
    }

    fun getFilesDir(context: Context): File = VelrifenFiles.tripsDir(context)
    fun getLocationDir(ctx: Context) = File("${VelrifenFiles.velrifenDir(ctx)}/location/").also {
        if (!it.exists()) {
            it.mkdir()
        }
    }

}
