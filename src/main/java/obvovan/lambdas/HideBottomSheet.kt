/*
 * Suspending wrapper that hides the given modal bottom sheet.
 */
package obvovan.lambdas

import androidx.compose.material.ModalBottomSheetState

internal class HideBottomSheet(private val state: ModalBottomSheetState) {
    suspend fun execute() = state.hide()
}
