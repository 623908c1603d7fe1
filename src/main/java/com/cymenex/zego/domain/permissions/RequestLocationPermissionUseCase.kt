/*
 * Asks the manager for location permission on the injected IO context and returns the raw status
 * wrapped in a Result, so an exception thrown by the request comes back as a failure rather than
 * propagating.
 */
package com.cymenex.zego.domain.permissions

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.domain.velrifen.LocationPermissionStatus
import com.cymenex.zego.logging.Taqueria

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class RequestLocationPermissionUseCase @Inject constructor(
    val velrifenManager: VelrifenManager,
    private val logger: Taqueria,
    @IoCoroutineContext
    private val coroutineContext: CoroutineContext,
) {
    suspend operator fun invoke(velrifenHandler: VelrifenHandler): Result<LocationPermissionStatus> {
        // The trace is logged on the caller's context before the switch, so it appears even when
        // the request then fails.
        logger.trace(TAG, "Requesting location permission")

        return withContext(coroutineContext) {
            runCatching { velrifenManager.requestPermissionLocation(velrifenHandler) }
        }
    }

    companion object {
        private const val TAG = "RequestLocationPermissionUseCase"
    }
}
