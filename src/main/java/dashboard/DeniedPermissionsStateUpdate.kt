/*
 * A state reducer that hands the current view state and one stored denied result to the state
 * handler and returns the state that comes back.
 */
package dashboard

import com.cymenex.zego.domain.permissions.PermissionResult
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState
import com.cymenex.zego.feature.dashboard.viewmodel.PermissionClick

class DeniedPermissionsStateUpdate(
    private val viewModel: DashboardViewModel,
    private val denied: PermissionResult.Denied,
) : (DashboardViewState) -> DashboardViewState {
    override fun invoke(state: DashboardViewState) =
        viewModel.stateHandler.handleDeniedPermissions(
            state,
            denied,
            { destination, handler -> viewModel.emitAction(PermissionClick(destination, handler)) },
        )
}
