/*
 * Stores a switch's state, callback, modifier and icon resource so that DrawableSwitchContent can
 * later be called from a composable invoke.
 */
package app.ui.drawableswitch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.switch_.DrawableSwitchContent

class DrawableSwitchWrapperLambda(
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val iconRes: Int,
) {

    @Composable
    operator fun invoke() {
        // The fields are passed in the same order they were declared in the constructor.
        DrawableSwitchContent(checked, onCheckedChange, modifier, iconRes)
    }
}
