/*
 * Reads the view model's current state, passes it to the location-permission check, and emits the
 * state that the check returns.
 */
package ro

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel

internal class CheckLocationPermissionLambda(
    private val viewModel: PermissionViewModel
) {
    suspend operator fun invoke() {
        val currentState = viewModel.state.value
        viewModel.emitState(
            viewModel.permissionUseCase.checkLocationPermission(currentState)
        )
    }
}
