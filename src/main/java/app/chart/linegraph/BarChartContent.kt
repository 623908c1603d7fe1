/*
 * Lays out a bar chart as a column: a legend on top, then a row holding the y axis beside a column
 * of the graph and the x axis. The shared state drives the legend, the legend's left padding and
 * the graph. The y axis writes its measured width back into that same state whenever its size
 * changes.
 */
package app.chart.linegraph

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastMap
import com.zego.design.compose.charts.BarChartState
import com.zego.design.compose.charts.Graph
import com.zego.design.compose.charts.Legend
import com.zego.design.compose.charts.XAxis
import com.zego.design.compose.charts.YAxis
import com.zego.design.compose.charts.calculatePaddingOfLegendView
import com.zego.design.compose.charts.getSelectedBar
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.MeasureUnconstrained
import java.text.SimpleDateFormat

@Composable
fun BarChartContent(
    state: MutableState<RememberedChartState>,
    dateFormat: SimpleDateFormat,
    chartState: BarChartState,
    onClick: () -> Unit,
    chartWidth: Dp,
    chartHeight: Dp,
) {
    Column(
        Modifier
            .background(color = ZegoTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Computed once and shared by both Legend calls, so the measured legend and the placed
        // legend show the same bar.
        val selectedBar = getSelectedBar(state.value)
        // The legend is measured first so that its width can be used to position it
        MeasureUnconstrained(
            {
                Legend(selectedBar, dateFormat)
            }
        ) { measuredWidth, _ ->
            Box(
                modifier = Modifier.padding(start = calculatePaddingOfLegendView(state, measuredWidth)),
                contentAlignment = Alignment.TopStart
            ) {
                // A second composition of the same legend, placed with a start padding computed
                // from the state and the measured width.
                Legend(selectedBar, dateFormat)
            }
        }


        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Keyed on state, so the lambda is rebuilt only when a different state object is
            // passed. The copy keeps every other field and replaces only yAxisWidth, so a 96 px
            // wide axis stores 96f.
            val onYAxisSizeChanged = remember(state) {
                { size: IntSize ->
                    state.value = state.value.copy(yAxisWidth = size.width.toFloat())
                }
            }

            YAxis(Modifier.onSizeChanged(onYAxisSizeChanged), chartState.yLabels, chartHeight)

            Column {
                // Graph gets the same chartHeight that YAxis gets.
                Graph(state, chartHeight, onClick)
                // Passes one timestamp per bar, in bar order.
                XAxis(chartState.bars.fastMap { it.timestamp })
            }
        }
    }
}
