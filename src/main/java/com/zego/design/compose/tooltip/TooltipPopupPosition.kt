/*
 * Holds an anchor's pixel popup offset and its horizontal center X.
 */
package com.zego.design.compose.tooltip

import androidx.compose.ui.unit.IntOffset

data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset.Zero,
    val centerPositionX: Float = 0f,
)
