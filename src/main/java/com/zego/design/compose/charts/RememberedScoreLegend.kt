/*
 * Holds one graph score point with its index, timestamp and selected color.
 */
package com.zego.design.compose.charts

import androidx.compose.ui.graphics.Color

data class RememberedScoreLegend(
    val index: Int,
    val score: Float,
    val timestamp: Long,
    val selectedColor: Color,
    val x: Float = 0f,
    val y: Float = 0f
)
