/*
 * Wraps a modal bottom sheet state so one suspending call hides it.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState

class HideBottomSheetLambda(private val sheetState: ModalBottomSheetState) {
    suspend fun invoke() = sheetState.hide()
}
