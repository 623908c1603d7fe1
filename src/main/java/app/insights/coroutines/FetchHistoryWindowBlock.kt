/*
 * Loads score history for the seven-day window ending yesterday, logging the range; any exception
 * from the repository yields an empty list instead.
 */
package app.insights.coroutines

import com.cymenex.zego.feature.insights.FetchScoreInsightsUseCase

suspend fun FetchScoreInsightsUseCase.FetchHistoryWindowBlock() = run {
  // The seven days before today, up to and including yesterday
  val today = timestampProvider.now.toLocalDate()
  val startDate = today.minusDays(7)
  val endDate = today.minusDays(1)
  logger.trace(tag, "Fetching history from $startDate to $endDate")
  try {
    // Both bounds are passed, so the window is inclusive at each end.
    repository.fetchScoreHistory(startDate, endDate)
  } catch (e: Exception) {
    logger.trace(tag, "Error fetching history from $startDate to $endDate")
    listOf()
  }
}
