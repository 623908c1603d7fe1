/*
 * Builds the dialog models and analytics strings for the challenges screen, keeping no state, so
 * each call constructs a new model. Informational dialogs cover a completed challenge, the welcome
 * popup, an unfinished total-miles badge and the feedback thank-you. Confirm dialogs cover the
 * work-in-progress notice and the feedback prompt. Methods that take confirmCallback wire it to
 * the primary button. The welcome and feedback-complete dialogs take no callback, so no button
 * handler is set here.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.DialogIconStyle
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.challenges.domain.CompletedChallenges
import javax.inject.Inject

class ChallengesContentProvider @Inject constructor() {

    /**
     * Headline, message and icon come straight from the completed challenge, the positive style
     * over the star animation marks success, and confirmCallback runs on the OK-thanks button.
     */
    fun provideChallengeCompleteDialog(
        challenge: CompletedChallenges,
        confirmCallback: () -> Unit,
    ) = DialogModel.InformationalDialog(
        headline = challenge.title,
        isDismissible = true,
        message = challenge.message,
        icon = challenge.icon,
        buttonText = StringSpecification.Resource(R.string.challenges_dialog_button_ok_thanks),
        onButtonClicked = confirmCallback,
        centerContent = true,
        imagePaddingHorizontal = true,
        iconStyle = DialogIconStyle.POSITIVE,
        iconBackground = R.raw.lottie_anim_stars,
    )

    /**
     * Uses fixed resource text and a trophy icon; onButtonClicked is not passed, so the model's
     * default applies.
     */
    fun provideWelcomeDialog() = DialogModel.InformationalDialog(
        headline = StringSpecification.Resource(R.string.challenges_welcome_dialog_title),
        isDismissible = true,
        message = StringSpecification.Resource(R.string.challenges_welcome_dialog_description),
        icon = R.drawable.ic_brand_trophy,
        centerContent = true,
        imagePaddingHorizontal = true,
        iconStyle = DialogIconStyle.POSITIVE,
        iconBackground = R.raw.lottie_anim_stars,
        buttonText = StringSpecification.Resource(R.string.challenges_welcome_dialog_discover_more),
    )

    /**
     * Both title and description format totalMiles into their resources, so 500 fills both with
     * 500. The secondary style and lack of a star animation set it apart from the completed
     * dialog.
     */
    fun provideTotalMilesUncompleteDialog(
        totalMiles: Int,
        confirmCallback: () -> Unit,
    ) = DialogModel.InformationalDialog(
        headline = StringSpecification.Resource(
            R.string.challenges_dialog_total_miles_title,
            totalMiles,
        ),
        isDismissible = true,
        message = StringSpecification.Resource(
            R.string.challenges_dialog_total_miles_description,
            totalMiles,
        ),
        buttonText = StringSpecification.Resource(R.string.challenges_dialog_button_ok_thanks),
        onButtonClicked = confirmCallback,
        centerContent = true,
        imagePaddingHorizontal = true,
        iconStyle = DialogIconStyle.SECONDARY,
        icon = R.drawable.ic_brand_acceleration,
    )

    /**
     * Screen name for the unfinished total-miles popup; 250 yields "Milestones: 250 miles badge
     * popup".
     */
    fun provideTotalMilesNotCompletedScreenEvent(totalMiles: Int) = "Milestones: $totalMiles miles badge popup"

    /**
     * Event name for tapping OK thanks on that popup, using the same mile-count format.
     */
    fun provideTotalMilesNotCompletedDismissEvent(totalMiles: Int) = "Milestones: $totalMiles miles badge: Ok thanks Tapped"

    /**
     * Only the confirm button gets a handler here; the dismiss button relies on the model's own
     * behaviour.
     */
    fun provideWipDialog(confirmCallback: () -> Unit) = DialogModel.ConfirmDialog(
        headline = StringSpecification.Resource(R.string.challenges_dialog_wip_title),
        isDismissible = true,
        message = StringSpecification.Resource(R.string.challenges_dialog_wip_description),
        confirmButtonText = StringSpecification.Resource(R.string.challenges_dialog_wip_confirm_button_text),
        dismissButtonText = StringSpecification.Resource(R.string.challenges_dialog_wip_dismiss_button_text),
        icon = R.drawable.ic_common_questions,
        onConfirmClick = confirmCallback,
    )

    /**
     * confirmCallback runs on confirm, and cancel gets no handler from this method.
     */
    fun provideFeedbackDialog(confirmCallback: () -> Unit) = DialogModel.ConfirmDialog(
        headline = StringSpecification.Resource(R.string.challenges_feedback_dialog_title),
        isDismissible = true,
        message = StringSpecification.Resource(R.string.challenges_feedback_dialog_description),
        confirmButtonText = StringSpecification.Resource(R.string.challenges_feedback_dialog_confirm),
        dismissButtonText = StringSpecification.Resource(R.string.challenges_feedback_dialog_cancel),
        icon = R.drawable.ic_brand_feedback,
        onConfirmClick = confirmCallback,
    )

    /**
     * Unlike the other informational dialogs, no centering, padding or icon style is passed here.
     */
    fun provideFeedbackCompleteDialog() = DialogModel.InformationalDialog(
        headline = StringSpecification.Resource(R.string.challenges_feedback_given_dialog_title),
        isDismissible = true,
        message = StringSpecification.Resource(R.string.challenges_feedback_given_dialog_description),
        buttonText = StringSpecification.Resource(R.string.challenges_feedback_given_dialog_dismiss_text),
        icon = R.drawable.ic_brand_feedback,
        iconBackground = R.raw.lottie_anim_stars,
    )
}
