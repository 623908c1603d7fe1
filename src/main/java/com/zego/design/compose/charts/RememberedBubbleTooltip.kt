package com.zego.design.compose.charts

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect

/**
 * This is used to remember a [BubbleTooltip].
 *
 * @param text The [String] to be displayed inside the bubble.
 * @param isShown Whether the bubble tooltip is shown.
 * @param anchorAreaToTap The area on the screen, represented by a [Rect], on which the bubble
 * tooltip is anchored. Defaults to [Rect.Zero].
 */
data class RememberedBubbleTooltip(
    val text: String,
    val isShown: Boolean,
    @Stable val anchorAreaToTap: Rect = Rect.Zero,
)
