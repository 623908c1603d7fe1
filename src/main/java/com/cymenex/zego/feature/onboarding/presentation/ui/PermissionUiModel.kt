/*
 * Describes each onboarding permission screen as one of three sealed variants. Each variant fixes
 * its type, texts, button label and image, and takes from its caller only the step position, the
 * continue state and, for location, the dialog, no-thanks and prior-request values. sameTypeAs
 * compares variants by kind alone.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import androidx.annotation.DrawableRes
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.component.StringSpecification.HtmlFormattedResource
import com.cymenex.zego.coreui.component.StringSpecification.Null
import com.cymenex.zego.coreui.component.StringSpecification.Resource

/**
 * Each data class overrides the open properties with its own constructor parameters, so those take
 * part in the variant's equals and copy. Type, texts and image are passed as constants through
 * this constructor, so they are the same for every instance of a variant.
 */
sealed class PermissionUiModel(
    val type: Type,
    open val currentPosition: Int,
    open val totalSteps: Int,
    open val goesOnConfirmPermission: Boolean,
    val message: StringSpecification,
    val title: StringSpecification,
    val description: StringSpecification,
    val buttonText: StringSpecification,
    open val noThanksVisible: Boolean,
    @DrawableRes val image: Int,
    open val isContinueEnabled: Boolean,
    open val alertDialog: PermissionAlertDialog? = null
) {

    /**
     * This is the only variant whose goesOnConfirmPermission, alert dialog and no-thanks
     * visibility are chosen by the caller. previouslyRequested stays on this class and is not
     * passed to the base.
     */
    data class LocationPermissionUiModel(
        override val currentPosition: Int,
        override val totalSteps: Int,
        override val goesOnConfirmPermission: Boolean,
        override val isContinueEnabled: Boolean,
        override val alertDialog: PermissionAlertDialog? = null,
        override val noThanksVisible: Boolean = true,
        val previouslyRequested: Boolean,
    ) : PermissionUiModel(
        type = Type.LOCATION,
        currentPosition = currentPosition,
        totalSteps = totalSteps,
        goesOnConfirmPermission = goesOnConfirmPermission,
        message = Resource(R.string.permission_location_explanation),
        title = Resource(R.string.permission_location_header),
        description = HtmlFormattedResource(R.string.permission_location_explanation_grant_permission),
        buttonText = Resource(R.string.permission_turn_on_thanks),
        noThanksVisible = noThanksVisible,
        image = R.drawable.ic_zego_location_permission,
        isContinueEnabled = isContinueEnabled,
        alertDialog = alertDialog
    )

    /**
     * Hard-codes goesOnConfirmPermission and noThanksVisible to false, sets message to Null and
     * leaves alertDialog at its null default.
     */
    data class MotionPermissionUiModel(
        override val currentPosition: Int,
        override val totalSteps: Int,
        override val isContinueEnabled: Boolean
    ) : PermissionUiModel(
        type = Type.MOTION,
        currentPosition = currentPosition,
        totalSteps = totalSteps,
        goesOnConfirmPermission = false,
        message = Null,
        title = Resource(R.string.permission_motion_header),
        description = Resource(R.string.permission_motion_explanation),
        buttonText = Resource(R.string.permission_turn_on_thanks),
        noThanksVisible = false,
        image = R.drawable.ic_zego_motion_permission,
        isContinueEnabled = isContinueEnabled
    )

    /**
     * Uses the same fixed settings as the motion variant, and only the title, description and
     * image differ.
     */
    data class BackgroundPermissionUiModel(
        override val currentPosition: Int,
        override val totalSteps: Int,
        override val isContinueEnabled: Boolean
    ) : PermissionUiModel(
        type = Type.BACKGROUND,
        currentPosition = currentPosition,
        totalSteps = totalSteps,
        goesOnConfirmPermission = false,
        message = Null,
        title = Resource(R.string.permission_background_header),
        description = Resource(R.string.permission_background_explanation),
        buttonText = Resource(R.string.permission_turn_on_thanks),
        noThanksVisible = false,
        image = R.drawable.ic_zego_background_permission,
        isContinueEnabled = isContinueEnabled
    )
}

/**
 * Returns true when both models are the same variant, whatever their positions or flags. For
 * example, two LocationPermissionUiModel values with currentPosition 1 and 2 match here, although
 * data class equality would say they differ.
 */
internal infix fun PermissionUiModel.sameTypeAs(uiModel: PermissionUiModel): Boolean {
    // The when has no else branch, so adding a sealed subclass stops this from compiling until it
    // gets its own case.
    return when (uiModel) {
        is PermissionUiModel.BackgroundPermissionUiModel -> this is PermissionUiModel.BackgroundPermissionUiModel
        is PermissionUiModel.LocationPermissionUiModel -> this is PermissionUiModel.LocationPermissionUiModel
        is PermissionUiModel.MotionPermissionUiModel -> this is PermissionUiModel.MotionPermissionUiModel
    }
}
