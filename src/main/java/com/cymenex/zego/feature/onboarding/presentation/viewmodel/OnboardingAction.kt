/*
 * Root type of the actions OnboardingViewModel takes in handleAction.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

sealed class OnboardingAction
