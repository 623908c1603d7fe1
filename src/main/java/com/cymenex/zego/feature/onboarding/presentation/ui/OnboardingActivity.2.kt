package com.cymenex.zego.feature.onboarding.presentation.ui

/**
 * Keys for the three readiness flags; each value must stay distinct.
 */
const val KEY_ONBOARDING_PERMISSION_LOCATION = "LOCATION_ENABLED"
const val KEY_ONBOARDING_PERMISSION_MOTION = "MOTION_ENABLED"
const val KEY_ONBOARDING_PERMISSION_BACKGROUND = "BACKGROUND_ENABLED"
