package com.cymenex.zego.feature.onboarding.presentation.viewmodel

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.logging.Taqueria

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoginIntoSdkUseCase @Inject constructor(
    private val sdkManager: VelrifenManager,
    private val analyticsManager: AnalyticsManager,
    private val logger: Taqueria
) {
    private val logTag = "LoginIntoSdkUseCase"

    suspend fun login(scope: CoroutineScope): Boolean {
        // A user who is already logged in skips SDK initialisation and always counts as success.
        return if (sdkManager.isUserLogged) {
            logger.trace(logTag, "Fixing vehicle if needed for a logged in user")
            sdkManager.fixMissingVehicleIfNeeded()
            analyticsManager.send(TrackingEvent.VELRIFEN_USER_ALREADY_LOGGEDIN)
            true
        } else {
            // With the defaults, the waits are 100, 200, 400, 800, 1600, 3200 and 6400 ms, then
            // 10000 ms three times (42.7 s in total), before an eleventh, final call.
            retryWithBackoff(
                attempts = 10,
                scope = scope,
                block = { sdkManager.onLogin() },
            )
        }
    }

    /**
     * Retries the given [block] up to [attempts] times with exponential backoff delays,
     * then makes one last attempt whose result is returned.
     *
     * This function is useful when performing operations that may fail intermittently.
     *
     * @param attempts Number of retry attempts before giving up.
     * @param initialDelay Initial delay between attempts in milliseconds.
     * @param maxDelay Maximum allowed delay between attempts in milliseconds.
     * @param factor Exponential factor to increase delay after each failed attempt.
     * @param block Suspending Boolean function to execute; returns true if successful.
     * @return true if the block succeeded within the allowed attempts, otherwise the result of the last attempt.
     */
    private suspend fun retryWithBackoff(
        attempts: Int,
        initialDelay: Long = 100,
        maxDelay: Long = 10000,
        factor: Double = 2.0,
        scope: CoroutineScope,
        block: suspend () -> Boolean,
    ): Boolean {
        var delayTime = initialDelay
        repeat(attempts) {
            // block runs with the given scope's context and job, so cancelling that scope cancels
            // it.
            val temp = withContext(scope.coroutineContext) {
                block()
            }
            if (temp) {
                analyticsManager.send(TrackingEvent.VELRIFEN_USER_IS_LOGGED)
                return true
            }

            // A wait follows every failed attempt, including the tenth, before the final call.
            delay(delayTime)
            delayTime = (delayTime * factor).toLong().coerceAtMost(maxDelay)
        }
        // The result of this last call is returned as is, without sending VELRIFEN_USER_IS_LOGGED.
        return block()
    }
}
