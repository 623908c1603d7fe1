/*
 * Holds a modal sheet state; invoke suspends while hiding that sheet.
 */
package app.sheet

import androidx.compose.material.ModalBottomSheetState

class DismissBottomSheetLambda(private val sheetState: ModalBottomSheetState) {
    suspend fun invoke() = sheetState.hide()
}
