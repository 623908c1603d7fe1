/*
 * Draws one frame of the bar chart onto a DrawScope, in this order: horizontal grid lines, a grey
 * vertical marker at the index returned by indexAtPosition if there is one, and then the bars.
 * Because the bars are drawn last, they paint over the lines. Tick count and bar slot width are
 * read from the shared state on each call.
 */
package app.chart.linegraph

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.zego.design.compose.charts.drawBars
import com.zego.design.compose.charts.indexAtPosition

class GridDrawer(
    private val state: MutableState<RememberedChartState>,
    private val strokeWidth: Float,
    private val chartHeight: Float,
    private val barColor: Color,
    private val barWidth: Float,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val lineCount = state.value.numberOfYTicks
        // Note: because of the (size - 1) expression, this implementation messes up if the value of lineCount is smaller than 2.
        val paddingY = canvas.size.height / (lineCount - 1)
        for (i in 0 until lineCount) {
            // With a 400 px tall canvas and 5 ticks, paddingY is 100, giving lines at 0, 100, 200,
            // 300 and 400. The first and last lines therefore sit on the top and bottom edges.
            val y = i * paddingY
            canvas.drawLine(
                color = Color(0xffd4d3d5),
                start = Offset(x = 0f, y = y),
                end = Offset(x = canvas.size.width, y = y),
                strokeWidth = strokeWidth
            )
        }
        val greyColor = Color(0xff929195)
        // Here I am drawing a vertical line
        indexAtPosition(state.value)?.let { index ->
            val startX = index.toFloat() * state.value.widthPerBar + (state.value.widthPerBar / 2)
            canvas.drawLine(
                color = greyColor,
                start = Offset(x = startX, y = canvas.size.height),
                end = Offset(x = startX, y = -chartHeight / 2),
                strokeWidth = strokeWidth
            )
        }

        canvas.drawBars(state, barColor, barWidth)
    }
}
