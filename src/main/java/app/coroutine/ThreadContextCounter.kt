/*
 * Fold step that counts the ThreadContextElements in a coroutine context.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextCounter
    : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(accumulated: Any?, element: CoroutineContext.Element): Any? {
        var result = accumulated

        if (element is ThreadContextElement<*>) {
            // A non-Int accumulator counts as 1, so the first element seen after a null start
            // yields 2; an accumulator of exactly 0 is replaced by the element itself.
            val oldState : Int = (accumulated as? Int) ?: 1
            val newState : Any? = if (oldState == 0) {
                element
            } else {
                oldState + 1
            }

            result = newState
        }

        return result
    }
}
