/*
 * Collects the view model's viewEvents with a StartupViewEventCollector built from the given
 * callbacks and dialog state. The call suspends until that flow completes or the calling coroutine
 * is cancelled.
 */
package app.startup

import androidx.compose.runtime.MutableState
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.feature.signin.SignInErrorModel
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel

internal suspend fun collectViewEvents(
    viewModel: StartupViewModel,
    onOnboarding: () -> Unit,
    onHome: () -> Unit,
    onSignIn: (SignInErrorModel?) -> Unit,
    dialogState: MutableState<DialogModel?>,
) {
    viewModel.viewEvents.collect(
        StartupViewEventCollector(
            onOnboarding = onOnboarding,
            onHome = onHome,
            onSignIn = onSignIn,
            viewModel = viewModel,
            dialogState = dialogState,
        )
    )
}
