/*
 * Suspends until the modal bottom sheet has finished showing.
 */
package app.payments.compose

import androidx.compose.material.ModalBottomSheetState

suspend fun ShowBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
