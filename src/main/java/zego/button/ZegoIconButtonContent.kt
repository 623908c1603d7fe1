/*
 * Forwards every argument, in order and with no defaults, to the ZegoButton overload that takes
 * both a text label and a Painter icon; the caller's iconPosition, not this function, decides
 * where the icon sits.
 */
package zego.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.zego.design.compose.button.ButtonIconPosition
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton

@Composable
fun ZegoLeadingIconButton(
    text: String,
    icon: Painter,
    modifier: Modifier,
    iconPosition: ButtonIconPosition,
    size: ButtonSize,
    style: ButtonStyle,
    enabled: Boolean,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit) {
    ZegoButton(text, icon, modifier, iconPosition, size, style, enabled, selected, interactionSource, onClick)
}
