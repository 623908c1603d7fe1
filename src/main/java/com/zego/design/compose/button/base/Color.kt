/*
 * Maps each ButtonStyle to its background, content and ripple colors. Background and content
 * colors pass the interaction source, a resting color and a pressed color to animateAsColor. The
 * disabled variants check enabled first and return fixed theme colors without consulting the
 * source, so they are the ones to use when a button can be disabled.
 */
package com.zego.design.compose.button.base

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.animateAsColor
import com.zego.design.compose.util.dynamicColorOf

@Composable
internal fun backgroundColor(style: ButtonStyle, source: InteractionSource): Color {
    return when (style) {
        ButtonStyle.Primary -> animateAsColor(source, ZegoTheme.colors.backgroundPrimary, ZegoTheme.colors.backgroundPrimaryPressed)
        ButtonStyle.Secondary -> animateAsColor(source, ZegoTheme.colors.backgroundSecondary, ZegoTheme.colors.backgroundPressed)
        // Tertiary passes transparent as its resting color, which leaves the stroke from border as
        // its visible edge.
        ButtonStyle.Tertiary -> animateAsColor(
            source,
            Color.Transparent,
            ZegoTheme.colors.backgroundPressed
        )
        ButtonStyle.Negative -> animateAsColor(source, ZegoTheme.colors.backgroundNegative, ZegoTheme.colors.backgroundNegativePressed)
    }
}

@Composable
internal fun contentColor(style: ButtonStyle, source: InteractionSource): Color {
    return when (style) {
        // Primary and Negative pass the same color for both states, so pressing leaves their
        // content color unchanged.
        ButtonStyle.Primary -> animateAsColor(source, ZegoTheme.colors.contentOnPrimary, ZegoTheme.colors.contentOnPrimary)
        ButtonStyle.Secondary -> animateAsColor(source, ZegoTheme.colors.contentSecondary, ZegoTheme.colors.contentPressed)
        ButtonStyle.Tertiary -> animateAsColor(source, ZegoTheme.colors.contentTertiary, ZegoTheme.colors.contentPressed)
        ButtonStyle.Negative -> animateAsColor(source, ZegoTheme.colors.contentOnNegative, ZegoTheme.colors.contentOnNegative)
    }
}

@Composable
internal fun disabledBackgroundColor(style: ButtonStyle, enabled: Boolean, source: InteractionSource): Color {
    return when {
        !enabled -> ZegoTheme.colors.backgroundDisabled
        else -> backgroundColor(style, source)
    }
}

@Composable
internal fun disabledContentColor(style: ButtonStyle, enabled: Boolean, source: InteractionSource): Color {
    return when {
        !enabled -> ZegoTheme.colors.contentDisabled
        else -> contentColor(style, source)
    }
}

@Composable
internal fun rippleColor(style: ButtonStyle): Color {
    return when (style) {
        ButtonStyle.Primary -> Color.Black.copy(alpha = 0.2f)
        // Only Secondary goes through dynamicColorOf, which is given two candidates: a faint white
        // and the darker black that every other style uses.
        ButtonStyle.Secondary -> dynamicColorOf(Color.White.copy(alpha = 0.05f), Color.Black.copy(alpha = 0.2f))
        ButtonStyle.Tertiary -> Color.Black.copy(alpha = 0.2f)
        ButtonStyle.Negative -> Color.Black.copy(alpha = 0.2f)
    }
}
