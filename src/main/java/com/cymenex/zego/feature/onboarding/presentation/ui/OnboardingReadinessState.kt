/*
 * Maps three permission flags to onboarding text: the title depends only on whether all flags are
 * granted, while the message separates nothing missing, several missing and exactly one missing.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

data class OnboardingReadinessState(
    val locationEnabled: Boolean,
    val motionEnabled: Boolean,
    val backgroundEnabled: Boolean,
) {

    val ready get() = locationEnabled && motionEnabled && backgroundEnabled

    val title: StringSpecification get() =
        if (ready) StringSpecification.Resource(R.string.header_onboarding_ready)
        else StringSpecification.Resource(R.string.header_onboarding_not_ready)

    val message
        get(): StringSpecification {
            // Despite its name this is a count of false flags, from 0 to 3; for example location
            // false with motion and background true gives 1.
            val isMissingPermission = booleanArrayOf(locationEnabled, motionEnabled, backgroundEnabled).count { !it }
            return when {
                isMissingPermission == 0 -> StringSpecification.Resource(R.string.explanation_onboarding_ready)
                // Two or three missing permissions share one generic explanation, so the
                // per-permission branches below only run when exactly one flag is false.
                isMissingPermission > 1 -> StringSpecification.Resource(R.string.onboarding_not_ready_explanation)
                !locationEnabled -> StringSpecification.Resource(R.string.onboarding_location_not_ready_explanation)
                // Once location is ruled out, the else branch can only mean background is the
                // single missing permission.
                !motionEnabled -> StringSpecification.Resource(R.string.onboarding_motion_not_ready_explanation)
                else -> StringSpecification.Resource(R.string.onboarding_background_not_ready_explanation)
            }
        }
}
