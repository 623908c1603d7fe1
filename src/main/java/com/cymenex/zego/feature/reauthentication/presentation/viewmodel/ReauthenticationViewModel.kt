/*
 * Drives the reauthentication screen: UI actions arrive in handleAction, new states are built by
 * ReauthenticationStateHandler, and one-off events go out through emitViewEvent. A requested code
 * is first validated locally, then a magic link is sent through the auth client, and the
 * email-sent screen follows on success. A separate check asks the use case whether
 * reauthentication is still needed and shows the confirmed screen only when it is not.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.cymenex.zego.R
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.reauthentication.analytics.ReauthenticationAnalyticsHandler
import com.cymenex.zego.feature.reauthentication.data.IsReAuthenticationRequiredUseCase
import com.cymenex.zego.helper.isEmailValid
import com.cymenex.zego.infrastructure.session.UserProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class ReauthenticationViewModel @Inject constructor(
    private val stateHandler: ReauthenticationStateHandler,
    private val authClient: ZegoAuthClient,
    analyticsHandler: ReauthenticationAnalyticsHandler,
    private val isReAuthenticationRequired: IsReAuthenticationRequiredUseCase,
    userProvider: UserProvider,
) : BaseViewModel<ReauthenticationState, ReauthenticationAction, ReauthenticationEvent>(analyticsHandler) {

    /**
     * Starts from the signed-in user's email, which may be null, and seeds the initial state.
     */
    private var email: String? = userProvider.activeUser?.email

    override val state: ViewModelStateFlow<ReauthenticationState> =
        initState(stateHandler.handleInitialState(email))

    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: ReauthenticationAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is RequestCodeClick -> handleRequestCode(viewAction.email)
            is ResendEmailClick -> emitState(stateHandler.handleConfirmEmailScreen(state.value))
            is CheckReauthenticationStillRequired -> viewModelScope.launch {
                // When reauthentication is still required nothing is emitted, so the screen stays
                // where it is.
                if (!isReAuthenticationRequired()) {
                    emitState(stateHandler.handleEmailConfirmed(state.value))
                }
            }
            is OpenEmail -> emitViewEvent(OpenEmailProvider)
        }
    }

    private fun handleRequestCode(newEmail: String) {
        // An invalid address only sets the email error and never reaches the auth client.
        if (!newEmail.isEmailValid()) {
            emitState(stateHandler.handleEmailError(state.value, true))
            return
        }

        // Records the accepted address in this field only; state.email is left unchanged.
        email = newEmail

        val newState = stateHandler.handleEmailError(state.value, false)
        // handleEmailError(false) clears loading, so handleLoading must come after it to show the
        // spinner.
        emitState(stateHandler.handleLoading(newState))
        viewModelScope.launch {
            // The email-sent screen follows only a send that did not throw; a failure clears
            // loading and shows the generic error.
            try {
                authClient.sendMagicLinkViaEmail(newEmail)
                emitState(stateHandler.handleEmailSentScreen(state.value))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emitState(stateHandler.handleLoading(state.value, false))
                emitViewEvent(ShowError(StringSpecification.Resource(R.string.generic_error_message)))
            }
        }
    }
}
