/*
 * Suspend lambda that hides the given modal bottom sheet; it does not use the coroutine scope it
 * is passed.
 */
package app.ownership

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetOnDismiss(private val sheetState:ModalBottomSheetState):suspend (CoroutineScope) -> Unit { override suspend fun invoke(owner:CoroutineScope) { sheetState.hide() } }
