/*
 * One dated chart sample with an optional value and a score category.
 */
package com.cymenex.zego.feature.insights

import com.zego.design.compose.charts.ScoreCategory
import java.time.LocalDate

data class ChartPoint(
    val timestamp: LocalDate,
    val value: Float?,
    val category: ScoreCategory
)
