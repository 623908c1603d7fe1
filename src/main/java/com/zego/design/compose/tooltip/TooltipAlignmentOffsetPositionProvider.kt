package com.zego.design.compose.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the bubble by [alignment] in the anchor bounds, moved by [offset], with its bottom at that
 * point (the bubble's own bottom margin, [marginY] px, holds the arrow) and inside the window width;
 * reports through [arrowX] where the anchor's centre ([centerPositionX], window pixels) falls in it.
 */
class TooltipAlignmentOffsetPositionProvider(
    val alignment: Alignment,
    val offset: IntOffset,
    val centerPositionX: Float,
    val marginY: Float,
    val arrowX: (Float) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorPoint = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val popupPoint = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        val x = (anchorBounds.left + anchorPoint.x - popupPoint.x + offset.x)
            .coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        val y = anchorBounds.top + anchorPoint.y + offset.y - popupContentSize.height
        arrowX(centerPositionX - x)
        return IntOffset(x, y)
    }
}
