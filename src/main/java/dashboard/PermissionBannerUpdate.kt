/*
 * A state reducer shared by the three permission checks; it picks which state-handler method
 * applies the granted flag to the state.
 */
package dashboard

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState

class PermissionBannerUpdate(
    private val viewModel: DashboardViewModel,
    private val granted: Boolean,
    private val variant: Int,
) : (DashboardViewState) -> DashboardViewState {
    /**
     * 0 is location, 1 is nearby, and any other value, 2 included, goes to notifications.
     */
    override fun invoke(state: DashboardViewState) = when (variant) {
        0 -> viewModel.stateHandler.handleLocationPermissionChanged(granted, state)
        1 -> viewModel.stateHandler.handleNearbyPermissionBanner(
            state,
            granted,
            viewModel.getPermissionsUseCase.isNearbyPermissionNeeded(),
        )
        else -> viewModel.stateHandler.handleNotificationsPermissionBanner(state, granted)
    }
}
