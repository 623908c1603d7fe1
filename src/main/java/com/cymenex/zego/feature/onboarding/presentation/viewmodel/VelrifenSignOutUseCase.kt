/*
 * Signs the user out of VelrifenManager after sending a sign-off tracking event.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.domain.velrifen.VelrifenManager

import javax.inject.Inject

class VelrifenSignOutUseCase @Inject constructor(
    private val velrifenManager: VelrifenManager,
    private val analyticsManager: AnalyticsManager,
) {
    fun signOut() {
        // Sent before signOut, so the event goes out even if signOut then throws.
        analyticsManager.send(TrackingEvent.VELRIFEN_USER_SIGNED_OFF)
        velrifenManager.signOut()
    }
}
