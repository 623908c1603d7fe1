/*
 * Computes the next magic-link screen state for each user event from the current state and the
 * typed email. Fresh EnterEmail states come from the injected provider. ShowErrorCard always
 * passes through unchanged.
 */
package com.cymenex.zego.feature.signin.request_link

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.component.textOrNull
import javax.inject.Inject

class RequestMagicLinkStateHandler @Inject constructor(
    private val provider: RequestMagicLinkStateProvider,
    private val loginConfig: LoginConfig
) {
    fun handleInitialState(initialEmail: String? = null): EnterEmail =
        provider.provideEnterEmail(email = emailSpecification(initialEmail))

    fun handleInitialState(initialEmail: StringSpecification): EnterEmail =
        provider.provideEnterEmail(email = initialEmail)

    /**
     * Picks the email to show. A non-blank value wins, otherwise a Debug config prefills the test
     * resource, otherwise Null. For example, a null email under Debug yields
     * Resource(R.string.email_test).
     */
    fun emailSpecification(email: String?): StringSpecification = when {
        !email.isNullOrBlank() -> StringSpecification.Text(email)
        loginConfig is LoginConfig.Debug -> StringSpecification.Resource(R.string.email_test)
        else -> StringSpecification.Null
    }

    fun handleBackToEnterEmail(email: String): MagicLinkViewState {
        return provider.provideEnterEmail(email = emailSpecification(email))
    }

    /**
     * The email field is rewritten only when the enabled flag flips, such as when the first
     * character is typed into an empty field. Later keystrokes keep the stored email and only
     * refresh the flag.
     */
    fun handleButtonState(currentState: MagicLinkViewState, email: String): MagicLinkViewState {
        val nextIsButtonEnabled = email.isNotBlank()
        return when (currentState) {
            is EnterEmail -> currentState.copy(
                email = if (nextIsButtonEnabled != currentState.isButtonEnabled) textOrNull(email)
                else currentState.email,
                isButtonEnabled = nextIsButtonEnabled
            )

            is ShowErrorCard -> currentState
        }
    }

    /**
     * Clears the shown error but carries the previous isError value into error.
     */
    fun handleHitEmail(currentState: MagicLinkViewState, email: String): MagicLinkViewState = when (currentState) {
        is EnterEmail -> currentState.copy(
            email = textOrNull(email),
            isError = false,
            error = currentState.isError,
            errorText = StringSpecification.Null,
        )

        is ShowErrorCard -> currentState
    }

    /**
     * Rebuilds the state through the provider, so loading resets to false and the button flag is
     * recomputed from the email.
     */
    fun handleInvalidEmail(currentState: MagicLinkViewState, email: String): MagicLinkViewState = when (currentState) {
        is EnterEmail -> provider.provideEnterEmail(
            email = textOrNull(email),
            isError = true,
            errorText = StringSpecification.Resource(R.string.login_email_error)
        )

        is ShowErrorCard -> currentState
    }

    /**
     * This also builds a fresh state, so any shown error is dropped whenever loading is toggled.
     */
    fun handleLoading(currentState: MagicLinkViewState, isLoading: Boolean, email: String): MagicLinkViewState =
        when (currentState) {
            is EnterEmail -> provider.provideEnterEmail(
                email = textOrNull(email),
                isLoading = isLoading,
                isError = false,
                errorText = StringSpecification.Null,
            )
            is ShowErrorCard -> currentState
        }
}
