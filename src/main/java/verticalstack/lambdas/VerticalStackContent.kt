/*
 * Holds the items, spacing, padding and selection callback so that VerticalStack can later be
 * called as a parameterless composable, with these values passed through unchanged.
 */
package verticalstack.lambdas

import androidx.compose.runtime.Composable
import com.zego.design.compose.verticalstack.BannerItem
import com.zego.design.compose.verticalstack.VerticalStack

class VerticalStackContent(
    private val items: List<BannerItem>,
    private val spacing: Int,
    private val padding: Int, private val onSelect: (Int) -> Unit
) {
    // Runs VerticalStack again with the captured arguments
    @Composable
    operator fun invoke() {
        VerticalStack(items, spacing, padding, onSelect)
    }
}
