/*
 * Reads the nearby permission, emits the result as a one-off view event, then queues a banner
 * update with variant 1, which selects the nearby branch.
 */
package dashboard

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.NearbyPermissionChecked

class NearbyPermissionCheck(
    private val viewModel: DashboardViewModel,
) {
    suspend operator fun invoke() {
        val granted = viewModel.getPermissionsUseCase.isNearbyPermissionEnabled()
        viewModel.emitViewEvent(NearbyPermissionChecked(granted))
        viewModel.emitStateUpdate(PermissionBannerUpdate(viewModel, granted, 1))
    }
}
