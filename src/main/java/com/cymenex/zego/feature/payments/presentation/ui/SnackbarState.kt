/*
 * Says whether the payments snackbar is hidden or showing a message.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import com.cymenex.zego.coreui.component.StringSpecification

sealed interface SnackbarState {
    object Hidden : SnackbarState

    data class Visible(val message: StringSpecification) : SnackbarState
}
