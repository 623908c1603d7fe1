/*
 * Describes the content and callbacks of a dialog as one of two Parcelable variants: one with a
 * confirm and a dismiss button, and one informational dialog that can show a Lottie overlay over
 * its icon. Each variant overrides every shared property and passes it to the sealed base
 * positionally, so the base can read any dialog's fields without checking its type. The secondary
 * constructors map a shorter argument list onto the full one.
 */
package com.cymenex.zego.coreui.component

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

/**
 * Holds the fields shared by both variants, and its constructor order is the one each super call
 * must follow. Subclasses declare the same fields in a different order; InformationalDialog, for
 * example, puts iconResId near the end. Reordering either list silently swaps same-typed arguments
 * such as the two Int? resource ids or the two callbacks.
 */
sealed class DialogModel(
    open val title: StringSpecification,
    open val isTitleVisible: Boolean,
    open val message: StringSpecification,
    open val dismissButtonText: StringSpecification,
    @DrawableRes open val iconResId: Int? = null,
    @RawRes open val iconOverlayLottieAnimResId: Int? = null,
    open val isCancelable: Boolean,
    open val confirmCallback: (() -> Unit)?,
    open val dismissCallback: (() -> Unit)?,
    open val isBrandIcon: Boolean = false,
    open val brandIconStyle: DialogIconStyle = DialogIconStyle.SECONDARY,
) : Parcelable {

    /**
     * Hands null to the base as the overlay animation, so a confirm dialog never carries one. In
     * the short constructor, the title is always visible, isDismissible becomes isCancelable,
     * onConfirmClick becomes confirmCallback, and dismissCallback stays null.
     */
    @Parcelize
    data class ConfirmDialog(
        override val title: StringSpecification,
        override val isTitleVisible: Boolean,
        override val message: StringSpecification,
        override val dismissButtonText: StringSpecification,
        @DrawableRes override val iconResId: Int?,
        override val isCancelable: Boolean = true,
        val confirmButtonText: StringSpecification,
        override val dismissCallback: (() -> Unit)? = null,
        override val confirmCallback: (() -> Unit)? = null,
        override val isBrandIcon: Boolean = false,
        override val brandIconStyle: DialogIconStyle = DialogIconStyle.SECONDARY,
    ) : DialogModel(
        title,
        isTitleVisible,
        message,
        dismissButtonText,
        iconResId,
        null,
        isCancelable,
        confirmCallback,
        dismissCallback,
        isBrandIcon,
        brandIconStyle,
    ) {
        /** The form the challenge dialogs build. */
        constructor(
            headline: StringSpecification, isDismissible: Boolean, message: StringSpecification, confirmButtonText: StringSpecification,
            dismissButtonText: StringSpecification, @DrawableRes icon: Int?, onConfirmClick: (() -> Unit)? = null,
        ) : this(headline, true, message, dismissButtonText, icon, isDismissible, confirmButtonText, null, onConfirmClick)
    }

    /**
     * The short constructor sends buttonText and onButtonClicked to the dismiss slots and leaves
     * confirmCallback null. It forces isBrandIcon to false while passing iconStyle as
     * brandIconStyle. showPositiveButton keeps its default of false.
     */
    @Parcelize
    data class InformationalDialog(
        override val title: StringSpecification,
        override val isTitleVisible: Boolean,
        override val message: StringSpecification,
        override val dismissButtonText: StringSpecification,
        override val isCancelable: Boolean = true,
        override val dismissCallback: (() -> Unit)? = null,
        override val confirmCallback: (() -> Unit)? = null,
        override val isBrandIcon: Boolean = false,
        override val brandIconStyle: DialogIconStyle = DialogIconStyle.SECONDARY,
        @DrawableRes override val iconResId: Int? = null,
        @RawRes override val iconOverlayLottieAnimResId: Int? = null,
        val showPositiveButton: Boolean = false,
    ) : DialogModel(
        title,
        isTitleVisible,
        message,
        dismissButtonText,
        iconResId,
        iconOverlayLottieAnimResId,
        isCancelable,
        confirmCallback,
        dismissCallback,
        isBrandIcon,
        brandIconStyle,
    ) {
        /** The form the challenge dialogs build (centerContent, imagePaddingHorizontal: the dialog always centres its content). */
        constructor(
            headline: StringSpecification, isDismissible: Boolean, message: StringSpecification, @DrawableRes icon: Int?,
            buttonText: StringSpecification, onButtonClicked: (() -> Unit)? = null, centerContent: Boolean = true,
            imagePaddingHorizontal: Boolean = true, iconStyle: DialogIconStyle = DialogIconStyle.SECONDARY, @RawRes iconBackground: Int? = null,
        ) : this(headline, true, message, buttonText, isDismissible, onButtonClicked, null, false, iconStyle, icon, iconBackground)
    }
}
