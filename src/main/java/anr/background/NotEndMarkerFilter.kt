/*
 * False for whole lines like "----- end 1234 -----", which ends takeWhile.
 */
package anr.background

class NotEndMarkerFilter : (String) -> Boolean {

    override fun invoke(input: String): Boolean =
        !(input matches Regex("----- end \\d* -----"))

}
