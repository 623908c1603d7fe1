/*
 * Turns score history into chart points and chart colour categories. buildChartPoints steps one
 * day at a time from startDate to endDate inclusive, emitting exactly one point per day. Each day
 * uses the matching history entry, or a zero-valued NoScore placeholder when none matches.
 * toScoreCategory places a score in the bucket list and maps the bucket's index to a category.
 */
package com.cymenex.zego.feature.insights

import com.zego.design.compose.charts.ScoreCategory
import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.feature.mibelor.domain.Buckets
import com.cymenex.zego.feature.mibelor.domain.MibeLorHistoryEntry
import java.time.LocalDate

internal fun buildChartPoints(
    history: List<MibeLorHistoryEntry>,
    buckets: List<Bucket>,
    startDate: LocalDate,
    endDate: LocalDate
): List<ChartPoint> = buildList {
    var currentDate = startDate
    while (currentDate <= endDate) {
        // This is a linear search on each day. If several entries share a date, only the first in
        // the list is charted.
        val entryForDate = history.find { it.date.toLocalDate() == currentDate }
        if (entryForDate != null) {
            add(
                ChartPoint(
                    timestamp = entryForDate.date.toLocalDate(),
                    value = entryForDate.score.toFloat(),
                    category = entryForDate.score.toScoreCategory(buckets = buckets)
                )
            )
        } else {
            add(
                ChartPoint(
                    timestamp = currentDate,
                    value = 0f,
                    category = ScoreCategory.NoScore
                )
            )
        }
        currentDate = currentDate.plusDays(1)
    }
}

/**
 * Indices 0 and 1 map to low and warning, and 2 through 4 to high. Any other index returned by
 * bucketIndexFor gives NoScore.
 */
internal fun Double.toScoreCategory(buckets: List<Bucket>): ScoreCategory {
    val buckets = Buckets(buckets = buckets)
    return when (buckets.bucketIndexFor(this)) {
        0 -> ScoreCategory.LowScore
        1 -> ScoreCategory.WarningScore
        2, 3, 4 -> ScoreCategory.HighScore
        else -> ScoreCategory.NoScore
    }
}
