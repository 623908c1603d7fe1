/*
 * Renders the score insights screen in the IDE preview. It uses a weekly-insights state with seven
 * synthetic days and callbacks that do nothing. The annotated top-level function only delegates to
 * Content.
 */
package com.cymenex.zego.feature.insights

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zego.design.compose.charts.ScoreCategory
import com.zego.design.compose.gauge.GaugeScoreBucket
import java.time.LocalDate

@Preview
@Composable
fun WeeklyInsightsPreview() {
    WeeklyInsightsPreview.Content()
}

object WeeklyInsightsPreview {
    @Composable
    fun Content() {
        // Covers seven consecutive days, and the score climbs by 15 each day: 0, 15, …, 90.
        val points = (0..6).map {
            val simulatedScore = it * 15F
            ChartPoint(
                x = LocalDate.of(2022, 10, 20).plusDays(it.toLong()),
                y = simulatedScore,
                scoreCategory = when (it) {
                    // Days 0, 1–2, 3–4 and 5–6 map to the no-score, low, warning and high
                    // categories.
                    0 -> ScoreCategory.NoScore
                    in 1..2 -> ScoreCategory.LowScore
                    in 3..4 -> ScoreCategory.WarningScore
                    else -> ScoreCategory.HighScore
                },
            )
        }

        // Uses a fixed tab, no snackbar and empty callbacks, so interactions in the preview do
        // nothing.
        ScoreInsightsContent(
            state = ScoreInsightsViewState.WeeklyInsightsState(
                lastScore = GaugeScoreBucket.Great(
                    83, 0F,
                ),
                chartPoints = points,
            ),
            tab = ScoreInsightsTab.MibeLor,
            snackbarMessage = null,
            onTabSelected = {},
            onBackClick = {},
            onScoreInfoClick = {},
            onForecastInfoClick = {},
            onBannerClick = {},
            onImproveScoreClick = { _, _ -> },
            onViewTripsClick = {},
            onContactUsClick = {},
        )
    }
}
