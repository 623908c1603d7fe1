/*
 * Lays the line-graph legend out inside a Box. The Box's start inset comes from
 * calculatePaddingLegendView, fed with the current graph state, the x-axis legend height and the
 * stored legendPadding. The stored score legend and date format go straight to LineLegend.
 */
package app.chart.linegraph

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.charts.LineLegend
import com.zego.design.compose.charts.RememberedLineGraphState
import com.zego.design.compose.charts.RememberedScoreLegend
import com.zego.design.compose.charts.calculatePaddingLegendView
import java.text.SimpleDateFormat

/**
 * Legend of the line graph, padded at the start by the space the legend view needs.
 * Only the first size parameter is used.
 */
@Suppress("UNUSED_PARAMETER")
internal class LineGraphLegendContent(
    private val graphState: MutableState<RememberedLineGraphState>,
    private val legendPadding: Dp,
    private val legend: RememberedScoreLegend,
    private val dateFormat: SimpleDateFormat,
) {
    /**
     * Used as a call on the instance. Reading graphState.value during composition subscribes this
     * content, so replacing the state's value recomposes it and recomputes the inset.
     */
    @Composable
    operator fun invoke(xAxisLegendHeight: Dp, yAxisLegendWidth: Dp) {
        Box(
            modifier = Modifier.padding(
                start = calculatePaddingLegendView(
                    graphState.value,
                    xAxisLegendHeight,
                    legendPadding
                )
            )
        ) {
            // LineLegend receives no sizes, so the two size arguments reach the layout only
            // through the Box padding above.
            LineLegend(
                legend = legend,
                dateFormat = dateFormat
            )
        }
    }
}
