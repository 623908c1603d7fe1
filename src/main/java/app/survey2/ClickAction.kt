/*
 * Runs on click and passes the shared state to onAction, choosing by strategy whether to read the
 * value, decrement it as an Int, or flip it as a Boolean.
 */
package app.survey2

import androidx.compose.runtime.MutableState

// strategy selects which click behaviour runs on the shared state
class ClickAction(private val onAction: (Any?) -> Unit, private val data: MutableState<Any?>, private val strategy: Int) : () -> Unit {
    override fun invoke() {
        when (strategy) {
            0 -> onAction(data.value)
            // The value is decremented before the call, so a state of 3 becomes 2 and onAction
            // receives 2; a non-Int value makes the cast throw.
            1 -> { data.value = (data.value as Int) - 1
                onAction(data.value) }
            2 -> onAction(data.value)
            else -> { onAction(!(data.value as Boolean))
                data.value = !(data.value as Boolean) }
        }
    }
}
