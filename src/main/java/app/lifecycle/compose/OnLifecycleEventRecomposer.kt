/*
 * Public composable that passes a handler for all lifecycle events, taking owner and event,
 * unchanged to OnLifecycleEvent.
 */
package app.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.cymenex.zego.coreui.composable.OnLifecycleEvent

@Composable
fun OnLifecycleEventRecomposer(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    OnLifecycleEvent(onEvent)
}
