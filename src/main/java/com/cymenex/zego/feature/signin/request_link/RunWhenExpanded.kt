package com.cymenex.zego.feature.signin.request_link

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Run [content] only if the target or current value of [ModalBottomSheetState] is [ModalBottomSheetValue.Expanded]
 */
@Composable
fun RunWhenExpanded(state: ModalBottomSheetState, content: @Composable () -> Unit) {
    // Checking the target composes content as soon as expansion starts. Checking the current value
    // keeps it composed while the sheet animates away.
    when {
        state.targetValue == ModalBottomSheetValue.Expanded -> content()
        state.currentValue == ModalBottomSheetValue.Expanded -> content()
        else -> Box(modifier = Modifier.height(0.5.dp)) {} // Minimal-height placeholder while not expanded
    }
}
