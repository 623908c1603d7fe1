/*
 * Supplies three fixed permission models for previewing the stateless screen: location, motion and
 * background, as steps 1, 2 and 3 of 3. The location sample has continue disabled and the decline
 * option visible.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PermissionListScreenPreviewProvider : PreviewParameterProvider<PermissionUiModel> {
    /**
     * The getter builds a new sequence on every access, so each read gets fresh model instances.
     */
    override val values: Sequence<PermissionUiModel>
        get() = sequenceOf(
            PermissionUiModel.LocationPermissionUiModel(
                currentPosition = 1,
                totalSteps = 3,
                goesOnConfirmPermission = false,
                isContinueEnabled = false,
                noThanksVisible = true,
                previouslyRequested = true
            ),
            PermissionUiModel.MotionPermissionUiModel(
                currentPosition = 2,
                totalSteps = 3,
                isContinueEnabled = true
            ),
            PermissionUiModel.BackgroundPermissionUiModel(
                currentPosition = 3,
                totalSteps = 3,
                isContinueEnabled = true
            )
        )
}
