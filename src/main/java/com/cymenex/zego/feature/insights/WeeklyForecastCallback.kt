/*
 * Reports the nested forecast's rounded-up target score and current savings percent from a
 * combined weekly-and-forecast state, or nothing if either is null.
 */
package com.cymenex.zego.feature.insights

import kotlin.math.ceil

internal class WeeklyForecastCallback(
    private val state: ScoreInsightsViewState,
    private val callback: (Int, Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val forecast = (state as ScoreInsightsViewState.WeeklyInsightsAndForecast).forecastState
        val targetScore = forecast.nextBucket?.low ?: return
        val savingsPercent = forecast.currentSavingsPercent ?: return
        callback(ceil(targetScore).toInt(), savingsPercent)
    }
}
