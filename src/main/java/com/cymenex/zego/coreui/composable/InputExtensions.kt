package com.cymenex.zego.coreui.composable

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent

/**
 * Detect enter key hit event from a technical keyboard and invoke [action]
 *
 * @param action action to be executed on key hit
 * @return updated [Modifier] with the key hit event
 */
fun Modifier.onEnterKeyHit(action: () -> Unit): Modifier = onKeyEvent { event ->
    if (event.key == Key.Enter) {
        // Returning true consumes Enter so it goes no further. Other keys return false and keep
        // propagating.
        if (event.type == KeyEventType.KeyUp) action()
        true
    } else {
        false
    }
}
