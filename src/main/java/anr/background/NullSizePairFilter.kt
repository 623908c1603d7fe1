/*
 * True when the pair's Long is null, whatever its File.
 */
package anr.background

import java.io.File

class NullSizePairFilter : (Pair<File, Long?>) -> Boolean {

    override fun invoke(input: Pair<File, Long?>): Boolean =
        input.second == null

}
