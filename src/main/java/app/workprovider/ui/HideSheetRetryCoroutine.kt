/*
 * Hides the given modal bottom sheet and suspends the caller until it is hidden.
 */
package app.workprovider.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun HideSheetRetryCoroutine(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
