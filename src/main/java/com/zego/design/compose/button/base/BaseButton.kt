/*
 * Shared button building blocks: BaseButton installs a ripple theme chosen by style and passes
 * every argument on to BaseButtonContent, while the icon, spinner and text composables supply the
 * pieces placed in its row content. Icon and spinner are both sized by iconSize through
 * requiredSize, so swapping one for the other keeps the same footprint.
 */
package com.zego.design.compose.button.base

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle

/**
 * The interaction source defaults to a remembered instance, so it stays stable across
 * recompositions; a caller can pass its own to observe presses from outside.
 */
@Composable
internal fun BaseButton(
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Large,
    style: ButtonStyle = ButtonStyle.Primary,
    enabled: Boolean = true,
    loading: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The suppression lets this code use LocalRippleTheme, which is deprecated at error level, and
    // still compile.
    @Suppress("DEPRECATION_ERROR")
    CompositionLocalProvider(LocalRippleTheme provides ButtonRippleTheme(rippleColor(style))) {
        BaseButtonContent(
            enabled,
            loading,
            modifier,
            size,
            style,
            source,
            onClick,
            content
        )
    }
}

@Composable
internal fun ButtonIcon(
    icon: Painter,
    contentDescription: String?,
    size: ButtonSize,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = icon,
        contentDescription = contentDescription,
        modifier = modifier.requiredSize(iconSize(size)),
    )
}

@Composable
internal fun ButtonProgress(
    size: ButtonSize,
    modifier: Modifier = Modifier,
) {
    // The color is read from LocalContentColor rather than passed in, so the spinner takes on
    // whatever content color is in effect where it is placed.
    CircularProgressIndicator(
        modifier = modifier.requiredSize(iconSize(size)),
        color = LocalContentColor.current,
        strokeWidth = 2.dp
    )
}

@Composable
internal fun ButtonText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(text = text, modifier = modifier)
}
