/*
 * Suspends until the modal bottom sheet has finished hiding.
 */
package app.payments.compose

import androidx.compose.material.ModalBottomSheetState

suspend fun HideBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
