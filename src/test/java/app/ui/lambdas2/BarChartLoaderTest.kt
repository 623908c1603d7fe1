/*
 * Feeds two ChartPoints to BarChartLoader and reads the BarChartState it writes into a Compose
 * state holder.
 */
package app.ui.lambdas2

import androidx.compose.runtime.mutableStateOf
import com.cymenex.zego.feature.insights.ChartPoint
import com.zego.design.compose.charts.BarChartState
import com.zego.design.compose.charts.ScoreCategory
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BarChartLoaderTest {
    @Test
    fun weeklyPointsBecomeBarsAtMidnightUtcAndAMissingScorePlotsAsZero() {
        val state = mutableStateOf<BarChartState?>(null)
        val points = listOf(
            ChartPoint(LocalDate.of(1970, 1, 2), 82f, ScoreCategory.HighScore),
            ChartPoint(LocalDate.of(1970, 1, 3), null, ScoreCategory.NoScore),
        )
        // The loader is invoked with the runBlocking scope as its argument and fills state.
        runBlocking { BarChartLoader(points, state)(this) }

        val chart = state.value!!
        assertEquals(listOf("0", "20", "40", "60", "80", "100"), chart.yLabels)
        // Each date maps to midnight UTC in epoch milliseconds: 2 January 1970 is one day,
        // 86,400,000 ms, and 3 January two days.
        assertEquals(listOf(86_400_000L, 172_800_000L), chart.bars.map { it.timestamp })
        // The null score plots as 0.
        assertEquals(listOf(82f, 0f), chart.bars.map { it.yValue })
    }
}
