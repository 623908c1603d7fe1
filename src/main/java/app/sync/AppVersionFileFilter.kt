package app.sync

import java.io.File

/**
 * Non-empty regular files whose path contains .appVersion
 */
internal object AppVersionFileFilter: (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        // length() is also 0 for a missing file, so such files are rejected here too.
        return file.path.contains(".appVersion") && file.length() != 0L && file.isFile
    }
}
