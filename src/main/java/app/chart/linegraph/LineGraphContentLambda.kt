/*
 * Composes the line-graph block as a themed column. When there are scores, a legend for the
 * selected score comes first; then a row with the y-axis on the left and, on the right, the graph
 * stacked above its x-axis labels. The selection is read from `stateHolder.value`, so a write to
 * that holder recomposes the legend. The graph's pixel width comes from the width that the second
 * `MeasureUnconstrained` gives its content lambda.
 */
package app.chart.linegraph

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.layout.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Dp
import app.compose.ui.LineGraphAxisLambda
import com.zego.design.compose.charts.LineGraphState
import com.zego.design.compose.charts.RememberedLineGraphState
import com.zego.design.compose.charts.XAxeAndLineGraph
import com.zego.design.compose.charts.XAxeLabels
import com.zego.design.compose.charts.YAxis
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ComposableSizeUtils
import com.zego.design.compose.util.MeasureUnconstrained
import java.text.SimpleDateFormat

/** Line graph content: the score legend, the Y-axe and the graph with its X-axe labels */
@Composable
internal fun LineGraphContentLambda(
    graphState: LineGraphState,
    stateHolder: MutableState<RememberedLineGraphState>,
    dateFormat: SimpleDateFormat,
    onSelect: () -> Unit,
    iconPainter: VectorPainter,
    labelMeasurer: TextMeasurer,
    valueMeasurer: TextMeasurer,
    width: Dp,
    height: Dp
) {
    // The full given height is used both as the y-axis label height and as the x-axis label height
    // passed to the graph.
    val yAxeLabelSize = height

    Column(
        modifier = Modifier.background(ZegoTheme.colors.graphBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Score legend
        if (!graphState.hasNoScores()) {
            // Reading the state here during composition subscribes the legend to later changes of
            // `scoreSelected`.
            val scoreSelected = stateHolder.value.scoreSelected
            // Composed only when there are scores, the same condition that guards the x-axis
            // labels.
            MeasureUnconstrained(
                m_2(13, scoreSelected, dateFormat),
                ScoreLegendLambda(stateHolder, width, scoreSelected, dateFormat)
            )
        }

        // The content lambda's first parameter is a Dp width; it is converted to pixels for the
        // graph, and the second parameter is ignored.
        MeasureUnconstrained(
            LineGraphAxisLambda(graphState, height, 2),
            { width2, _ ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // One Y-axe tick every 20 points
                    YAxis(
                        tickValue = graphState.maxYValue / 20,
                        labelHeight = yAxeLabelSize
                    )
                    // Stacks the graph above its labels so that both start at the same left edge
                    // next to the y-axis.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // Passed positionally: `maxNumberOfScore` and `maxYValue` fill the two
                        // count slots, and `yAxeLabelSize` fills the label-height slot.
                        XAxeAndLineGraph(
                            stateHolder,
                            graphState.maxNumberOfScore,
                            graphState.maxYValue,
                            onSelect,
                            yAxeLabelSize,
                            ComposableSizeUtils.dpToPx(width2),
                            iconPainter,
                            labelMeasurer,
                            valueMeasurer
                        )
                        // Skipped with no scores, so an empty graph shows no x-axis labels.
                        if (!graphState.hasNoScores()) {
                            // Gets the whole state, the icon and the tooltip text for the renewal
                            // end date.
                            XAxeLabels(
                                graphState,
                                iconPainter, graphState.tooltipOnRenewalEndDateText
                            )
                        }
                    }
                }
            }
        )
    }
}
