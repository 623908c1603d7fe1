package com.zego.design.compose.util

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * [lightColor] in the light system theme, [darkColor] in the dark one.
 */
@Composable
fun dynamicColorOf(lightColor: Color, darkColor: Color): Color = if (isSystemInDarkTheme()) darkColor else lightColor

/**
 * This colour in the light system theme, [dark] in the dark one.
 */
@Composable
@JvmName("dynamicColorOfDark")
fun Color.dynamicColorOf(dark: Color): Color = dynamicColorOf(this, dark)

/**
 * Animates between [default] and [pressed] as [source] is pressed and released.
 */
@Composable
fun animateAsColor(source: InteractionSource, default: Color, pressed: Color): Color {
    val isPressed = source.collectIsPressedAsState().value
    return animateColorAsState(if (isPressed) pressed else default, label = "pressedColor").value
}
