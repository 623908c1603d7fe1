package com.cymenex.zego.feature.onboarding.presentation.viewmodel

/**
 * The Get started click: asks the activity to request the telematics permissions, whose result
 * comes back as HandlePermissions.
 */
object RequestPermissions : OnboardingAction()
