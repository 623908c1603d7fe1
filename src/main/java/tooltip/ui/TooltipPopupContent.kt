/*
 * Bundles the position, shape, color, extra left margin, width, dismiss callback and content of a
 * TooltipPopup, so the popup can be configured as a value and shown by invoking it in composition.
 * The dismiss callback is passed through untouched, and the popup decides when to call it.
 */
package tooltip.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.tooltip.TooltipPopup
import com.zego.design.compose.tooltip.TooltipPopupPosition

class TooltipPopupContent(
    val position: TooltipPopupPosition,
    val shape: Shape,
    val backgroundColor: Color,
    val extraLeftMargin: Dp,
    val popupWidth: Dp,
    val onDismissTriggered: () -> Unit,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        TooltipPopup(
            position = position,
            shape = shape,
            backgroundColor = backgroundColor,
            extraLeftMargin = extraLeftMargin,
            popupWidth = popupWidth,
            onDismissTriggered = onDismissTriggered,
            content = content,
        )
    }
}
