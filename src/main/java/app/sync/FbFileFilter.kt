package app.sync

import java.io.File

/**
 * Accepts files (not directories) whose path contains ".fb".
 */
object FbFileFilter : (File) -> Boolean {
    /**
     * Matches ".fb" anywhere in the full path, not only as the extension.
     */
    override fun invoke(file: File): Boolean =
        file.isFile && file.path.contains(".fb")
}
