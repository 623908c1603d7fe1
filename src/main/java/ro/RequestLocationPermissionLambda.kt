/*
 * Requests location permission through the handler, starting from the view model's current state,
 * and emits the returned state. Unlike the background and motion steps, it never finishes
 * onboarding.
 */
package ro

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel

internal class RequestLocationPermissionLambda(
    private val viewModel: PermissionViewModel,
    private val activity: VelrifenHandler
) {
    suspend operator fun invoke() {
        val currentState = viewModel.state.value
        viewModel.emitState(
            viewModel.permissionUseCase.requestLocationPermission(activity, currentState)
        )
    }
}
