/*
 * Three fixed screen states, and only Loading sets isLoading true.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

sealed class OnboardingUiModel(
    val isLoading: Boolean,
) {
    object Loading : OnboardingUiModel(isLoading = true)
    object Error : OnboardingUiModel(isLoading = false)
    object Data : OnboardingUiModel(isLoading = false)
}
