package com.zego.design.compose.charts

import androidx.compose.runtime.Stable

/**
 * The [LineGraphState] class holds the data shown by the [LineGraph].
 *
 * @param startDate The start date of the [LineGraph].
 *
 * @param endDate The end date of the [LineGraph].
 *
 * @param maxYValue The maximum value of the range on the Y axis.
 *
 * @param target A nullable [Float]. A null value implies no target.
 *
 * @param maxNumberOfScore Represents the maximum no. of scores that can be displayed
 * on the [LineGraph]. The default value is: <b> 23 </b>.
 *
 * @param tooltipOnLineTargetText The [String] to be displayed on the tooltip of the
 * horizontal target line.
 *
 * @param tooltipOnRenewalEndDateText The [String] to be displayed on the tooltip of the
 * renewal end date line.
 *
 * @param scores The [List] of [Score] to be displayed.
 *
 * @param dateFormat The format of the dates displayed in the [LineGraph]. The default value is:
 * <b> d MMM y </b>.
 */
data class LineGraphState(
    val startDate: String,
    val endDate: String,
    val maxYValue: Int,
    val target: Float? = null,
    val maxNumberOfScore: Int = 23,
    val tooltipOnLineTargetText: String,
    val tooltipOnRenewalEndDateText: String,
    @Stable val scores: List<Score>,
    val dateFormat: String = "d MMM y"
) {
    /**
     * True only when the scores list is empty. The dates, target and maxYValue are not looked at,
     * so a state with a date range but no scores still counts as having no scores.
     */
    fun hasNoScores() = this.scores.isEmpty()

    /** Sample states for the previews. */
    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L

        fun preview(count: Int = 12, pattern: String = "d MMM y") = LineGraphState(
            startDate = "1 Jan 2024",
            endDate = "1 Feb 2024",
            maxYValue = 100,
            target = 70f,
            tooltipOnLineTargetText = "Your renewal target",
            tooltipOnRenewalEndDateText = "Your renewal date",
            scores = List(count) { i ->
                val score = 40f + (i * 37) % 60
                Score(score, i * DAY, if (score < 50) ScoreCategory.LowScore else if (score < 70) ScoreCategory.WarningScore else ScoreCategory.HighScore)
            },
            dateFormat = pattern,
        )

        fun annualPreview() = preview(count = 23, pattern = "MMM y")

        fun noScoresPreview() = preview(count = 0)
    }
}
