/*
 * Holds a banner's base color plus a composable that draws it from a modifier, that color, reveal
 * state and a bring-to-front callback.
 */
package com.zego.design.compose.verticalstack

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class BannerItem(
    val baseColor: Color,
    val itemContent: @Composable (
        modifier: Modifier,
        baseColor: Color,
        isRevealed: Boolean,
        onBringToFront: () -> Unit
    ) -> Unit
)
