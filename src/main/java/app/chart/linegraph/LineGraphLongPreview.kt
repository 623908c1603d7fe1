/*
 * Builds a fixed sample of 23 scores and a LineGraphState around them, then draws it with
 * LineGraph. The data comes from literals, so only the shared timestamp changes between runs.
 */
package app.chart.linegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.R
import com.zego.design.compose.charts.LineGraph
import com.zego.design.compose.charts.LineGraphState
import com.zego.design.compose.charts.Score
import com.zego.design.compose.charts.ScoreCategory

/**
 * Holds no state; each call to Content rebuilds the sample data from scratch.
 */
object LineGraphLongPreview {
    @Composable
    fun Content() {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which is one day. This fits in Int and is widened
        // to Long when added, so every score is stamped one day after the current time.
        val renewalDate = System.currentTimeMillis() + 24 * 60 * 60 * 1000
        // The category follows the value. For example, 40–57 are LowScore, 60–65 are WarningScore
        // and 85–100 are HighScore. The NoScore gaps carry 0f, so two pairs of them split the
        // series.
        val scores = listOf(
            Score(55f, renewalDate, ScoreCategory.LowScore),
            Score(57f, renewalDate, ScoreCategory.LowScore),
            Score(50f, renewalDate, ScoreCategory.LowScore),
            Score(60f, renewalDate, ScoreCategory.WarningScore),
            Score(55f, renewalDate, ScoreCategory.LowScore),
            Score(65f, renewalDate, ScoreCategory.WarningScore),
            Score(0f, renewalDate, ScoreCategory.NoScore),
            Score(0f, renewalDate, ScoreCategory.NoScore),
            Score(85f, renewalDate, ScoreCategory.HighScore),
            Score(90f, renewalDate, ScoreCategory.HighScore),
            Score(90f, renewalDate, ScoreCategory.HighScore),
            Score(90f, renewalDate, ScoreCategory.HighScore),
            Score(90f, renewalDate, ScoreCategory.HighScore),
            Score(90f, renewalDate, ScoreCategory.HighScore),
            Score(90f, renewalDate, ScoreCategory.HighScore),
            Score(100f, renewalDate, ScoreCategory.HighScore),
            Score(100f, renewalDate, ScoreCategory.HighScore),
            Score(60f, renewalDate, ScoreCategory.WarningScore),
            Score(50f, renewalDate, ScoreCategory.LowScore),
            Score(40f, renewalDate, ScoreCategory.LowScore),
            Score(0f, renewalDate, ScoreCategory.NoScore),
            Score(0f, renewalDate, ScoreCategory.NoScore),
            Score(40f, renewalDate, ScoreCategory.LowScore)
        )

        // The start and end labels are literal text and do not depend on renewalDate.
        // stringResource only works during composition, which is why the tooltip strings are
        // resolved here inside Content.
        val lineGraphState = LineGraphState(
            startDate = "24th Jan",
            endDate = "17th Feb",
            renewalTarget = 100,
            renewalPredictedScore = 70f,
            scores = scores,
            tooltipTitleRenewal = stringResource(id = R.string.line_graph_tooltip_renewal_target),
            tooltipMessageRenewal = stringResource(id = R.string.line_graph_tooltip_renewal_date)
        )

        // All the drawing comes from the single state object built above.
        LineGraph(
            lineGraphState
        )
    }
}
