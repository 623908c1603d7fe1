package app.signin.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Coroutine body that shows [sheetState].
 */
class ModalSheetShowCoroutine(
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun invoke() {
        // Suspends until the sheet has finished showing or the coroutine is cancelled.
        sheetState.show()
    }
}
