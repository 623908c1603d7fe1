/*
 * Draws the pull-refresh arc and its arrowhead in a draw scope, rotated by values derived from the
 * state's progress. ArrowValues supplies the rotation and the start and end angles. The separate
 * progress state supplies the alpha for both the arc and the arrow.
 */
package app.pullrefresh

import androidx.compose.material.pullrefresh.ArrowValues
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.c
import androidx.compose.material.pullrefresh.d
import androidx.compose.material.pullrefresh.drawArrow
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate

class PullRefreshArcDrawer(
    private val state: PullRefreshState,
    private val progress: State<Float>,
    private val color: Color,
    private val arrowPath: Path,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Recomputed on every draw, so the angles follow the latest state progress.
        val values = ArrowValues(state.progress)
        val currentProgress = progress.value

        scope.rotate(values.rotation) {
            // Arc bounds sit around the center, half a stroke outside the arc radius
            val arcRadius = c.toPx() + d.toPx() / 2f
            // A square with side 2 * arcRadius centered in the scope; for example, a 100×100 scope
            // with arcRadius 20 gives (30, 30, 70, 70).
            val rect = Rect(
                size.center.x - arcRadius,
                size.center.y - arcRadius,
                size.center.x + arcRadius,
                size.center.y + arcRadius
            )

            // Sweep is end minus start, so a start of 30 and an end of 120 draws 90 degrees;
            // useCenter false keeps it an open stroke rather than a pie slice.
            drawArc(
                color = color,
                startAngle = values.startAngle,
                sweepAngle = values.endAngle - values.startAngle,
                useCenter = false,
                topLeft = rect.topLeft,
                size = rect.size,
                alpha = currentProgress,
                style = Stroke(width = d.toPx(), cap = StrokeCap.c)
            )

            // Drawn inside the rotate block with the same bounds, color, alpha and angles, so the
            // arrow turns with the arc.
            drawArrow(arrowPath, rect, color, currentProgress, values)
        }
    }
}
