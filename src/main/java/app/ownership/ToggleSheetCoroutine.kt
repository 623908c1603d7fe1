/*
 * Suspend lambda that flips a modal bottom sheet between shown and hidden.
 */
package app.ownership

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ToggleSheetCoroutine(private val sheetState:ModalBottomSheetState):suspend (CoroutineScope) -> Unit {
  /**
   * Chooses by isVisible when called, so a visible sheet is hidden and any other sheet is shown.
   */
  override suspend fun invoke(p1:CoroutineScope) { if(sheetState.isVisible) { sheetState.hide() } else { sheetState.show() } }
}
