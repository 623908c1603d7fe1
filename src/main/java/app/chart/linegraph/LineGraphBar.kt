package app.chart.linegraph

import androidx.compose.ui.graphics.Color

/**
 * One bar as the bar chart draws it: when it was scored, its colour and its score (0 to 100).
 */
data class LineGraphBar(val timestamp: Long, val color: Color, val score: Float)
