/*
 * Requests motion permission through the handler, starting from the view model's current state. It
 * emits the state that the use case returns and finishes onboarding only when that state is a
 * motion-permission model.
 */
package ro

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionUiModel
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel

internal class RequestMotionPermissionLambda(
    private val viewModel: PermissionViewModel,
    private val activity: VelrifenHandler
) {
    suspend operator fun invoke() {
        val currentState = viewModel.state.value
        val newState = viewModel.permissionUseCase.requestMotionPermission(activity, currentState)
        viewModel.emitState(newState)
        // The state is emitted before this check, so observers receive the new state even when
        // onboarding finishes right after.
        if (newState is PermissionUiModel.MotionPermissionUiModel) {
            viewModel.finishOnboardingFlow()
        }
    }
}
