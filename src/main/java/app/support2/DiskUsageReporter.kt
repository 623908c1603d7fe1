package app.support2

import android.content.Context
import java.io.File

/** Bytes the app keeps on the device, by folder (the storage analytics event reports them). */
object DiskUsageReporter {

    /** The app's cache folder. */
    @JvmStatic
    fun getCacheSizeMb(context: Context): Long = size(context.cacheDir)

    /** The app's whole data folder (files, databases, preferences, cache). */
    @JvmStatic
    fun getSecondaryDirSize(context: Context): Long = size(context.filesDir.parentFile)

    /** The app's files folder. */
    @JvmStatic
    fun getFilesDirSize(context: Context): Long = size(context.filesDir)

    private fun size(folder: File?): Long = folder?.walk()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
