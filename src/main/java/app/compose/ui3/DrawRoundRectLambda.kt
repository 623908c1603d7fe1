/*
 * Draws a filled rounded rectangle in the given color that reaches past the drawing area by the
 * border stroke width on every side, so it extends outside the content bounds.
 */
package app.compose.ui3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class DrawRoundRectLambda(
    private val borderStroke: Dp,
    private val cornerRadius: Dp,
    private val color: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        p1.run {
            val borderStrokeSize = borderStroke.toPx()
            val radiusSize = cornerRadius.toPx()
            // For example, a 100 by 40 px area with a 2 px stroke gives a 104 by 44 px rectangle
            // whose top left corner is at (-2, -2).
            drawRoundRect(
                color = color,
                topLeft = Offset(
                    x = -borderStrokeSize,
                    y = -borderStrokeSize
                ),
                size = Size(
                    width = size.width + borderStrokeSize * 2,
                    height = size.height + borderStrokeSize * 2
                ),
                cornerRadius = CornerRadius(
                    x = radiusSize,
                    y = radiusSize
                )
            )
        }
    }
}
