/*
 * Inverse of DalvikThreadsMatcher, so dropWhile skips everything before the header.
 */
package anr.background

class NotDalvikThreadsFilter : (String) -> Boolean {

    override fun invoke(input: String): Boolean =
        !(input matches Regex("DALVIK THREADS \\(\\d*\\):"))

}
