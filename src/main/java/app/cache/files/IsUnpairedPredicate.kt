/*
 * Tests a file pair: true exactly when its second element is null.
 */
package app.cache.files

import java.io.File

object IsUnpairedPredicate : (Pair<File, File?>) -> Boolean {
    override fun invoke(pair: Pair<File, File?>): Boolean = pair.second == null
}
