/*
 * The ready screen has one action, Finish, handled in OnboardingReadyViewModel.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

sealed interface OnboardingReadyAction {
    object Finish : OnboardingReadyAction
}
