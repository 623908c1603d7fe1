/*
 * Keeps a sheet state and exposes a suspending invoke that hides it.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState

class CloseBottomSheetLambda(private val sheetState: ModalBottomSheetState) {
    suspend fun invoke() = sheetState.hide()
}
