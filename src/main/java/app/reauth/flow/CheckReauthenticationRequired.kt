/*
 * Moves the view model to the email-sent screen state only when it reports that reauthentication
 * is not required.
 */
package app.reauth.flow

import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel

internal class CheckReauthenticationRequired(
    private val viewModel: ReauthenticationViewModel,
) {
    suspend operator fun invoke() {
        if (!viewModel.isReAuthenticationRequired()) {
            viewModel.emitStateUpdate { emailSentScreen() }
        }
    }
}
