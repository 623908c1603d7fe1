/*
 * Exposes the suspending hide of a modal bottom sheet as a callable action.
 */
package requestlink

import androidx.compose.material.ModalBottomSheetState

class HideBottomSheetAction(
    private val sheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
