/*
 * Packs the paddings, background color, color list, selected index and item content into an object
 * whose parameterless composable invoke forwards them to StackItem in declaration order. All
 * values are fixed when the object is built, so a change needs a new instance.
 */
package verticalstack.lambdas

import androidx.compose.runtime.Composable
import com.zego.design.compose.verticalstack.StackItem
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

class VerticalStackInvoker(
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val backgroundColor: Color,
    private val items: List<Color>,
    private val selectedIndex: Int,
    private val itemContent: @Composable (Modifier, Color, Boolean) -> Unit
) {
    // Runs StackItem again with the captured arguments
    @Composable
    operator fun invoke() {
        StackItem(paddingStart, paddingEnd, backgroundColor, items, selectedIndex, itemContent)
    }
}
