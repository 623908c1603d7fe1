/*
 * Draws a shorter 13-score sample with LineGraph, using the same timestamp scheme. Its state also
 * sets scorePadding and passes one extra positional string argument.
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
 * Stateless; each Content call rebuilds the scores and state.
 */
object LineGraphPreview {
    @Composable
    fun Content() {
        // One day ahead of now: 86,400,000 ms, computed in Int and then widened to Long. All 13
        // scores share this timestamp.
        val renewalDate = System.currentTimeMillis() + 24 * 60 * 60 * 1000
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
            Score(90f, renewalDate, ScoreCategory.HighScore)

        )

        // "MMM y" is positional after named arguments. Kotlin accepts this only because each named
        // argument sits in its own position, so the string binds to the ninth parameter.
        val lineGraphState = LineGraphState(
            startDate = "24th Jan 23",
            endDate = "17th Jan 24",
            renewalTarget = 100,
            renewalPredictedScore = 70f,
            scorePadding = 13,
            tooltipTitleRenewal = stringResource(id = R.string.line_graph_tooltip_renewal_target),
            tooltipMessageRenewal = stringResource(id = R.string.line_graph_tooltip_renewal_date),
            scores = scores,
            "MMM y"
        )

        // The state built above is the only input.
        LineGraph(
            lineGraphState
        )
    }
}
