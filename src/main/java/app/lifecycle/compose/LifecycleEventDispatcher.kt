/*
 * Builds a lifecycle callback that filters by event.
 */
package app.lifecycle.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal fun LifecycleEventDispatcher(
    event: Lifecycle.Event,
    onEvent: (LifecycleOwner) -> Unit
): (LifecycleOwner, Lifecycle.Event) -> Unit = { owner, event2 ->
    if (event2 == event) {
        // Runs only on an exact match: with ON_RESUME chosen, ON_PAUSE is ignored and ON_RESUME
        // passes the owner.
        onEvent(owner)
    }
}
