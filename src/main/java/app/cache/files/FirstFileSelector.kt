/*
 * Takes a file pair and returns its first file, ignoring the second.
 */
package app.cache.files

import java.io.File

object FirstFileSelector : (Pair<File, File?>) -> File {
    override fun invoke(pair: Pair<File, File?>): File = pair.first
}
