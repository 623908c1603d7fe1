/*
 * Implements a DrawScope function type, so an instance can be handed directly to a draw callback.
 */
package tooltip.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the tooltip arrow pointing down from the bottom edge at [arrowX].
 */
class TrianglePathDrawer(
    val arrowX: Float,
    val arrowHalfWidth: Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // A zero or negative position draws nothing.
        if (arrowX <= 0f) return
        val arrowPath = Path().apply {
            // The start point sits on the bottom edge, so the tip falls outside the canvas. For
            // example, arrowX 50, half width 8 and height 40 give the corners (58,40), (50,48) and
            // (42,40).
            val offset = Offset(arrowX, scope.drawContext.size.height)

            moveTo(offset.x, offset.y)
            lineTo(offset.x + arrowHalfWidth, offset.y)
            lineTo(offset.x, offset.y + arrowHalfWidth)
            lineTo(offset.x - arrowHalfWidth, offset.y)
            lineTo(offset.x, offset.y)
        }
        scope.drawPath(arrowPath, Color.Black)
        arrowPath.close()
    }
}
