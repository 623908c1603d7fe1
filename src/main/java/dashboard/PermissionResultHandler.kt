/*
 * Fetches the current permission result from the view model and runs exactly one callback:
 * onDenied with the denied result, or onGranted.
 */
package dashboard

import com.cymenex.zego.domain.permissions.PermissionResult
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel

class PermissionResultHandler(
    private val viewModel: DashboardViewModel,
    private val onDenied: (PermissionResult.Denied) -> Unit,
    private val onGranted: () -> Unit,
) {
    suspend operator fun invoke() {
        // The when covers both result kinds, so one of the two callbacks always runs.
        when (val permissionResult = viewModel.getPermissions()) {
            is PermissionResult.Denied -> onDenied(permissionResult)
            PermissionResult.Granted -> onGranted()
        }
    }
}
