/*
 * Supplies sample dialog models to Compose previews, so a dialog composable that takes a
 * DialogModel parameter renders once per sample. All text is given as string resources through
 * StringSpecification.Resource, so the previews show the app's resource strings.
 */
package com.cymenex.zego.coreui.base

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cymenex.zego.coreui.R
import com.cymenex.zego.coreui.component.DialogIconStyle
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.StringSpecification

class ZegoAlertDialogContentPreviewProvider : PreviewParameterProvider<DialogModel> {
    /**
     * Because this is a getter, each access builds a fresh two-item sequence: an informational
     * dialog with a positive-style brand icon and a Lottie overlay, then a confirm dialog with a
     * plain icon and both confirm and dismiss button texts.
     */
    override val values: Sequence<DialogModel>
        get() = sequenceOf(
            DialogModel.InformationalDialog(
                title = StringSpecification.Resource(R.string.challenges_welcome_dialog_title),
                isTitleVisible = true,
                message = StringSpecification.Resource(R.string.challenges_welcome_dialog_description),
                dismissButtonText = StringSpecification.Resource(R.string.challenges_welcome_dialog_discover_more),
                isBrandIcon = true,
                brandIconStyle = DialogIconStyle.POSITIVE,
                iconResId = R.drawable.ic_brand_trophy,
                iconOverlayLottieAnimResId = R.raw.lottie_anim_stars,
            ),
            DialogModel.ConfirmDialog(
                title = StringSpecification.Resource(R.string.challenges_dialog_wip_title),
                isTitleVisible = true,
                message = StringSpecification.Resource(R.string.challenges_dialog_wip_description),
                dismissButtonText = StringSpecification.Resource(R.string.challenges_dialog_wip_dismiss_button_text),
                iconResId = R.drawable.ic_common_questions,
                confirmButtonText = StringSpecification.Resource(R.string.challenges_dialog_wip_confirm_button_text),
            ),
        )
}
