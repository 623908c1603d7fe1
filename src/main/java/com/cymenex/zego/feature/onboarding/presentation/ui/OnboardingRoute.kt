/*
 * Defines the onboarding destination keys as compile-time string constants, with ONBOARDING_DONE
 * kept apart from the five screen routes.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

object OnboardingRoute{
    const val GET_STARTED = "GET_STARTED"
    const val TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"
    const val WEB_PRIVACY_POLICY = "WEB_PRIVACY_POLICY"
    const val WEB_TERMS_AND_CONDITIONS = "WEB_TERMS_AND_CONDITIONS"
    const val PERMISSION_LIST = "PERMISSION_LIST"

    /**
     * Each value spells its own constant name, so all six keys are distinct.
     */
    const val ONBOARDING_DONE = "ONBOARDING_DONE"
}
