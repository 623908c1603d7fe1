/*
 * Turns fetched score insights into the view state for the insights screen. handleFetched always
 * builds a weekly chart covering the seven days before today. When the renewal forecast flag is on
 * and the insights carry a RenewalForecast, it also builds a forecast state and wraps both in
 * WeeklyInsightsAndForecast. The forecast takes one of two shapes: an annual chart of the raw
 * annual history, or a day-by-day chart with gaps filled. The companion extension converts the
 * savings mapper's result into the banner shown with the forecast.
 */
package com.cymenex.zego.feature.insights

import androidx.compose.runtime.internal.StabilityInferred
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.feature.dashboard.viewmodel.toGaugeBucket
import com.cymenex.zego.feature.mibelor.domain.RenewalForecast
import com.cymenex.zego.feature.insights.renewal_forecast.IsAnnualRenewalForecastEnabledUseCase
import com.cymenex.zego.feature.insights.renewal_forecast.IsRenewalForecastEnabledUseCase
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBanner
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastSavingsMapper
import com.cymenex.zego.feature.insights.renewal_forecast.SavingsOnRenewal
import java.time.Duration
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.math.abs

@StabilityInferred(parameters = 0)
class ScoreInsightsStateHandler @Inject constructor(
    private val renewalForecastEnabledUseCase: IsRenewalForecastEnabledUseCase,
    private val renewalForecastSavingsMapper: RenewalForecastSavingsMapper,
    private val annualRenewalForecastEnabledUseCase: IsAnnualRenewalForecastEnabledUseCase,
    private val timestampProvider: TimestampProvider
) {

    /**
     * Loading stands until a fetch result arrives, and the view model seeds its state flow with
     * it.
     */
    fun handleInitialState(): ScoreInsightsViewState = ScoreInsightsViewState.Loading

    fun handleFetched(insights: ScoreInsights): ScoreInsightsViewState {
        val segment = insights.buckets.toGaugeBucket(insights.latestScore, 0f)
        val today = timestampProvider.now.toLocalDate()
        // The window runs from today minus 7 to today minus 1, both inclusive, so today itself is
        // never charted; for example, if today is the 10th the chart covers the 3rd to the 9th,
        // giving seven points.
        val fromDate = today.minusDays(7)
        val toDate = today.minusDays(1)
        val weeklyInsightsState = ScoreInsightsViewState.WeeklyInsightsState(
            lastScore = segment,
            chartPoints = buildChartPoints(
                history = insights.weeklyScoreHistory,
                buckets = insights.buckets,
                startDate = fromDate,
                endDate = toDate
            )
        )

        // When the flag is off, any forecast in the insights is ignored and only the weekly state
        // is returned.
        val weeklyInsightsAndForecast = if (renewalForecastEnabledUseCase()) {
            val forecastState = insights.renewalForecast
            when (forecastState) {
                is RenewalForecast -> {
                    // This counts whole days from policy start to the day after renewal begins,
                    // and partial days are truncated by toDays. For example, a start on 1 Jan at
                    // 00:00 and a renewal on 31 Jan at 00:00 give 31. abs keeps the count positive
                    // even if renewal precedes start.
                    val daysUntilRenewal =
                        abs(
                            Duration.between(
                                forecastState.policyStartAt.toLocalDateTime(),
                                forecastState.renewalFromTime.plusDays(1).toLocalDateTime()
                            ).toDays().toInt()
                        )

                    // This compares calendar months only, ignoring the day. For example, 31 Jan to
                    // 1 Mar gives 2, which stays daily, while 1 Jan to 1 Apr gives 3 and can
                    // switch to the annual chart.
                    val monthsUntilRenewal =
                        abs(
                            ChronoUnit.MONTHS.between(
                                forecastState.policyStartAt.toLocalDateTime().let(YearMonth::from),
                                forecastState.renewalFromTime.toLocalDateTime().let(YearMonth::from)
                            ).toInt()
                        )

                    // Forecasts spanning more than two months chart the whole annual history
                    val forecastState =
                        if (monthsUntilRenewal > 2 && annualRenewalForecastEnabledUseCase()) {
                            require(forecastState is RenewalForecast)
                            // The annual chart takes every annual history entry in list order and
                            // fills no gaps, unlike buildChartPoints, so days without an entry
                            // simply have no point.
                            val chartPoints = buildList {
                                insights.annualScoreHistory.map { historyEntry ->
                                    this.add(
                                        ChartPoint(
                                            timestamp = historyEntry.date.toLocalDate(),
                                            value = historyEntry.score.toFloat(),
                                            category = historyEntry.score.toScoreCategory(
                                                insights.buckets
                                            )
                                        )
                                    )
                                }
                            }
                            // maxNumberPoint holds months here but days in the non-annual state.
                            // isAnnual tells which unit applies.
                            ScoreInsightsViewState.RenewalForecastState(
                                banner = renewalForecastSavingsMapper(
                                    scoreInsights = insights
                                )?.toRenewalForecastBanner(),
                                policyStartAt = forecastState.policyStartAt,
                                renewalFromTime = forecastState.renewalFromTime,
                                nextBucket = forecastState.nextBucket,
                                improveScoreBy = forecastState.improveScoreBy,
                                currentSavingsPercent = forecastState.currentSavingsPercent,
                                projectedSavingsPercent = forecastState.projectedSavingsPercent,
                                chartPoints = chartPoints,
                                isAnnual = true,
                                maxNumberPoint = monthsUntilRenewal
                            )
                        } else {
                            require(forecastState is RenewalForecast)
                            // The daily chart stops at whichever comes first, renewal or today, so
                            // future days get no placeholder points. If policy start falls after
                            // that end date, the list is empty.
                            val chartPoints = buildChartPoints(
                                history = insights.annualScoreHistory,
                                buckets = insights.buckets,
                                startDate = forecastState.policyStartAt.toLocalDate(),
                                endDate = minOf(
                                    forecastState.renewalFromTime.toLocalDate(),
                                    timestampProvider.now.toLocalDate()
                                )
                            )
                            // The banner is null when the savings mapper returns null, or when its
                            // result is a SavingsOnRenewal subtype not listed below.
                            ScoreInsightsViewState.RenewalForecastState(
                                banner = renewalForecastSavingsMapper(
                                    scoreInsights = insights
                                )?.toRenewalForecastBanner(),
                                policyStartAt = forecastState.policyStartAt,
                                renewalFromTime = forecastState.renewalFromTime,
                                nextBucket = forecastState.nextBucket,
                                improveScoreBy = forecastState.improveScoreBy,
                                currentSavingsPercent = forecastState.currentSavingsPercent,
                                projectedSavingsPercent = forecastState.projectedSavingsPercent,
                                chartPoints = chartPoints,
                                isAnnual = false,
                                maxNumberPoint = daysUntilRenewal
                            )
                        }

                    // The weekly state is kept alongside the forecast, so the weekly chart is
                    // still available when a forecast exists.
                    ScoreInsightsViewState.WeeklyInsightsAndForecast(
                        weeklyInsightsState = weeklyInsightsState,
                        forecastState = forecastState
                    )
                }

                else -> weeklyInsightsState
            }
        } else {
            weeklyInsightsState
        }

        return weeklyInsightsAndForecast
    }

    companion object {
        /**
         * The three not-reached outcomes carry their improvement, saving or discount figures into
         * the matching banner, while RenewalReached needs no data. Any other subtype yields null.
         */
        fun SavingsOnRenewal.toRenewalForecastBanner(): RenewalForecastBanner? {
            return when (this) {
                is SavingsOnRenewal.RenewalNotReachedLowerBucket -> RenewalForecastBanner.LowestBucket(
                    scoreImprovement = scoreImprovement,
                    discountRate = discountRate
                )

                is SavingsOnRenewal.RenewalNotReachedMidBucket -> RenewalForecastBanner.MidBucket(
                    whatYourScoreSaves = whatSaved,
                    scoreImprovement = scoreImprovement,
                    discountRate = discountRate
                )

                is SavingsOnRenewal.RenewalNotReachedHighestBucket -> RenewalForecastBanner.HighestBucket(
                    savePercentage = savePercentage
                )

                is SavingsOnRenewal.RenewalReached -> RenewalForecastBanner.TargetReached
                else -> null
            }
        }
    }
}
