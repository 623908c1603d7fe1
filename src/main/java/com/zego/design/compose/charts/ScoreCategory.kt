package com.zego.design.compose.charts

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zego.design.compose.styling.BaseColor

/**
 * Where a score falls: low, warning (middle) or high, or no score at all. Each has the colour its
 * bar or point is drawn in.
 */
enum class ScoreCategory(val color: Color) {
    LowScore(BaseColor.red30),
    WarningScore(BaseColor.orange30),
    HighScore(BaseColor.green50),
    NoScore(BaseColor.grey50);

    @Composable
    fun getColor(): Color = color
}
