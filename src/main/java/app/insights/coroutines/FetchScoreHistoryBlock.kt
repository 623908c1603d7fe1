/*
 * Fetches score history with no date bounds, returning an empty list when the repository throws.
 */
package app.insights.coroutines

import com.cymenex.zego.feature.insights.FetchScoreInsightsUseCase

suspend fun FetchScoreInsightsUseCase.FetchScoreHistoryBlock() = run {
  logger.trace(tag, "Fetching renewal forecast history")
  try {
    repository.fetchScoreHistory()
  } catch (e: Exception) {
    logger.trace(tag, "Error fetching renewal forecast history")
    listOf()
  }
}
