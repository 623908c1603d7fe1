/*
 * Whole-line match, e.g. "DALVIK THREADS (12):"; the digits may be empty.
 */
package anr.background

class DalvikThreadsMatcher : (String) -> Boolean {

    override fun invoke(input: String): Boolean =
        input matches Regex("DALVIK THREADS \\(\\d*\\):")

}
