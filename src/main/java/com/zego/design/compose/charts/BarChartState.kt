package com.zego.design.compose.charts

/**
 * The [BarChartState] class holds the data shown by the [BarChart].
 *
 * @param yLabels The [List] of string representing all labels on the Y axis of the [BarChart].
 * @param bars The list of [Bar] objects to be displayed on the [BarChart].
 */
data class BarChartState(val yLabels: List<String>, val bars: List<Bar>)
