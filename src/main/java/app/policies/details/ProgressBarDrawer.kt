/*
 * Draws a horizontal progress bar whose split point follows an animated 0..1 value, with a rounded
 * cap and a tinted vector icon at that split. The bar is centered vertically, and widths are
 * worked out in dp and converted to pixels once for drawing.
 */
package app.policies.details

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ProgressBarDrawer(
    private val padding: Float,
    private val icon: ImageVector,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val trackColor: Color,
    private val barHeight: Dp,
    private val fillColor: Color,
    private val capColor: Color,
    private val painter: VectorPainter,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val widthDp = size.width.toDp()
            val paddingDp = padding.dp
            val iconSizeDp = Dp(icon.b)
            val maxWidth = widthDp - paddingDp - iconSizeDp
            val minWidth = paddingDp

            val progressValue = progress.value
            // Example: width 300dp, padding 16, iconSizeDp 24 and progress 0.5 give 16 + 268 * 0.5
            // = 150dp; progress 1 gives 284dp, which is then capped to a maxWidth of 260dp.
            val animatedWidthDp = minWidth + (widthDp - paddingDp * 2) * progressValue
            val dividerX = animatedWidthDp
                .coerceAtMost(maxWidth)
                .toPx()

            // Top edge that centers the bar vertically; for example, a height of 40px and a bar of
            // 8px give 16px.
            val centerY = (size.height - barHeight.toPx()) / 2f

            // The two rects meet exactly at dividerX: trackColor is painted to its left and
            // fillColor over the rest.
            drawRect(
                color = trackColor,
                topLeft = Offset(0f, centerY),
                size = Size(dividerX, barHeight.toPx()),
            )

            drawRect(
                color = fillColor,
                topLeft = Offset(dividerX, centerY),
                size = Size(size.width - dividerX, barHeight.toPx()),
            )

            // The icon cap is drawn at the divider position, then the translation is undone.
            val transform = drawContext.transform
            // Only x is shifted, so the cap and icon are drawn from y = 0 of the area, not from
            // centerY.
            transform.translate(left = dividerX)
            // A corner radius of half the painter height fully rounds the cap's short sides.
            drawRoundRect(
                color = capColor,
                topLeft = Offset.Zero,
                size = painter.size,
                cornerRadius = CornerRadius(painter.size.height / 2),
            )

            with(painter) {
                draw(
                    size = painter.size,
                    alpha = 1f,
                    colorFilter = ColorFilter.tint(trackColor),
                )
            }
            transform.translate(left = -dividerX)
        }
    }
}
