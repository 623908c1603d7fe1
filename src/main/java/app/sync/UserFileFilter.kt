package app.sync

import com.velrifen.core.VelrifenUser
import java.io.File

/**
 * Accepts non-empty files matching the task's file pattern and not the excluded path.
 * Files marked with "@1@" are accepted only when they belong to the given user.
 */
class UserFileFilter(
    private val user: VelrifenUser?,
    private val config: GenericSyncTask,
    private val excludedPath: String
) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        // Unmarked files skip the user check; marked files fail when no user is set.
        if (file.name.startsWith("@1@")) {
            val u = user ?: return false
            if (!file.name.contains(u.legacyIdentifier)) return false
        }
        val patternFilter = config.filePattern
        // length() is 0 for missing files as well, so those are rejected too.
        return file.path.contains(patternFilter)
            && !file.path.contains(excludedPath)
            && file.length() != 0L
    }
}
