/*
 * Holds each argument for a TooltipCall and forwards it unchanged when the instance is invoked
 * from a composable. This lets callers build the configured tooltip once and pass it around as a
 * value before it is shown.
 */
package tooltip.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.zego.design.compose.tooltip.TooltipCall

class TooltipCallContent(
    val modifier: Modifier,
    val text: String,
    @DrawableRes val iconResId: Int,
    val iconTint: Color,
    val textColor: Color,
    val textStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        TooltipCall(
            modifier = modifier,
            text = text,
            iconResId = iconResId,
            iconTint = iconTint,
            textColor = textColor,
            textStyle = textStyle,
        )
    }
}
