/*
 * Describes the content of a modal dialog as data: texts as StringSpecification values, optional
 * drawable and raw animation resource ids, cancelability and click callbacks. Each subclass
 * forwards its own properties to the shared sealed constructor, so code holding a ModalDialog can
 * read the common fields without checking the variant.
 */
package com.cymenex.zego.coreui.component

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import java.io.Serializable

sealed class ModalDialog(
    open val title: StringSpecification,
    open val message: StringSpecification,
    open val buttonLabel: StringSpecification,
    @DrawableRes open val iconResId: Int? = null,
    @RawRes open val iconOverlayLottieAnimResId: Int? = null,
    open val isCancelable: Boolean,
    open val buttonCallback: (() -> Unit)?,
) : Serializable {

    /**
     * Only the three texts are required; by default the dialog is cancelable, the button has no
     * callback, and there is no icon or overlay animation.
     */
    data class Information(
        override val title: StringSpecification,
        override val message: StringSpecification,
        override val buttonLabel: StringSpecification,
        override val isCancelable: Boolean = true,
        override val buttonCallback: (() -> Unit)? = null,
        @DrawableRes override val iconResId: Int? = null,
        @RawRes override val iconOverlayLottieAnimResId: Int? = null,
    ) : ModalDialog(
        title = title,
        message = message,
        buttonLabel = buttonLabel,
        iconResId = iconResId,
        iconOverlayLottieAnimResId = iconOverlayLottieAnimResId,
        isCancelable = isCancelable,
        buttonCallback = buttonCallback,
    )

    /**
     * Adds a second button with its own label and callback. The icon and both callbacks have no
     * defaults, and the overlay animation is always null because it is not a parameter here.
     */
    data class Confirm(
        override val title: StringSpecification,
        override val message: StringSpecification,
        override val buttonLabel: StringSpecification,
        @DrawableRes override val iconResId: Int?,
        override val isCancelable: Boolean = true,
        override val buttonCallback: (() -> Unit)?,
        val secondaryButtonLabel: StringSpecification,
        val secondaryButtonCallback: (() -> Unit)?,
    ) : ModalDialog(
        title = title,
        message = message,
        buttonLabel = buttonLabel,
        iconResId = iconResId,
        iconOverlayLottieAnimResId = null,
        isCancelable = isCancelable,
        buttonCallback = buttonCallback,
    )
}
