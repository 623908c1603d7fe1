/*
 * Immutable UI state for reauthentication: the screen moves through CONFIRM_EMAIL, EMAIL_SENT and
 * EMAIL_CONFIRMED, and each error is StringSpecification.Null when none shows.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

import com.cymenex.zego.coreui.component.StringSpecification

data class ReauthenticationState(
    val screen: ReauthScreen,
    val email: String,
    val isEmailEnabled: Boolean,
    val isLoading: Boolean,
    val emailError: StringSpecification,
    val submitCodeError: StringSpecification,
) {
    enum class ReauthScreen {
        CONFIRM_EMAIL, EMAIL_SENT, EMAIL_CONFIRMED
    }
}
