/*
 * Suspending wrapper that shows the given modal bottom sheet.
 */
package obvovan.lambdas

import androidx.compose.material.ModalBottomSheetState

internal class ShowBottomSheet(private val state: ModalBottomSheetState) {
    suspend fun execute() = state.show()
}
