/*
 * Turns a sheet toggle into a no-argument function: a visible sheet is hidden in a launched
 * coroutine, otherwise showing is left to the supplied callback.
 */
package app.signin.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.launch

/**
 * Hides [sheetState] in [scope] when it is visible, otherwise calls [showCallback].
 */
class ModalSheetToggleAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val showCallback: () -> Unit,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        // Both id branches run the same toggle, so the value of id does not change behaviour.
        when (id) {
            0 -> {
                // hide() suspends, so it runs in a launched coroutine and invoke returns before
                // the sheet has finished hiding.
                if (sheetState.isVisible) scope.launch { sheetState.hide() }
                else showCallback()
            }
            else -> {
                if (sheetState.isVisible) scope.launch { sheetState.hide() }
                else showCallback()
            }
        }
    }
}
