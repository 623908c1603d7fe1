/*
 * Fold step that applies each ThreadContextElement's value to the current thread, storing the
 * element and its previous value at the same index in the shared state.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextUpdater
    : (ThreadContextState, CoroutineContext.Element) -> ThreadContextState {
    override fun invoke(context: ThreadContextState, element: CoroutineContext.Element): ThreadContextState {
        if (element is ThreadContextElement<*>) {
            // The returned previous value is what a later restore needs; the arrays must hold
            // every thread-context element, or the writes run past their end.
            val oldValue = element.updateThreadContext(context.context)
            val i = context.index
            context.values[i] = oldValue
            context.index = i + 1
            context.elements[i] = element
        }

        return context
    }
}
