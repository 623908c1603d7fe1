/*
 * Loads score history for the date range, returning an empty list when the repository throws any
 * Exception.
 */
package app.mibelor

import com.cymenex.zego.feature.mibelor.domain.FetchScoreHistoryUseCase
import java.time.LocalDate

private suspend fun FetchScoreHistoryUseCase.loadScoreHistory(
    startDate: LocalDate,
    endDate: LocalDate
) = try {
    this.repository.getScoreHistory(startDate, endDate)
} catch (e: Exception) {
    emptyList()
}
