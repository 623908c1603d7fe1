/*
 * Wraps hiding a modal bottom sheet as a suspend lambda over a coroutine scope, which it ignores.
 */
package app.ownership

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetCoroutine(private val sheetState:ModalBottomSheetState):suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1:CoroutineScope) { sheetState.hide() } }
