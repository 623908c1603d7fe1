/*
 * Deletes the first file of a pair, recursively, only when the second is null.
 */
package app.cache.files

import java.io.File

object DeleteUnpairedFileAction : (Pair<File, File?>) -> Unit {
    override fun invoke(file: Pair<File, File?>) {
        if (file.second == null) file.first.deleteRecursively()
    }
}
