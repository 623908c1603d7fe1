/*
 * Starts the bar chart load as a fire-and-forget job: invoke hands the points and chart state to a
 * BarChartLoader run on the Default dispatcher.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import com.zego.design.compose.charts.BarChartState
import com.cymenex.zego.feature.insights.ChartPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BarChartLaunchLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val points: List<ChartPoint>,
    @JvmField val barChartState: MutableState<BarChartState?>,
) : suspend (CoroutineScope) -> Unit {

    // Launches on the captured scope, not on the receiving one.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The Job is dropped, so invoke returns before the bars are written.
        scope.launch(Dispatchers.Default, block = BarChartLoader(points = points, barChartState = barChartState))
    }
}
