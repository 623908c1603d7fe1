/*
 * GoToHome is emitted only after Finish sets onboardingCompleted on UserProvider.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

sealed interface OnboardingReadyEvent {
    object GoToHome : OnboardingReadyEvent
}
