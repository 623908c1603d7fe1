/*
 * Runs one check on a string, chosen by kind: it tests whether the string parses as a Double,
 * tests whether it matches the email pattern, or wraps it in Compose mutable state.
 */
package app.validation

import androidx.compose.runtime.mutableStateOf
import androidx.core.util.PatternsCompat

internal class InputValidator(
    private val kind: Kind,
    private val input: String
) : () -> Any {

    enum class Kind {
        DOUBLE,
        EMAIL,
        STATE
    }

    /**
     * Returns a Boolean for DOUBLE and EMAIL and a MutableState<String> for STATE. Regex.matches
     * requires the whole input to match, not just a substring.
     */
    override fun invoke(): Any =
        when (kind) {
            Kind.DOUBLE -> try {
                input.toDouble()
                true
            } catch (e: Exception) {
                false
            }
            Kind.EMAIL -> Regex(PatternsCompat.EMAIL_ADDRESS).matches(input)
            Kind.STATE -> mutableStateOf(input)
        }
}
