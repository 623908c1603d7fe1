/*
 * Builds an OnboardingReadinessState from three VelrifenManager permission checks, one per field.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

import com.cymenex.zego.domain.velrifen.BackgroundPermissionStatus
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.domain.velrifen.LocationPermissionStatus
import com.cymenex.zego.domain.velrifen.MotionPermissionStatus
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingReadinessState

import javax.inject.Inject

class GetOnboardingReadinessStateUseCase @Inject constructor(
    private val velrifenManager: VelrifenManager,
) {
    /**
     * Each flag is true only when its status is the Granted subtype, and any other status gives
     * false. The three suspend calls run one after another, in field order.
     */
    suspend operator fun invoke() = OnboardingReadinessState(
        locationEnabled = velrifenManager.getLocationPermissionStatus() is LocationPermissionStatus.Granted,
        motionEnabled = velrifenManager.getMotionPermissionStatus() is MotionPermissionStatus.Granted,
        backgroundEnabled = velrifenManager.getBackgroundPermissionStatus() is BackgroundPermissionStatus.Granted,
    )
}
