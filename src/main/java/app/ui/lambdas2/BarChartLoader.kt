/*
 * Turns chart points into bars and stores them in the shared chart state, replacing only the bars
 * when a state already exists.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import com.zego.design.compose.charts.Bar
import com.zego.design.compose.charts.BarChartState
import com.cymenex.zego.feature.insights.ChartPoint
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope

class BarChartLoader(
    @JvmField val points: List<ChartPoint>,
    @JvmField val barChartState: MutableState<BarChartState?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bars = this@BarChartLoader.points.map {
            // Missing values plot as 0f, and each timestamp becomes UTC midnight in epoch millis,
            // so one day past the epoch gives 86400000.
            Bar(
                it.value ?: 0f,
                it.timestamp.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
                it.category
            )
        }
        // Without an earlier state, the axis labels default to 0 through 100 in steps of 20.
        val newBarChartState = barChartState.value?.copy(bars = bars) ?: BarChartState(
            listOf("0", "20", "40", "60", "80", "100"),
            bars
        )
        barChartState.value = newBarChartState
    }
}
