/*
 * Renders the ObvoVan bottom sheet inside a Column and connects its success and error
 * acknowledgement callbacks to the view model through ClickHandler instances.
 */
package obvovan.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cymenex.zego.feature.minevia.remove.BottomSheetState
import com.cymenex.zego.feature.minevia.remove.ObvoVanBottomSheetContent
import com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel

internal class ScreenContent(
    private val state: BottomSheetState,
    private val model: ObvoVanViewModel,
) {
    @Composable
    fun ColumnScope.renderContent() {
        ObvoVanBottomSheetContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onRemoveSuccessAckClicked = ClickHandler(model = model, kind = 0),
            onRemoveErrorAckClicked = ClickHandler(model = model, kind = 1),
            state = state,
        )
    }
}
