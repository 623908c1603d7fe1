/*
 * Exposes the driving score as a flow that runs on the injected IO context. Collecting it first
 * emits the cached score, or Empty, marked as loading. It then asks the repository to fetch and
 * cache a new score and passes the result to logAnalytics. Finally it emits either Success with
 * the new data or the cached score again with the error attached. getCachedStore reads the
 * repository cache for both cached emissions.
 */
package com.cymenex.zego.feature.mibelor.domain

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class FetchMibeLorUseCase @Inject constructor(
    internal val mibeLorRepository: MibeLorRepository,
    private val analyticsManager: AnalyticsManager,
    @IoCoroutineContext private val io: CoroutineContext,
) {
    operator fun invoke(): Flow<MibeLorResult> {
        return flow {
            val result = mibeLorRepository.fetchAndCacheMibeLor()
            logAnalytics(result)
            emit(
                when (result) {
                    is Either.Success -> MibeLorResult.Success(result.data)
                    is Either.Error -> getCachedStore(error = result.error)
                },
            )
        }.onStart {
            // onStart runs before the flow body, so the loading emission always comes before the
            // fetch begins; flowOn(io) moves both onto the IO context.
            emit(getCachedStore(isLoading = true))
        }.flowOn(io)
    }

    /**
     * Only MibeLorNotAvailable, and Other with a non-null message, are tracked; any other
     * error logs nothing.
     */
    internal fun logAnalytics(either: Either<MibeLor, ErrorEntity>) {
        when (either) {
            is Either.Success -> Unit
            is Either.Error -> {
                val error = either.error
                if (error is ErrorEntity.MibeLorNotAvailable) {
                    val directions = mutableMapOf<String, String>()
                    // Both tracked cases send the same event with errorType "Service Interaction";
                    // only errorDescription differs, fixed text here and the exception message
                    // below.
                    directions["errorDescription"] = "Score Not Pulled"
                    directions["errorType"] = "Service Interaction"
                    analyticsManager.screen(
                        TrackingEvent.DRIVER_SCORE_IT1_GET_DRIVER_SCORE_FAILURE,
                        directions,
                    )
                } else if (error is ErrorEntity.Other) {
                    error.exception.localizedMessage?.let { message ->
                        val directions = mutableMapOf<String, String>()
                        directions["errorDescription"] = message
                        directions["errorType"] = "Service Interaction"
                        analyticsManager.screen(
                            TrackingEvent.DRIVER_SCORE_IT1_GET_DRIVER_SCORE_FAILURE,
                            directions,
                        )
                    }
                }
            }
        }
    }

    fun getCachedStore(
        isLoading: Boolean = false,
        error: ErrorEntity? = null,
    ): MibeLorResult = when (val mibeLor = mibeLorRepository.getCachedScore()) {
        // Empty carries only the error, so isLoading is dropped here and a first load with no
        // cache emits Empty(null).
        EmptyMibeLor -> MibeLorResult.Empty(error)
        is MibeLor -> MibeLorResult.Cached(
            data = mibeLor,
            isLoading = isLoading,
            error = error,
        )
    }

    companion object
}
