/*
 * Predicate true for empty strings or strings of only whitespace.
 */
package anr.background

class BlankStringCheck : (String) -> Boolean {

    override fun invoke(input: String): Boolean =
        input.isBlank()

}
