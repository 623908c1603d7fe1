/*
 * Confirms the location-permission request with the given handler and the view model's current
 * state. It then emits the state that the use case returns in place of the current one.
 */
package ro

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel

internal class ConfirmLocationPermissionLambda(
    private val viewModel: PermissionViewModel,
    private val activity: VelrifenHandler
) {
    suspend operator fun invoke() {
        val currentState = viewModel.state.value
        viewModel.emitState(
            viewModel.permissionUseCase.confirmRequestLocationPermission(activity, currentState)
        )
    }
}
