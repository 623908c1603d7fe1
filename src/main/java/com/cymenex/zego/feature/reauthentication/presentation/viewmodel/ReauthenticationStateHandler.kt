/*
 * Builds every ReauthenticationState the view model emits, using pure functions that copy the
 * current state and change only the fields each step owns. Screen transitions reset loading and
 * both errors but keep email and isEmailEnabled, so those two are fixed once by the initial state.
 * Loading and error helpers can be chained, as the view model does when it clears the email error
 * and then turns loading on.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationState.ReauthScreen

import javax.inject.Inject

class ReauthenticationStateHandler @Inject constructor() {

    fun handleInitialState(email: String?): ReauthenticationState =
        ReauthenticationState(
            screen = ReauthScreen.CONFIRM_EMAIL,
            email = email.orEmpty(),
            isEmailEnabled = email.isNullOrBlank(),
            isLoading = false,
            emailError = StringSpecification.Null,
            submitCodeError = StringSpecification.Null
        )

    fun handleConfirmEmailScreen(currentState: ReauthenticationState): ReauthenticationState =
        currentState.copy(
            screen = ReauthScreen.CONFIRM_EMAIL,
            isLoading = false,
            emailError = StringSpecification.Null,
            submitCodeError = StringSpecification.Null
        )

    fun handleEmailSentScreen(currentState: ReauthenticationState): ReauthenticationState =
        currentState.copy(
            screen = ReauthScreen.EMAIL_SENT,
            isLoading = false,
            emailError = StringSpecification.Null,
            submitCodeError = StringSpecification.Null
        )

    fun handleEmailConfirmed(currentState: ReauthenticationState): ReauthenticationState =
        currentState.copy(
            screen = ReauthScreen.EMAIL_CONFIRMED,
            isLoading = false,
            emailError = StringSpecification.Null,
            submitCodeError = StringSpecification.Null
        )

    fun handleLoading(currentState: ReauthenticationState, isLoading: Boolean = true): ReauthenticationState =
        currentState.copy(isLoading = isLoading)

    /**
     * Each error helper also clears loading, so a caller that wants loading on must apply
     * handleLoading afterwards.
     */
    fun handleEmailError(currentState: ReauthenticationState, isError: Boolean): ReauthenticationState =
        currentState.copy(
            isLoading = false,
            emailError = if (isError) {
                StringSpecification.Resource(R.string.login_email_error)
            } else {
                StringSpecification.Null
            }
        )

    fun handleSubmitError(currentState: ReauthenticationState, isError: Boolean): ReauthenticationState =
        currentState.copy(
            isLoading = false,
            submitCodeError = if (isError) {
                StringSpecification.Resource(R.string.reauthentication_submit_code_error)
            } else {
                StringSpecification.Null
            }
        )
}
