/*
 * Turns a score's renewal forecast into a SavingsOnRenewal state for display, or into null in one
 * case. The checks run in order: whether there is a forecast at all, then whether the renewal-from
 * time has passed (the price-before-sense flag splits this case), then whether a next bucket
 * exists, and last the score's bucket label. If a needed percentage or improvement value is
 * missing, the result is NoSavingsOnRenewal rather than a partial state.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.feature.mibelor.domain.NoRenewalForecast
import com.cymenex.zego.feature.mibelor.domain.RenewalForecast
import com.cymenex.zego.feature.insights.ScoreInsights
import javax.inject.Inject
import kotlin.math.ceil

class RenewalForecastSavingsMapper @Inject constructor(
    private val timestampProvider: TimestampProvider,
    private val isPriceBeforeSenseEnabled: IsPriceBeforeSenseEnabledUseCase,
) {
    /**
     * The branches are checked top to bottom, so the feature flag only matters once the renewal
     * time is not in the future. The result is null only when that time has passed, the flag is
     * off and a current savings percent exists.
     */
    operator fun invoke(scoreInsights: ScoreInsights) = when (val renewalForecast = scoreInsights.renewalForecast) {
        is NoRenewalForecast -> SavingsOnRenewal.NoSavingsOnRenewal
        else -> {
            // Every value that is not NoRenewalForecast is cast here, so any other subtype would
            // throw ClassCastException.
            renewalForecast as RenewalForecast
            // isAfter is strict, so a renewal time equal to now counts as reached, not as in the
            // future.
            val renewalFromTimestampInFuture = renewalForecast.renewalFromTime.toLocalDateTime().isAfter(timestampProvider.now)
            val currentSavingsPercent = renewalForecast.currentSavingsPercent
            when {
                renewalFromTimestampInFuture.not() && isPriceBeforeSenseEnabled().not() -> when {
                    currentSavingsPercent == null -> SavingsOnRenewal.NoSavingsOnRenewal
                    else -> null
                }

                renewalFromTimestampInFuture.not() -> when {
                    currentSavingsPercent == null -> SavingsOnRenewal.NoSavingsOnRenewal
                    else -> SavingsOnRenewal.RenewalReached
                }

                else ->
                    when {
                        // With no next bucket there is no higher bucket to reach, so only the
                        // current savings percent is used.
                        renewalForecast.nextBucket == null -> when {
                            currentSavingsPercent == null -> SavingsOnRenewal.NoSavingsOnRenewal
                            else -> SavingsOnRenewal.RenewalNotReachedHighestBucket(currentSavingsPercent)
                        }

                        else -> {
                            val bucketLabel = scoreInsights.type
                            val scoreImprovementToRenewalFrom = renewalForecast.improveScoreBy
                            val projectedSavingsPercent = renewalForecast.projectedSavingsPercent
                            when (bucketLabel) {
                                "A" -> when {
                                    currentSavingsPercent == null -> SavingsOnRenewal.NoSavingsOnRenewal
                                    else -> SavingsOnRenewal.RenewalNotReachedHighestBucket(currentSavingsPercent)
                                }

                                "B", "C" -> when {
                                    // The mid-bucket state needs all three values. The improvement
                                    // is rounded up with ceil, so a gap of 2.1 points is shown as
                                    // 3.
                                    currentSavingsPercent == null ||
                                        projectedSavingsPercent == null ||
                                        scoreImprovementToRenewalFrom == null ->
                                        SavingsOnRenewal.NoSavingsOnRenewal

                                    else ->
                                        SavingsOnRenewal.RenewalNotReachedMidBucket(
                                            whatSaved = currentSavingsPercent,
                                            scoreImprovement = ceil(scoreImprovementToRenewalFrom).toInt(),
                                            discountRate = projectedSavingsPercent,
                                        )
                                }

                                // Any other or missing bucket is treated as the lower bucket
                                else -> when {
                                    // The lower-bucket state does not use current savings, so only
                                    // the projected percent and the improvement are required; a
                                    // null current percent does not block it.
                                    projectedSavingsPercent == null || scoreImprovementToRenewalFrom == null -> SavingsOnRenewal.NoSavingsOnRenewal

                                    else -> SavingsOnRenewal.RenewalNotReachedLowerBucket(
                                        scoreImprovement = ceil(scoreImprovementToRenewalFrom).toInt(),
                                        discountRate = projectedSavingsPercent,
                                    )
                                }
                            }
                        }
                    }
            }
        }
    }
}
