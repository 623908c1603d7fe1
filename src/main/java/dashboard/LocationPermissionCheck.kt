/*
 * Reads the location permission and queues a PermissionBannerUpdate whose variant 0 routes it to
 * the location-permission state handler.
 */
package dashboard

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel

class LocationPermissionCheck(
    private val viewModel: DashboardViewModel,
) {
    suspend operator fun invoke() {
        val granted = viewModel.getPermissionsUseCase.isLocationPermissionEnabled()
        viewModel.emitStateUpdate(PermissionBannerUpdate(viewModel, granted, 0))
    }
}
