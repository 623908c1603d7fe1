/*
 * Declares one static composition local per theme part and a ZegoTheme composable that provides
 * all four to its content. The ZegoTheme object reads the same locals. If no provider is present,
 * each local's default throws instead of falling back.
 */
package com.zego.design.compose.styling

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static locals do not track individual readers, so a new provided value recomposes the whole
 * provided content.
 */
val LocalTypography = staticCompositionLocalOf<Typography> { fontsThemeError }

val LocalColors = staticCompositionLocalOf<Colors> { colorsThemeError }

val LocalSpacing = staticCompositionLocalOf<Spacing> { spacingThemeError }

val LocalSizes = staticCompositionLocalOf<Sizes> { sizesThemeError }

/**
 * Colors defaults from darkTheme, so darkTheme = true yields Colors().dark(); if colors is passed
 * explicitly, darkTheme has no effect.
 */
@Composable
fun ZegoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    colors: Colors = if (darkTheme) Colors().dark() else Colors(),
    typography: Typography = Typography(),
    spacing: Spacing = Spacing(),
    sizes: Sizes = Sizes(),
    content: @Composable () -> Unit
) {
    // All four values are provided together, so content never sees a partial theme.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalSpacing provides spacing,
        LocalSizes provides sizes
    ) {
        content()
    }
}

// The locals' defaults: reading a theme value outside ZegoTheme is an error.
private val fontsThemeError: Typography get() = error("No Typography provided: wrap the content in ZegoTheme")
private val colorsThemeError: Colors get() = error("No Colors provided: wrap the content in ZegoTheme")
private val spacingThemeError: Spacing get() = error("No Spacing provided: wrap the content in ZegoTheme")
private val sizesThemeError: Sizes get() = error("No Sizes provided: wrap the content in ZegoTheme")
