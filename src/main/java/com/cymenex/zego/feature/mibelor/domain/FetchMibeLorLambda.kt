/*
 * Fetches and caches MibeLor data through the use case's repository, emitting the fresh data on
 * success or the use case's cached store on failure, then logs the fetch result to analytics.
 */
package com.cymenex.zego.feature.mibelor.domain

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MibeLorResult>.fetchMibeLor(useCase: FetchMibeLorUseCase) {
    val result = useCase.mibeLorRepository.fetchAndCacheMibeLor()
    when (result) {
        is Either.Success -> {
            val cachedData = result.data

            emit(MibeLorResult.Success(data = cachedData))
        }
        is Either.Error -> {
            val error = result.error
            // MibeLorNotAvailable is not passed on, so the cached result carries no error; any
            // other error is kept.
            val errorForCachedData = when (error) {
                is ErrorEntity.MibeLorNotAvailable -> null
                else -> error
            }
            emit(useCase.getCachedStore(error = errorForCachedData))
        }
    }

    // Logging uses the original result, so a MibeLorNotAvailable error still reaches analytics
    // even though it was dropped from the emitted cached store.
    useCase.logAnalytics(result)
}
