/*
 * Turns sign-in view events into UI effects. A sent magic link navigates to its screen, and start
 * events call the home or onboarding callbacks. For errors, errorState is set to the result of
 * handleUiError, so whoever reads that state sees the new dialog model.
 */
package com.cymenex.zego.feature.signin

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.cymenex.zego.coreui.component.DialogModel
import kotlinx.coroutines.flow.FlowCollector
import navigation.popUpToSignInHome

internal class SignInEventCollector(
    private val navController: NavHostController,
    private val viewModel: SignInViewModel,
    private val onUiError: (SignInErrorModel) -> Unit,
    private val onStartHome: () -> Unit,
    private val onStartOnboarding: () -> Unit,
    private val errorState: MutableState<DialogModel?>
) : FlowCollector<SignInViewEvent> {

    override suspend fun emit(value: SignInViewEvent) {
        when (value) {
            is SignInViewEvent.MagicLinkSent -> {
                // The email carried by MagicLinkSent is not passed on; only the route and
                // popUpToSignInHome options are used.
                navController.navigate("magic_link_sent", popUpToSignInHome)
            }
            is SignInViewEvent.Error -> errorState.value = handleUiError(viewModel, value.value, onUiError)
            SignInViewEvent.StartHome -> onStartHome()
            SignInViewEvent.StartOnboarding -> onStartOnboarding()
        }
    }
}
