/*
 * Fold step that returns the first ThreadContextElement in a coroutine context and keeps that
 * element unchanged through the rest of the fold.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextFinder
    : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        var result = found

        if (found == null) {
            // Other elements give null here, so the search goes on.
            result = element as? ThreadContextElement<*>
        }

        return result
    }
}
