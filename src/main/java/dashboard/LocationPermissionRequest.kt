/*
 * Requests the permission that matches a settings destination, then rechecks all permissions with
 * a granted callback. The destination's ordinal picks the branch: 0 for location, 1 for motion, 2
 * for background.
 */
package dashboard

import app.dashboard.DashboardClickAction
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.domain.velrifen.LocationPermissionStatus
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.ShowLocationPermissionDialog
import com.cymenex.zego.feature.permissions.ui.SettingsDestination

class LocationPermissionRequest(
    private val destination: SettingsDestination,
    private val viewModel: DashboardViewModel,
    private val handler: VelrifenHandler,
) {
    suspend operator fun invoke() {
        val action = destination
        // Any other ordinal requests nothing but still reaches the recheck below.
        val idx = action.ordinal
        when (idx) {
            0 -> {
                val ok = viewModel.requestLocationPermissionUseCase(handler)
                // A failed request is dropped without logging, and the recheck below still runs.
                if (ok.isSuccess) {
                    // getOrThrow cannot throw here, because isSuccess was checked first.
                    val status = ok.getOrThrow()
                    viewModel.logger.trace(viewModel.TAG, "Location permission granted $status")
                    // Only SettingsRequired leads to the alert dialog; every other status is only
                    // traced.
                    if (status == LocationPermissionStatus.SettingsRequired) {
                        viewModel.emitViewEvent(
                            ShowLocationPermissionDialog(
                                viewModel.getPermissionsUseCase.buildLocationPermissionAlertDialog(),
                            ),
                        )
                    }
                }
            }
            1 -> viewModel.getPermissionsUseCase.requestMotionPermission(handler)
            2 -> viewModel.getPermissionsUseCase.requestBackgroundPermission(handler)
        }
        // The denied handler keeps its default; only the granted callback is passed.
        viewModel.checkPermissions(onGranted = DashboardClickAction(viewModel, 15))
    }
}
