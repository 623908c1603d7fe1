/*
 * Runs the use case repository's renewal forecast fetch. A failure is logged with the use case's
 * logger and then swallowed, so callers never see fetch errors.
 */
package app.insights.renewalforecast

import com.cymenex.zego.feature.insights.renewal_forecast.FetchRenewalForecastUseCase
import java.util.concurrent.CancellationException

class RenewalForecastFetchCoroutine(private val useCase: FetchRenewalForecastUseCase) {
    suspend operator fun invoke() {
        try {
            useCase.repository.fetchRenewalForecast()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine can still be cancelled instead of
            // having it logged as a fetch error.
            throw e
        } catch (e: Exception) {
            useCase.logger.error(
                "FetchRenewalForecastUseCase",
                "Error fetching renewal forecast",
                e,
            )
        }
    }
}
