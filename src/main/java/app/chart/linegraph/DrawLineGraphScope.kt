/*
 * Draws one frame of the line graph on a DrawScope and writes the layout it computed back into the
 * shared graph state. The class is the draw lambda itself: its constructor fixes counts, colours,
 * text styles, measurers and bubble sizes, and `invoke` runs every time the canvas is drawn. Each
 * frame draws in a fixed order: axis and grid, then score line, then target line, then
 * selected-score line, then tooltip bubble. Later steps use results of earlier ones: scores from
 * `drawGraph` and the target y from `drawTargetLine`. The frame ends with a single `copy` into
 * `stateHolder`, which holds the scores, segment widths, selection and bubble tap area for the
 * next draw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart.linegraph

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import com.zego.design.compose.charts.RememberedLineGraphState
import com.zego.design.compose.charts.drawBubbleTooltip
import com.zego.design.compose.charts.drawGraph
import com.zego.design.compose.charts.drawScoreSelectedLine
import com.zego.design.compose.charts.drawTargetLine
import com.zego.design.compose.charts.drawXAxe

/** Internal drawing function for the line graph */
@Suppress("LongParameterList")
class DrawLineGraphScope(
    val ySegmentCount: Int,
    val targetLineColor: Color,
    val xAxeColor: Color,
    val numberOfScore: Int,
    val stateHolder: MutableState<RememberedLineGraphState>,
    val scoreDotBorderColor: Color,
    val scoreDotFillColor: Color,
    val scoreLineColor: Color,
    val scoreSelectedLineColor: Color,
    val scoreTrackingLineColor: Color,
    val scoreFillColor: Color,
    val xAxeLabelStyle: TextStyle,
    val xAxeLabelTextMeasurer: TextMeasurer,
    val dayText: String,
    val iconPainter: VectorPainter,
    val dotRadius: Float,
    val bubbleTopPadding: Float,
    val bubbleLeftPadding: Float,
    val bubbleGap: Float,
    val bubbleFontColor: Color,
    val bubbleFillColor: Color,
    val bubbleStyle: TextStyle,
    val bubbleTextMeasurer: TextMeasurer,
    val bubbleWidth: Float,
    val bubbleHeight: Float,
    val graphEndPadding: Float
) : (DrawScope) -> Unit {

    /**
     * Derives segment sizes from the current canvas size on each call, so a resized canvas is
     * re-laid out on its next draw.
     */
    override fun invoke(scope: DrawScope) {
        // The y-axis label column is one eighth of the canvas width; for example, a 400px-wide
        // canvas gives a 50px column.
        val yAxeLabelWidth = scope.size.width / 8
        // Splits the full height into `ySegmentCount` rows, so 300px with 5 segments gives 60px
        // per row. Because this is Float division, the count must be positive to get a finite
        // size.
        val ySegmentWidth = scope.size.height / ySegmentCount

        // Grid and axes
        drawXAxe(
            scope,
            targetLineColor,
            xAxeColor,
            ySegmentCount,
            yAxeLabelWidth
        )

        // The plot area leaves out the label column and a fixed 15px inset: 400 - 50 - 15 = 335.
        // The same 15f is added back to `xVerticalLine` below.
        val graphWidth = scope.size.width - yAxeLabelWidth - 15f
        // There are `numberOfScore - 1` gaps between the points, so 6 scores over 335px give 67px
        // each; `numberOfScore` must be at least 2 to keep this finite.
        val xSegmentWidth = graphWidth / (numberOfScore - 1)
        // Gets the current state snapshot and returns the score list that the legend default and
        // the state write below depend on.
        val scores = drawGraph(
            scope, stateHolder.value, xSegmentWidth, ySegmentWidth,
            scoreDotBorderColor, scoreDotFillColor, scoreLineColor, scoreSelectedLineColor, scoreTrackingLineColor,
            scoreFillColor, xAxeLabelStyle, xAxeLabelTextMeasurer, dayText
        )
        // A null result means no target y, and in that case no bubble is drawn.
        val yTarget = drawTargetLine(scope, stateHolder.value, iconPainter.size.width)
        drawScoreSelectedLine(
            scope, stateHolder.value, dotRadius, targetLineColor
        )
        // The rectangle of the drawn bubble becomes its tap area. It falls back to `Rect.Zero`
        // when there is no bubble or no target y.
        val bubbleArea = stateHolder.value.bubble?.let { bubble ->
            if (yTarget != null) {
                // Gets the `graphWidth` stored by an earlier draw, which is the full canvas width,
                // not the local plot width.
                drawBubbleTooltip(
                    scope, bubble, stateHolder.value.graphWidth, iconPainter,
                    yTarget, bubbleTopPadding, bubbleLeftPadding,
                    bubbleGap, bubbleFontColor, bubbleFillColor, bubbleStyle, bubbleTextMeasurer,
                    bubbleWidth, bubbleHeight
                )
            } else null
        } ?: Rect.Zero
        // With scores present and nothing selected, the last score becomes the selection.
        // Otherwise the existing selection is kept, which can be null when there are no scores.
        val scoreLegend = if (scores.isNotEmpty() && stateHolder.value.scoreSelected == null) {
            scores.last()
        } else {
            stateHolder.value.scoreSelected
        }

        // `xVerticalLine` reads the `xSegmentWidth` already in the state, not the local above; for
        // example, index 2 with a stored 67 gives 67 * 2 + 15 = 149. The bubble is copied only if
        // one exists.
        stateHolder.value = stateHolder.value.copy(
            scores = scores,
            graphWidth = scope.size.width,
            totalWidth = scope.size.width + graphEndPadding,
            xSegmentWidth = xSegmentWidth,
            ySegmentWidth = ySegmentWidth,
            scoreSelected = scoreLegend,
            xVerticalLine = stateHolder.value.xSegmentWidth * (scoreLegend?.index ?: 0) + 15f,
            bubble = stateHolder.value.bubble?.copy(
                anchorAreaToTap = bubbleArea
            )
        )
    }
}
