/*
 * Maps each ButtonSize to the button's layout values and text style. Padding, spacing and minimum
 * height are fixed dp values, while icon size and text style come from ZegoTheme and so can only
 * be read inside composition.
 */
package com.zego.design.compose.button.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.styling.ZegoTheme

internal val ButtonSize.horizontalPadding: Dp
    get() = when (this) {
        ButtonSize.Small -> 12.dp
        ButtonSize.Medium -> 16.dp
        ButtonSize.Large -> 32.dp
    }

internal val ButtonSize.horizontalSpacing: Dp
    get() = when (this) {
        // Small and Medium share one spacing, so only Large differs.
        ButtonSize.Small,
        ButtonSize.Medium -> 4.dp
        ButtonSize.Large -> 8.dp
    }

internal val ButtonSize.minHeight: Dp
    get() = when (this) {
        ButtonSize.Small -> 24.dp
        ButtonSize.Medium -> 36.dp
        ButtonSize.Large -> 48.dp
    }

/**
 * Small and Medium share the theme's iconS.
 */
@Composable
internal fun iconSize(size: ButtonSize): Dp {
    return when (size) {
        ButtonSize.Small,
        ButtonSize.Medium -> ZegoTheme.sizes.iconS
        ButtonSize.Large -> ZegoTheme.sizes.iconL
    }
}

@Composable
internal fun textStyle(size: ButtonSize): TextStyle {
    // A larger size picks a lower-numbered subtitle style: Large takes subtitle2 and Small takes
    // subtitle4.
    return when (size) {
        ButtonSize.Small -> ZegoTheme.typography.subtitle4
        ButtonSize.Medium -> ZegoTheme.typography.subtitle3
        ButtonSize.Large -> ZegoTheme.typography.subtitle2
    }
}
