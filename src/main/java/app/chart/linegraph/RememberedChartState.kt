package app.chart.linegraph

/**
 * Equality includes the mutable bars list, so mutating it changes equals and hashCode.
 */
data class RememberedChartState(val bars: MutableList<LineGraphBar>, val xTouch: kotlin.Float, val numberOfHorizontalLines: kotlin.Int, val widthPerBar: kotlin.Float, val graphWidth: kotlin.Float, val yAxisWidth: kotlin.Float)
