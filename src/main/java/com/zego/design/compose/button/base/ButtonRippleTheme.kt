/*
 * Gives button ripples one fixed colour, whose own alpha is also used as the ripple's opacity in
 * all four interaction states.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zego.design.compose.button.base

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class ButtonRippleTheme(private val color: Color) : RippleTheme {
    /**
     * Built once per instance; for example, a colour with alpha 0.4 gives 0.4 for dragged,
     * focused, hovered and pressed alike.
     */
    private val alpha = RippleAlpha(color.alpha, color.alpha, color.alpha, color.alpha)

    @Composable
    override fun defaultColor(): Color = color

    @Composable
    override fun rippleAlpha(): RippleAlpha = alpha
}
