package app.chart.linegraph

/**
 * Equality includes the bars list.
 */
data class RememberedChartState(val bars: List<LineGraphBar>, val xTouch: kotlin.Float, val numberOfYTicks: kotlin.Int, val widthPerBar: kotlin.Float, val graphWidth: kotlin.Float, val yAxisWidth: kotlin.Float)
