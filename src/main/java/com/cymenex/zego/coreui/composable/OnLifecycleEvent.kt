package com.cymenex.zego.coreui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A [DisposableEffect] that will observe activity lifecycle events [lifecycleUpdate] and invokes
 * the block once it occurs
 */
@Composable
fun OnLifecycleEvent(lifecycleUpdate: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // The observer calls the latest lambda, so a caller passing a new lambda on recomposition does
    // not cause re-registration.
    val currentLifecycleUpdate by rememberUpdatedState(lifecycleUpdate)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the owner, so a new owner removes the observer from the old lifecycle and adds one
    // to the new lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event -> currentLifecycleUpdate(owner, event) }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * A [DisposableEffect] that will observe activity lifecycle events [lifecycleUpdate] and invokes
 * the block once it occurs
 */
@Composable
fun OnLifecycleEvent(lifecycleUpdate: Lifecycle.Event, block: (LifecycleOwner) -> Unit) {
    // Every event still reaches the inner observer. Only the matching event calls block.
    OnLifecycleEvent { owner, event ->
        if (event == lifecycleUpdate) {
            block(owner)
        }
    }
}
