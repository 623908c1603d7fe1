/*
 * Drives the magic-link request screen, passing view actions and direct calls through the state
 * handler to produce new states. A valid email starts an asynchronous send through the auth
 * client, which reports success as a LinkSent event. Any other failure switches the screen to the
 * error card. The email from saved state seeds both the first state and reset.
 */
package com.cymenex.zego.feature.signin.request_link

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.helper.isEmailValid
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class RequestMagicLinkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val stateHandler: RequestMagicLinkStateHandler,
    analyticsHandler: RequestMagicLinkAnalyticsHandler,
    private val authClient: ZegoAuthClient
) : BaseViewModel<MagicLinkViewState, MagicLinkViewAction, MagicLinkEvent>(analyticsHandler) {

    /**
     * Optional prefill from the saved-state key "email"; it is null when absent.
     */
    private val initialEmail = savedStateHandle.get<String>("email")

    override val state: ViewModelStateFlow<MagicLinkViewState> =
        initState(stateHandler.handleInitialState(initialEmail))

    /**
     * This runs after state is initialized above, so the logged value is the initial state.
     */
    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: MagicLinkViewAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is ContinueButtonClick -> handleContinue(viewAction.email)
            is EmailInputChanged -> checkEmailIsNotEmpty(viewAction.email)
        }
    }

    private fun checkEmailIsNotEmpty(email: String) {
        emitStateUpdate {
            stateHandler.handleButtonState(this, email)
        }
    }

    private fun handleContinue(email: String) {
        when (state.value) {
            is EnterEmail -> handleEmail(email)
            is ShowErrorCard -> handleError(email)
        }
    }

    private fun handleEmail(email: String) {
        if (!email.isEmailValid()) {
            // An invalid email shows the inline error and returns before any loading state or
            // network call.
            return emitState(stateHandler.handleInvalidEmail(state.value, email))
        }
        // Loading is set before launching so the UI reflects the request while it runs.
        emitStateUpdate { stateHandler.handleLoading(this, true, email) }
        viewModelScope.launch {
            try {
                authClient.sendMagicLinkViaEmail(email)
                emitViewEvent(MagicLinkEvent.LinkSent(email))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleError(email)
            }
        }
    }

    private fun handleError(email: String) {
        // From EnterEmail this switches to the error card; on the card, continuing just re-emits
        // the same state.
        when (val state = state.value) {
            is EnterEmail -> emitState(ShowErrorCard(email))
            is ShowErrorCard -> emitState(state)
        }
    }

    fun handleBackToEnterEmail(email: String) {
        emitState(stateHandler.handleBackToEnterEmail(email))
    }

    fun handleHitEmail(email: String) {
        emitStateUpdate { stateHandler.handleHitEmail(this, email) }
    }

    /**
     * Restores the initial state from the saved email, discarding typed input and errors.
     */
    fun reset() {
        emitState(stateHandler.handleInitialState(initialEmail = initialEmail))
    }
}
