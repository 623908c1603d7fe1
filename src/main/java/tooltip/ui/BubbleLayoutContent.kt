/*
 * Wraps a BubbleLayout call in a class, so the modifier, bubble size and content are fixed at
 * construction and rendered later by invoking the instance during composition.
 */
package tooltip.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.tooltip.BubbleLayout

class BubbleLayoutContent(
    val modifier: Modifier,
    val bubbleWidth: Dp,
    val bubbleHeight: Dp,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        BubbleLayout(
            modifier = modifier,
            bubbleWidth = bubbleWidth,
            bubbleHeight = bubbleHeight,
            content = content
        )
    }
}
