package com.cymenex.zego.feature.onboarding.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * One preview per step, 1 to 3 of 3. Only the location step shows "No thanks", with Continue
 * disabled.
 */
class PermissionListScreenPreviewProvider : PreviewParameterProvider<PermissionUiModel> {
    override val values: Sequence<PermissionUiModel>
        get() = sequenceOf(
            PermissionUiModel.LocationPermissionUiModel(
                stepCount = 1,
                totalSteps = 3,
                isContinueEnabled = false,
                noThanksVisible = true,
                previouslyRequested = true
            ),
            PermissionUiModel.MotionPermissionUiModel(
                stepCount = 2,
                totalSteps = 3,
                isContinueEnabled = true
            ),
            PermissionUiModel.BackgroundPermissionUiModel(
                stepCount = 3,
                totalSteps = 3,
                isContinueEnabled = true
            )
        )
}
