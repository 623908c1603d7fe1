/*
 * Wraps a composable call in an object. The combined weekly-and-forecast state, the selected tab
 * and nine callbacks are captured at construction and passed unchanged, in the same order, to
 * ScoreInsightsAndForecastContent when invoked.
 */
package com.cymenex.zego.feature.insights

import androidx.compose.runtime.Composable

private class ScoreInsightsAndForecastContentLambda(
    private val forecast: ScoreInsightsViewState.WeeklyInsightsAndForecast,
    private val tab: ScoreInsightsTab,
    private val callback1: () -> Unit,
    private val callback2: () -> Unit,
    private val callback3: () -> Unit,
    private val callback4: () -> Unit,
    private val callback5: () -> Unit,
    private val callback6: () -> Unit,
    private val callback7: () -> Unit,
    private val callback8: () -> Unit,
    private val callback9: () -> Unit
) :
    @Composable (() -> Unit) {
    /**
     * Can only run during composition, like the function it forwards to.
     */
    @Composable
    override fun invoke() = ScoreInsightsAndForecastContent(forecast, tab, callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8, callback9)
}
