/*
 * Models the score insights screen as loading, failure, a renewal forecast, weekly insights, or
 * weekly insights paired with a forecast. Because the interface is sealed, a `when` over it can be
 * exhaustive.
 */
package com.cymenex.zego.feature.insights

import com.zego.design.compose.gauge.GaugeScoreBucket
import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBanner
import java.time.OffsetDateTime

sealed interface ScoreInsightsViewState {
    object Loading : ScoreInsightsViewState

    /** The fetch failed. */
    object Error : ScoreInsightsViewState

    /**
     * The renewal and weekly forecast callbacks do nothing when nextBucket or
     * currentSavingsPercent is null.
     */
    data class RenewalForecastState(
        val banner: RenewalForecastBanner? = null,
        val policyStartAt: OffsetDateTime,
        val renewalFromTime: OffsetDateTime,
        val nextBucket: Bucket?,
        val improveScoreBy: Double?,
        val currentSavingsPercent: Int?,
        val projectedSavingsPercent: Int?,
        val chartPoints: List<ChartPoint> = emptyList(),
        val isAnnual: Boolean,
        val maxNumberPoint: Int,
    ) : ScoreInsightsViewState

    data class WeeklyInsightsState(
        val lastScore: GaugeScoreBucket?,
        val chartPoints: List<ChartPoint>,
    ) : ScoreInsightsViewState

    /**
     * Callers reach the forecast part through forecastState, as WeeklyForecastCallback does.
     */
    data class WeeklyInsightsAndForecast(
        val weeklyInsightsState: WeeklyInsightsState,
        val forecastState: RenewalForecastState,
    ) : ScoreInsightsViewState
}
