/*
 * Fetches the renewal forecast, logging the attempt; if the repository throws an exception, the
 * NoRenewalForecast state is returned in place of the error.
 */
package app.insights.coroutines

import com.cymenex.zego.feature.mibelor.domain.NoRenewalForecast
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastState
import com.cymenex.zego.feature.insights.FetchScoreInsightsUseCase

suspend fun FetchScoreInsightsUseCase.FetchRenewalForecastBlock(): RenewalForecastState {
  logger.trace(tag, "Fetching renewal forecast")
  return try {
    repository.fetchRenewalForecast()
  } catch (e: Exception) {
    logger.trace(tag, "Error fetching renewal forecast")
    NoRenewalForecast
  }
}
