/*
 * Asks the view model's permissions use case to request location permission through the given
 * handler, suspending for that call.
 */
package dashboard

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel

class LocationPermissionRequester(
    private val viewModel: DashboardViewModel,
    private val handler: VelrifenHandler
) {
    suspend fun request() {
        viewModel.getPermissionsUseCase.requestLocationPermission(handler)
    }
}
