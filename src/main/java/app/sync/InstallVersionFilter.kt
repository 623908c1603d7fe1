package app.sync

import java.io.File

/**
 * Accepts any file whose path contains the "installVersion" substring.
 */
object InstallVersionFilter : (File) -> Boolean {
    /**
     * No isFile check, so a matching directory passes too.
     */
    override fun invoke(file: File): Boolean =
        file.path.contains("installVersion")
}
