/*
 * Holds sign-in screen state and turns view actions and sign-in outcomes into one-off view events.
 * Actions go through handleAction, which calls the base handler first and then reacts to a new
 * intent or an acknowledged error. onLoginSuccess and onMagicLinkSuccess are public entry points
 * that emit events directly, without going through actions.
 */
package com.cymenex.zego.feature.signin

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.cymenex.zego.auth.TokensProvider
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.data.UserDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val signInAnalyticsHandler: SignInAnalyticsHandler,
    private val userDataStore: UserDataStore,
    private val tokensProvider: TokensProvider
) : BaseViewModel<SignInViewState, SignInViewAction, SignInViewEvent>() {

    /**
     * Starts as VoidState; in this class only onMagicLinkSuccess replaces it, with an Email state.
     */
    override val state: ViewModelStateFlow<SignInViewState> =
        initState(SignInViewState.VoidState)

    override fun handleAction(viewAction: SignInViewAction) {
        // The base handler is called before the when, so it receives every action, including any
        // this override ignores.
        super.handleAction(viewAction)
        when (viewAction) {
            is SignInViewAction.OnNewIntent -> handleNewIntent(viewAction.intent)
            SignInViewAction.ErrorAcknowledged -> {
                // The lookup runs in viewModelScope, so it stops when the view model is cleared.
                viewModelScope.launch {
                    val expiredCredentials = tokensProvider.getCredentials()
                    // Credentials are still stored after the error: go back to home.
                    if (
                        expiredCredentials != null
                    ) {
                        // When no credentials are found, no event is emitted and no analytics call
                        // is made.
                        signInAnalyticsHandler.trackReauthenticationFailed()
                        emitViewEvent(SignInViewEvent.StartHome)
                    }
                }
            }
        }
    }

    private fun handleNewIntent(intent: Intent?) {
        // A null intent, missing extras or no sign_in_error entry all give null, and then no event
        // is emitted.
        val errorModel = intent?.extras?.getParcelable<SignInErrorModel>("sign_in_error")
        if (errorModel != null) {
            emitViewEvent(SignInViewEvent.Error(errorModel))
        }
    }

    fun onLoginSuccess() {
        // Example: if features() is null or onboarding is empty, the result is true and StartHome;
        // a non-empty onboarding value gives StartOnboarding.
        when (userDataStore.features()?.onboarding.isNullOrEmpty()) {
            true -> emitViewEvent(SignInViewEvent.StartHome)
            else -> emitViewEvent(SignInViewEvent.StartOnboarding)
        }
    }

    fun onMagicLinkSuccess(email: String) {
        // The navigation event is emitted before the state update that records the email.
        emitViewEvent(SignInViewEvent.MagicLinkSent(email))
        emitState(SignInViewState.Email(email))
    }
}
