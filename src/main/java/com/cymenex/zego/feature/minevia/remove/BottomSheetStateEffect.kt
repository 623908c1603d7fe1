/*
 * Launches a show or hide of the modal sheet in the given scope, driven by the bottom-sheet state,
 * since both calls are suspending.
 */
package com.cymenex.zego.feature.minevia.remove

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun BottomSheetStateEffect(
    bottomSheetState: BottomSheetState,
    scope: CoroutineScope,
    modalSheetState: ModalBottomSheetState
) {
    // Any state other than Success, Error or Hidden leaves the sheet as it is.
    when (bottomSheetState) {
        is BottomSheetState.Success, BottomSheetState.Error -> scope.launch {
            modalSheetState.show()
        }

        BottomSheetState.Hidden -> scope.launch { modalSheetState.hide() }
        else -> Unit
    }
}
