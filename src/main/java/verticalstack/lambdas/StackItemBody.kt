/*
 * Composable body for one stack item, called with an AnimatedVisibilityScope that it never reads.
 * A Spacer sized from the size state sits above the content, and the content receives the captured
 * modifier and the current color.
 */
package verticalstack.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class StackItemBody(
    private val content: @Composable (Modifier, Color, Boolean) -> Unit,
    private val modifier: Modifier,
    private val position: Int,
    private val size: State<Dp>,
    private val color: State<Color>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading size.value and color.value here makes this body recompose whenever either state
        // changes.
        Column {
            // Spacing
            Spacer(modifier = Modifier.size(size.value))
            // Content; the flag is set only for the item at position 0
            content(modifier, color.value, position == 0)
        }
    }
}
