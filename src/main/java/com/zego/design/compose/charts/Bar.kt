package com.zego.design.compose.charts

/**
 * The [Bar] class holds the data of a single bar of the [BarChart].
 *
 * @param yValue The length of this bar on the Y axis of the [BarChart]. Must be between 0 and 100.
 *
 * @param timestamp The timestamp belonging to this bar.
 *
 * @param scoreCategory The [ScoreCategory] for which this [Bar] holds data.
 */
data class Bar(
    val yValue: Float,
    val timestamp: Long,
    val scoreCategory: ScoreCategory,
) {
    init {
        // Bounds are inclusive, so 0 and 100 pass, while NaN fails every comparison and is
        // rejected; a failure throws IllegalArgumentException during construction.
        require(yValue in 0f..100f) {
            "yValue of every Bar should be between 0 and 100"
        }
    }
}
