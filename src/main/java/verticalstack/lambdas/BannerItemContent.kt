/*
 * Wraps a BannerItem so it can be called as a composable taking a modifier, a color and a
 * first-item flag. It passes these to the item's content together with a ClickAction, which is
 * built from the shared Boolean state and the Int callback and kept across recompositions.
 */
package verticalstack.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.survey2.ClickAction
import com.zego.design.compose.verticalstack.BannerItem

class BannerItemContent(
    private val item: BannerItem,
    private val state: MutableState<Boolean>,
    private val onClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier, color: Color, isFirst: Boolean) {
        item.content(
            modifier, color, isFirst,
            // Recreated only when the state or the callback changes
            remember(state, onClick) { ClickAction(onClick, state, 1) }
        )
    }
}
