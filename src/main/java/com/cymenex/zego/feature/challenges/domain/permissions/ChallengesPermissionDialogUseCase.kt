/*
 * Maps a permission status to the confirm dialog that explains it and asks the user to act on it,
 * and holds a fixed informational dialog for the completed permission challenge. getDialogModel
 * checks location, then motion, then background, and returns null for every other status. All
 * three built dialogs share the dismiss and confirm button layout, the brand icon and the
 * secondary style. They differ in their texts, and each gets its own dismiss action bound to this
 * instance. The request action that goes with a dialog is paired with it elsewhere, in
 * PermissionBadgeClickPayload.
 */
package com.cymenex.zego.feature.challenges.domain.permissions

import app.challenges.permissions.BackgroundPermissionDialogDismissAction
import app.challenges.permissions.LocationPermissionDialogDismissAction
import app.challenges.permissions.MotionPermissionDialogDismissAction
import com.cymenex.zego.R
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.coreui.component.DialogIconStyle
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.velrifen.BackgroundPermissionStatus
import com.cymenex.zego.domain.velrifen.LocationPermissionStatus
import com.cymenex.zego.domain.velrifen.MotionPermissionStatus
import com.cymenex.zego.domain.velrifen.PermissionStatus
import javax.inject.Inject

/**
 * The analytics manager is public, presumably so the dismiss actions that receive this instance
 * can reach it.
 */
class ChallengesPermissionDialogUseCase @Inject constructor(
    val analyticsManager: AnalyticsManager,
) {

    /**
     * Returns null when no dialog applies, for example a motion or background status that is
     * neither Granted nor Denied, so callers must handle a missing dialog.
     */
    fun getDialogModel(status: PermissionStatus): DialogModel.ConfirmDialog? {
        return when {
            // Any location status other than Granted gets this dialog, whereas motion and
            // background react only to Denied.
            status is LocationPermissionStatus &&
                status != LocationPermissionStatus.Granted -> {
                // Only this message is built as an HTML formatted resource, and its confirm button
                // reads as a change of settings rather than allow.
                DialogModel.ConfirmDialog(
                    title = StringSpecification.Resource(R.string.challenges_permission_dialog_location_title),
                    isTitleVisible = true,
                    message = StringSpecification.HtmlFormattedResource(R.string.challenges_permission_dialog_location_description),
                    dismissButtonText = StringSpecification.Resource(R.string.challenges_dialog_button_dismiss),
                    iconResId = R.drawable.ic_brand_gathering_data,
                    confirmButtonText = StringSpecification.Resource(R.string.challenges_dialog_button_change_settings),
                    dismissCallback = LocationPermissionDialogDismissAction(this),
                    confirmCallback = null,
                    isBrandIcon = true,
                    brandIconStyle = DialogIconStyle.SECONDARY,
                )
            }

            // Motion gets a dialog only when its status equals Denied exactly; any other ungranted
            // motion status falls through to null.
            status == MotionPermissionStatus.Denied -> {
                DialogModel.ConfirmDialog(
                    title = StringSpecification.Resource(R.string.challenges_permission_dialog_motion_title),
                    isTitleVisible = true,
                    message = StringSpecification.Resource(R.string.challenges_permission_dialog_motion_description),
                    dismissButtonText = StringSpecification.Resource(R.string.challenges_dialog_button_dismiss),
                    iconResId = R.drawable.ic_brand_gathering_data,
                    confirmButtonText = StringSpecification.Resource(R.string.challenges_dialog_button_allow),
                    dismissCallback = MotionPermissionDialogDismissAction(this),
                    confirmCallback = null,
                    isBrandIcon = true,
                    brandIconStyle = DialogIconStyle.SECONDARY,
                )
            }

            // Background works like motion: only Denied produces a dialog here.
            status == BackgroundPermissionStatus.Denied -> {
                DialogModel.ConfirmDialog(
                    title = StringSpecification.Resource(R.string.challenges_permission_dialog_background_title),
                    isTitleVisible = true,
                    message = StringSpecification.Resource(R.string.challenges_permission_dialog_background_description),
                    dismissButtonText = StringSpecification.Resource(R.string.challenges_dialog_button_dismiss),
                    iconResId = R.drawable.ic_brand_gathering_data,
                    confirmButtonText = StringSpecification.Resource(R.string.challenges_dialog_button_allow),
                    dismissCallback = BackgroundPermissionDialogDismissAction(this),
                    confirmCallback = null,
                    isBrandIcon = true,
                    brandIconStyle = DialogIconStyle.SECONDARY,
                )
            }

            else -> {
                // Granted statuses and statuses of other types end up here.
                null
            }
        }
    }

    companion object {
        /**
         * Shown after the challenge is finished: cancelable, positive icon style with a star
         * animation overlay, and no dismiss callback.
         */
        val PERMISSION_CHALLENGE_COMPLETED_DIALOG = DialogModel.InformationalDialog(
            title = StringSpecification.Resource(R.string.challenges_permission_complete_dialog_title),
            isTitleVisible = true,
            message = StringSpecification.Resource(R.string.challenges_permission_complete_dialog_description),
            dismissButtonText = StringSpecification.Resource(R.string.challenges_dialog_button_ok_thanks),
            isCancelable = true,
            dismissCallback = null,
            isBrandIcon = true,
            brandIconStyle = DialogIconStyle.POSITIVE,
            iconResId = R.drawable.ic_brand_gathering_data,
            iconOverlayLottieAnimResId = R.raw.lottie_anim_stars,
        )
    }
}
