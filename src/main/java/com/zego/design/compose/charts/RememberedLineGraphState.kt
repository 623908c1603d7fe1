package com.zego.design.compose.charts

import androidx.compose.runtime.Stable

/**
 * All fields default: no scores, zero sizes, and target 0f rather than null.
 */
data class RememberedLineGraphState(
    @Stable val scores: List<RememberedScoreLegend> = emptyList(),
    val scoreSelectedEnd: Float = 0f,
    val target: Float? = 0f,
    val graphWidth: Float = 0f,
    val totalWidth: Float = 0f,
    val xSegmentWidth: Float = 0f,
    val ySegmentWidth: Float = 0f,
    val scoreSelected: RememberedScoreLegend? = null,
    val bubble: RememberedBubbleTooltip? = null,
)
