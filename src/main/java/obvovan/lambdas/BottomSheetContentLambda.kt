/*
 * Holds the arguments for ObvoVanBottomSheetContent and renders it from a composable method,
 * passing the modifier, both callbacks and the sheet state through unchanged.
 */
package obvovan.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.minevia.remove.BottomSheetState
import com.cymenex.zego.feature.minevia.remove.ObvoVanBottomSheetContent

internal class BottomSheetContentLambda(
    private val modifier: Modifier,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val state: BottomSheetState,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        // Both branches make the same call with the same arguments, so kind has no effect on what
        // is drawn.
        when (kind) {
            0 -> ObvoVanBottomSheetContent(
                modifier = modifier,
                onConfirm,
                onCancel,
                state = state,
            )

            else -> ObvoVanBottomSheetContent(
                modifier = modifier,
                onConfirm,
                onCancel,
                state = state,
            )
        }
    }
}
