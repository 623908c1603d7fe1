/*
 * Public composable that passes one lifecycle event type and its owner handler, both unchanged, to
 * OnLifecycleEvent, adding no logic of its own.
 */
package app.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.cymenex.zego.coreui.composable.OnLifecycleEvent

@Composable
fun LifecycleEventComposable(event: Lifecycle.Event, onEvent: (LifecycleOwner) -> Unit) {
    OnLifecycleEvent(event, onEvent)
}
