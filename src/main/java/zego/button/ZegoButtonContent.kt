/*
 * Thin composable wrappers around the design system's buttons that take every parameter
 * explicitly, with no defaults, and pass each one on in the order received. The text and painter
 * functions reach different ZegoButton overloads, chosen by the type of their first argument. The
 * base function hands a caller-built content lambda straight to BaseButton.
 */
package zego.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.button.base.BaseButton

@Composable
fun ZegoTextButtonContent(
    text: String,
    modifier: Modifier,
    size: ButtonSize,
    style: ButtonStyle,
    enabled: Boolean,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit) {
    ZegoButton(text, modifier, size, style, enabled, selected, interactionSource, onClick)
}

@Composable
fun ZegoPainterButtonContent(
    icon: Painter,
    modifier: Modifier,
    size: ButtonSize,
    style: ButtonStyle,
    enabled: Boolean,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit) {
    ZegoButton(icon, modifier, size, style, enabled, selected, interactionSource, onClick)
}

@Composable
fun BaseButtonContent(
    modifier: Modifier,
    size: ButtonSize,
    style: ButtonStyle,
    enabled: Boolean,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit) {
    // content runs in the button's RowScope, so the children the caller emits are laid out in a
    // horizontal row.
    BaseButton(modifier, size, style, enabled, selected, interactionSource, onClick, content)
}
