/*
 * Stores a modifier, a checked flag, two icon resources and a change callback, then renders
 * ZegoDrawableSwitch with them from a composable invoke.
 */
package app.ui.drawableswitch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.switch_.ZegoDrawableSwitch

class ZegoDrawableSwitchLambda(
    private val modifier: Modifier,
    private val checked: Boolean,
    private val clickedIconRes: Int,
    private val unClickedIconRes: Int,
    private val onCheckedChange: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Forwards every stored value unchanged, so the icon shown for each state depends entirely
        // on ZegoDrawableSwitch.
        ZegoDrawableSwitch(
            modifier,
            checked,
            clickedIconRes,
            unClickedIconRes,
            onCheckedChange
        )
    }
}
