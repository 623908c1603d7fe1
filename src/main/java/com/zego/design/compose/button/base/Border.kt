/*
 * Chooses a button outline by style: Secondary gets a fixed-color stroke, Tertiary gets a stroke
 * whose color animateAsColor takes from the interaction source and the pressed background color,
 * and every other style gets null, meaning no border.
 */
package com.zego.design.compose.button.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.animateAsColor

internal val borderWidth = 1.dp

@Composable
internal fun border(style: ButtonStyle, source: InteractionSource): BorderStroke? {
    return when (style) {
        ButtonStyle.Secondary -> BorderStroke(borderWidth, ZegoTheme.colors.borderSecondary)
        ButtonStyle.Tertiary -> BorderStroke(
            borderWidth,
            animateAsColor(source, ZegoTheme.colors.borderTertiary, ZegoTheme.colors.backgroundPressed)
        )
        else -> null
    }
}
