/*
 * Sends a magic-link email through the view model's auth client and, on success, replaces the
 * state with the email-sent screen. On failure it turns loading off and emits a generic error
 * event.
 */
package app.reauth.flow

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ShowError

import java.util.concurrent.CancellationException

internal class SendMagicLinkEmail(
    private val viewModel: ReauthenticationViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        // Cancellation is rethrown; any other exception becomes a failed result.
        val result = try {
            viewModel.authClient.sendMagicLinkViaEmail(email)
            // Runs only after the send call returns, so the email-sent state is never shown for a
            // send that threw.
            viewModel.emitState(
                viewModel.stateHandler.run { viewModel.state.value.handleEmailSentScreen() },
            )
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Covers a failed send and also a failed state emission, since both happen inside the try
        // above.
        result.onFailure {
            viewModel.emitState(
                viewModel.stateHandler.run {
                    viewModel.state.value.handleLoading(false)
                },
            )
            viewModel.emitViewEvent(
                ShowError(StringSpecification.Resource(R.string.generic_error_message)),
            )
        }
    }
}
