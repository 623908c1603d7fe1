/*
 * Holds the data for a permission alert dialog: one icon and four StringSpecification texts for
 * title, description and both buttons.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import androidx.annotation.DrawableRes
import com.cymenex.zego.coreui.component.StringSpecification

data class PermissionAlertDialog(
    @DrawableRes val icon: Int,
    val title: StringSpecification,
    val description: StringSpecification,
    val negativeButtonLabel: StringSpecification,
    val positiveButtonLabel: StringSpecification
)
