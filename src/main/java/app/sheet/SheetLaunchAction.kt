package app.sheet

import androidx.compose.material.ModalBottomSheetState
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.BottomSheetSelectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a click handler that toggles the selection sheet: if the sheet is showing it hides it,
 * otherwise it passes the given type to onTypeSelected without showing the sheet itself.
 */
fun SheetLaunchAction(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    type: BottomSheetSelectionType,
    onTypeSelected: (BottomSheetSelectionType) -> Unit,
): () -> Unit = {
    scope.launch {
        // Visibility is read when the launched coroutine runs, not when the handler is built.
        if (sheetState.isVisible) {
            sheetState.hide()
        } else {
            onTypeSelected(type)
        }
    }
}
