/*
 * Suspends on the repository's fetchRenewalForecast and returns its result unchanged.
 */
package mibelor

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository

suspend fun fetchRenewalForecastContinuation(repository: MibeLorRepository) = repository
    .fetchRenewalForecast()
