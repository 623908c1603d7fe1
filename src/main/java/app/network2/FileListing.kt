/*
 * Lists the files directly inside the VelrifenFiles directory and filters them; a null or empty
 * listing gives an empty list. Both filters drop files that no longer exist, and filterFilesArray
 * also drops zero-length files, which filterFiles keeps.
 */
package app.network2

import android.content.Context
import app.support2.VelrifenFiles
import java.io.File

object FileListing {
    fun listCacheFiles(ctx: Context): ArrayList<File> {
        val allFiles = VelrifenFiles.velrifenDir(ctx).listFiles()

        return if (allFiles.isNullOrEmpty()) ArrayList() else allFiles.toList()
                .let { ArrayList(it) }
    }

    fun filterFilesArray(ctx: Context, filter: (pathname: File) -> Boolean): Array<File> = listCacheFiles(ctx).filter {
        filter(it) && it.exists() && it.length() != 0L
    }.toTypedArray()

    fun filterFiles(ctx: Context, filter: (pathname: File) -> Boolean): List<File> = listCacheFiles(ctx).filter {
        filter(it) && it.exists()
    }
}
