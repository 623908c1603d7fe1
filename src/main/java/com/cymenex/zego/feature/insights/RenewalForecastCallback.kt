/*
 * Reports a renewal forecast's rounded-up target score and current savings percent, or nothing if
 * either is null.
 */
package com.cymenex.zego.feature.insights

import kotlin.math.ceil

internal class RenewalForecastCallback(
    private val state: ScoreInsightsViewState,
    private val callback: (Int, Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val forecast = state as ScoreInsightsViewState.RenewalForecastState
        val targetScore = forecast.nextBucket?.low ?: return
        val savingsPercent = forecast.currentSavingsPercent ?: return
        // A lower bound of 72.3 becomes 73.
        callback(ceil(targetScore).toInt(), savingsPercent)
    }
}
