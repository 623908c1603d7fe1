/*
 * Draws tooltip content inside a BubbleLayout that has horizontal padding and a shaped background.
 * Its width is fixed to maxWidth, and its height comes from shared mutable state.
 */
package tooltip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.tooltip.BubbleLayout

class TooltipPopupBubbleContent(
    val padding: Dp,
    val backgroundColor: Color,
    val shape: Shape,
    val maxWidth: Dp,
    val bubbleHeight: MutableState<Dp>,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        BubbleLayout(
            modifier = Modifier
                .padding(horizontal = padding)
                .background(
                    color = backgroundColor,
                    shape = shape,
                ),
            bubbleWidth = maxWidth,
            bubbleHeight = bubbleHeight.value,
            content = content
        )
    }
}
