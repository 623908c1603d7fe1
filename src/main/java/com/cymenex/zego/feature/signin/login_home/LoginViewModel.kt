/*
 * Maps login taps to view events. Each action passes to the base handler first and then becomes an
 * event that opens the sheet or navigates. The state is only a default LoginViewState.
 */
package com.cymenex.zego.feature.signin.login_home

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    analyticsHandler: LoginAnalyticsHandler
) : BaseViewModel<LoginViewState, LoginViewAction, LoginViewEvent>(analyticsHandler) {

    override val state: ViewModelStateFlow<LoginViewState> = initState(LoginViewState())

    init {
        // Runs once per view model instance, so configuration changes that keep the view model do
        // not resend the landing-screen event.
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: LoginViewAction) {
        super.handleAction(viewAction)
        // There is no else branch, so a new action subtype needs a case here.
        when (viewAction) {
            is LoginViewAction.RequestMagicLinkClick -> emitViewEvent(LoginViewEvent.OpenLoginDialog)
            LoginViewAction.GetAQuoteClick -> emitViewEvent(LoginViewEvent.NavigateToQuote)
        }
    }
}
