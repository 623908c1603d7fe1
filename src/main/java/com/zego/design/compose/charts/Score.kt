/*
 * Pairs a score value with its timestamp and category.
 */
package com.zego.design.compose.charts

data class Score(
    val score: Float,
    val timestamp: Long,
    val category: ScoreCategory,
)
