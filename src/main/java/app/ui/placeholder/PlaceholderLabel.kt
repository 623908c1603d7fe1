/*
 * Maps any input, null included, to the fixed string "?".
 */
package app.ui.placeholder

object PlaceholderLabel : (Any?) -> String {
    override fun invoke(value: Any?): String = "?"
}
