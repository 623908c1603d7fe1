package app.compose.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler of a modal bottom sheet: kind 0 (the selector that opens it) shows the sheet; every
 * other kind (its close icon, OK button or dismiss) hides it. The animation runs in [scope].
 */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetCallback(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int = 0,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (kind == 0) sheetState.show() else sheetState.hide()
        }
    }
}
