/*
 * Offers three button overloads (text only, text with icon, icon only). Each passes modifier,
 * size, style, enabled, loading, interaction source and click handler straight to BaseButton and
 * supplies only the inner content. That content is a centered label, a row with an icon and a
 * label in either order, or a lone image. Size sets the icon's side (16, 20 or 24 dp) and, in the
 * icon-and-text overload, the label's text style. Each call remembers its own
 * MutableInteractionSource unless the caller passes one, so passing a source is how outside code
 * can observe presses.
 */
package com.zego.design.compose.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.base.BaseButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

/**
 * These defaults are shared by all three overloads, so changing them affects every button that
 * omits size or style.
 */
val defaultSize = ButtonSize.Large
val defaultStyle = ButtonStyle.Primary

@Composable
fun ZegoButton(
    text: String,
    modifier: Modifier = Modifier,
    size: ButtonSize = defaultSize,
    style: ButtonStyle = defaultStyle,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // The label fills the width so TextAlign.Center centers it across the button, and Ellipsis
    // marks any text cut off by the space available.
    BaseButton(modifier, size, style, enabled, loading, interactionSource, onClick) {
        ZegoText(
            text,
            Modifier.fillMaxWidth(),
            style = ZegoTheme.typography.button,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Icon-and-label variant; position decides which side of the text the image is drawn on.
 */
@Composable
fun ZegoButton(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    position: ButtonIconPosition = ButtonIconPosition.Start,
    size: ButtonSize = defaultSize,
    style: ButtonStyle = defaultStyle,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    BaseButton(modifier, size, style, enabled, loading, interactionSource, onClick) {
        // The icon's side follows size, e.g. Medium gives a 20 dp square. The icon-only overload
        // repeats this same mapping, so the two must change together.
        val iconModifier = Modifier
            .size(
                when (size) {
                    ButtonSize.Small -> 16.dp
                    ButtonSize.Medium -> 20.dp
                    ButtonSize.Large -> 24.dp
                }
            )
        // A 2 dp gap that is placed only between the icon and the label, on whichever side the
        // icon sits.
        val spacer = Modifier.width(2.dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Start and End are tested separately, so with two enum values exactly one image is
            // drawn.
            if (position == ButtonIconPosition.Start) {
                Image(
                    painter = painter,
                    contentDescription = "icon",
                    modifier = iconModifier
                )
                Spacer(modifier = spacer)
            }
            // Unlike the text-only overload, this label has no fill or alignment, and its style
            // scales with size: Small uses caption, Medium uses body and Large uses title3.
            ZegoText(
                text,
                style = when (size) {
                    ButtonSize.Small -> {
                        ZegoTheme.typography.caption
                    }
                    ButtonSize.Medium -> {
                        ZegoTheme.typography.body
                    }
                    ButtonSize.Large -> {
                        ZegoTheme.typography.title3
                    }
                }
            )
            if (position == ButtonIconPosition.End) {
                Spacer(modifier = spacer)
                Image(
                    painter = painter,
                    contentDescription = "icon",
                    modifier = iconModifier
                )
            }
        }
    }
}

/**
 * Icon-only variant. As in the other icon overload, the image's contentDescription is the fixed
 * string "icon", not something taken from the painter.
 */
@Composable
fun ZegoButton(
    painter: Painter,
    modifier: Modifier = Modifier,
    size: ButtonSize = defaultSize,
    style: ButtonStyle = defaultStyle,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    BaseButton(modifier, size, style, enabled, loading, interactionSource, onClick) {
        Image(
            painter = painter,
            contentDescription = "icon",
            modifier = Modifier
                .size(
                    when (size) {
                        ButtonSize.Small -> 16.dp
                        ButtonSize.Medium -> 20.dp
                        ButtonSize.Large -> 24.dp
                    }
                )
        )
    }
}
