/*
 * Builds a disposable-effect body that registers a lifecycle observer and removes it on dispose.
 * The callback is read from State at each event, so a newer callback takes effect without
 * re-registering.
 */
package app.lifecycle.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal fun LifecycleObserverEffect(
    currentLifecycleOwner: State<LifecycleOwner>,
    currentOnEvent: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
): (DisposableEffectScope) -> DisposableEffectResult = {
    val lifecycle = currentLifecycleOwner.value.lifecycle
    val observer = LifecycleEventObserver { owner, event ->
        currentOnEvent.value(owner, event)
    }

    lifecycle.addObserver(observer)
    object : DisposableEffectResult {
        override fun dispose() {
            // The lifecycle was read once at start, so removal targets the same lifecycle even if
            // the owner state changed.
            lifecycle.removeObserver(observer)
        }
    }
}
