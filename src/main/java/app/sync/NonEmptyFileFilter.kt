package app.sync

import java.io.File

/**
 * Accepts non-empty files whose path contains the task's file extension string.
 */
class NonEmptyFileFilter(private val config: LogSyncTask) : (File) -> Boolean {
    /**
     * A missing file also reports length 0 and is rejected.
     */
    override fun invoke(file: File): Boolean =
        file.isFile && file.path.contains(config.fileExtension) && file.length() != 0L
}
