/*
 * Turns startup view events into UI effects. The three navigation events go to the callbacks given
 * at construction, and the policy-check failure event puts an informational error dialog into the
 * shared dialog state. Compose readers of that state pick up the new dialog on recomposition. The
 * dialog's confirm button sends TryAgainPolicyCheck back to the same view model.
 */
package app.startup

import androidx.compose.runtime.MutableState
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.signin.SignInErrorModel
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewEvent
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class StartupViewEventCollector(
    private val onOnboarding: () -> Unit,
    private val onHome: () -> Unit,
    private val onSignIn: (SignInErrorModel?) -> Unit,
    private val viewModel: StartupViewModel,
    private val dialogState: MutableState<DialogModel?>,
) : FlowCollector<StartupViewEvent> {
    override suspend fun emit(value: StartupViewEvent) {
        when (value) {
            is StartupViewEvent.GoToOnboarding -> onOnboarding()
            is StartupViewEvent.GoToHome -> onHome()
            is StartupViewEvent.GoToSignIn -> onSignIn(value.error)
            // This class only ever sets dialogState and never clears it, so a repeated failure
            // event simply replaces the previous dialog model.
            StartupViewEvent.ShowPolicyCheckTryAgain -> {
                val titleSpec = StringSpecification.Resource(R.string.general_error)
                val detailSpec = StringSpecification.Resource(R.string.general_error_description)
                // The button text comes from a different module's resource class than the title
                // and message.
                val buttonSpec = StringSpecification.Resource(com.velrifen.core.R.string.tr_try_again)
                val action = TryAgainPolicyAction(viewModel)
                dialogState.value = DialogModel.InformationalDialog(
                    title = titleSpec,
                    isTitleVisible = true,
                    message = detailSpec,
                    dismissButtonText = buttonSpec,
                    isCancelable = false,
                    confirmCallback = action,
                    iconResId = R.drawable.ic_brand_warning,
                    showPositiveButton = true,
                )
            }
        }
    }
}
