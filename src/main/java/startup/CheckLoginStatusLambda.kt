/*
 * Checks stored tokens at startup. For a logged-in user it handles the token state and then
 * validates the user; otherwise it only logs a trace.
 */
package startup

import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel

internal suspend fun checkLoginStatus(viewModel: StartupViewModel) {
    val isLoggedIn = viewModel.tokensProvider.isUserLoggedIn()
    if (isLoggedIn) {
        viewModel.logger.trace(viewModel.TAG, "User already logged in")
        // Because this runs before validateUserStatus, validation starts only after the token
        // state has been handled.
        viewModel.stateHandler.handleHasTokens()
        viewModel.validateUserStatus()
    } else {
        viewModel.logger.trace(viewModel.TAG, "User not logged in")
    }
}
