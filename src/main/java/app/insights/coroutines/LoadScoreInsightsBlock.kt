/*
 * Builds ScoreInsights by reading score and buckets first, then running the three fetch blocks
 * concurrently in one coroutine scope and awaiting all three before constructing the result.
 */
package app.insights.coroutines

import com.cymenex.zego.feature.dashboard.viewmodel.toBucketType
import com.cymenex.zego.feature.insights.FetchScoreInsightsUseCase
import com.cymenex.zego.feature.insights.ScoreInsights
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun FetchScoreInsightsUseCase.LoadScoreInsightsBlock(): ScoreInsights =
  coroutineScope {
    // A missing score becomes 0.0, which also feeds the bucket type below.
    val score = repository.getScore() ?: 0.0
    val buckets = repository.getBuckets()

    val renewalForecastDeferred = async { FetchRenewalForecastBlock() }
    val historyDeferred = async { FetchHistoryWindowBlock() }
    val yearDeferred = async { FetchScoreHistoryBlock() }
    // Computed while the fetches run; it needs only the score and buckets read above.
    val bucketType = buckets.toBucketType(score, logger)

    val renewalForecast = renewalForecastDeferred.await()
    val history = historyDeferred.await()
    val yearHistory = yearDeferred.await()

    ScoreInsights(
      latestScore = score,
      type = bucketType,
      buckets = buckets,
      weeklyScoreHistory = history,
      annualScoreHistory = yearHistory,
      renewalForecast = renewalForecast
    )
  }
