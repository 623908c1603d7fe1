/*
 * Holds the email login form state and handles its events. The first state is built from the email
 * saved under "email" and the native-login flag. Each event then replaces the state through
 * updateState, mostly with values from stateReducer. Submit checks the email before calling
 * authService, and the kind of the current state decides the follow-up: PasswordLess only clears
 * loading, while Password passes the credentials on to authInteractor.
 */
package com.cymenex.zego.feature.login.presentation.carousel.viewmodel

import androidx.compose.foundation.lazy.t0_2
import androidx.lifecycle.SavedStateHandle
import at.AnalyticsEvent
import at.AnalyticsTracker
import bt.Authenticator
import bt.BaseViewModel
import bt.MutableState
import bt.State
import bu.FeatureFlags
import com.google.android.gms.measurement.internal.j0
import ct.AuthService
import hz.TextFormatter
import pt.EmailInput
import vv.MagicLinkDispatcher
import xv.MagicLinkEvent
import xv.MagicLinkState
import xv.MagicLinkStateReducer
import yt.AuthInteractor

class MagicLinkViewModel(
    savedStateHandle: SavedStateHandle,
    authInteractor: AuthInteractor,
    private val analytics: AnalyticsTracker,
    private val stateReducer: MagicLinkStateReducer,
    nextDispatcher: MagicLinkDispatcher,
    featureFlags: FeatureFlags,
    private val authService: AuthService
) : BaseViewModel<MagicLinkState, MagicLinkEvent>(nextDispatcher) {

    /**
     * Kept as the Authenticator type; the only call on it is onLoggedIn, in the Password submit
     * path.
     */
    private val authInteractor: Authenticator = authInteractor

    private val viewState: MutableState<MagicLinkState>

    init {
        val encodedEmail = savedStateHandle.get<String>("email")
        val isNative = featureFlags.isNativeLoginEnabled
        val emailInput = if (encodedEmail.isNullOrBlank()) EmailInput.Empty else EmailInput.Value(encodedEmail)
        // The flag picks the builder, j0.g when it is on and j0.e when it is off, and both are
        // given the reducer defaults.
        val initialState: MagicLinkState = if (isNative) {
            j0.g(stateReducer.defaults, emailInput, isNative)
        } else {
            j0.e(stateReducer.defaults, emailInput, isNative)
        }
        viewState = MutableState(initialState)

        nextDispatcher.analytics.track(AnalyticsEvent.LOGIN_REQUEST_MAGIC_LINK)
    }

    override fun getState(): State<MagicLinkState> {
        return viewState
    }

    override fun handleEvent(event: MagicLinkEvent) {
        super.handleEvent(event)

        when (event) {
            is MagicLinkEvent.Submit -> {
                val email = event.email
                val password = event.password
                // The kind of the stored state, not anything in the event, decides which login
                // request is made.
                val currentState = viewState.value

                when (currentState) {
                    is MagicLinkState.PasswordLess -> {
                        // An address that fails the pattern only marks the state invalid and
                        // returns, before loading is set or any request goes out.
                        if (!TextFormatter.EMAIL.matcher(email).matches()) {
                            updateState(stateReducer.withInvalidEmail(viewState.value, email))
                            return
                        }
                        updateState(stateReducer.withLoading(viewState.value, true, email))
                        // Loading is set before the requests go out and is cleared by whichever
                        // callback runs, success or failure.
                        authService.checkEmail(email)
                        authService.requestEmailLogin(
                            email = email,
                            success = {
                                updateState(stateReducer.withLoading(viewState.value, false, email))
                            },
                            failure = {
                                updateState(stateReducer.withLoading(viewState.value, false, email))
                            },
                        )
                    }
                    is MagicLinkState.Password -> {
                        // The login goes ahead only when the email is non-empty and matches the pattern
                        val canSubmit = email.isNotEmpty() &&
                            TextFormatter.EMAIL.matcher(email).matches()
                        if (!canSubmit) {
                            updateState(stateReducer.withInvalidEmail(viewState.value, email))
                            return
                        }

                        updateState(stateReducer.withLoading(viewState.value, true, email))
                        authService.checkEmail(email)
                        // This request also sends the password. Success hands the credentials to
                        // authInteractor.onLoggedIn instead of clearing loading, and only failure
                        // resets it.
                        authService.requestEmailLogin(
                            email = email,
                            password = password,
                            success = { credentials ->
                                authInteractor.onLoggedIn(credentials)
                            },
                            failure = {
                                updateState(stateReducer.withLoading(viewState.value, false, email))
                            },
                        )
                    }
                }
            }

            is MagicLinkEvent.EmailChanged -> {
                val oldState = viewState.value
                val email = EmailInput.Value(event.email)
                // Each edit rebuilds the state from the reducer defaults with the new email, using
                // j0.g for PasswordLess and j0.e for Password; only isNative is carried over from
                // the old state.
                val newState = when (oldState) {
                    is MagicLinkState.PasswordLess -> { j0.g(stateReducer.defaults, email, oldState.isNative) }
                    is MagicLinkState.Password -> { j0.e(stateReducer.defaults, email, oldState.isNative) }
                }

                updateState(newState)
            }

            is MagicLinkEvent.PasswordChanged -> {
                val password = event.email

                val currentState = viewState.value
                val newState = when (currentState) {
                    is MagicLinkState.PasswordLess -> {
                        // The form counts as ready once the text has a non-whitespace character:
                        // "" or "   " gives false, while "x" gives true.
                        val newIsReady = password.isNotBlank()
                        val newPassword = t0_2.j(password)

                        // copy keeps every other field of the current state, unlike the email
                        // path, which rebuilds the whole state.
                        currentState.copy(password = newPassword, isReady = newIsReady)
                    }
                    is MagicLinkState.Password -> {
                        val newIsReady = password.isNotBlank()
                        val newPassword = t0_2.j(password)

                        currentState.copy(password = newPassword, isReady = newIsReady)
                    }
                }

                updateState(newState)
            }
        }
    }
}
