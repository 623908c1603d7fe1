/*
 * Gives the preview two readiness states, one with location, motion and background all enabled and
 * one with all three disabled, so the tick rows and the cross rows can be compared.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class OnboardingReadyScreenPreviewProvider : PreviewParameterProvider<OnboardingReadinessState> {
    override val values: Sequence<OnboardingReadinessState>
        get() =
            sequenceOf(
                OnboardingReadinessState(
                    locationEnabled = true,
                    motionEnabled = true,
                    backgroundEnabled = true,
                ),
                OnboardingReadinessState(
                    locationEnabled = false,
                    motionEnabled = false,
                    backgroundEnabled = false,
                ),
            )
}
