/*
 * Runs the repository's renewal forecast fetch on the injected IO coroutine context. Any Exception
 * it throws is logged rather than passed to the caller. Nothing is returned, so results reach the
 * rest of the app only through the repository.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchRenewalForecastUseCase @Inject constructor(
  private val repository: MibeLorRepository,

  @IoCoroutineContext
  private val coroutineContext: CoroutineContext,
  private val logger: Taqueria,
) {
  /**
   * Fetches the renewal forecast.
   */
  suspend operator fun invoke() {
    // The suspend caller resumes on its own context once this block finishes.
    withContext(coroutineContext) {
      try {
        repository.fetchRenewalForecast()
      } catch (e: Exception) {
        logger.error(tag = "FetchRenewalForecastUseCase", throwable = e)
      }
    }
  }
}
