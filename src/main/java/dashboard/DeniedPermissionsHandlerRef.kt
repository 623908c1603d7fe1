/*
 * Adapts the view model into a plain function value that forwards each denied permission result to
 * its handleDeniedPermissions method.
 */
package dashboard

import com.cymenex.zego.domain.permissions.PermissionResult
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel

class DeniedPermissionsHandlerRef(
    private val viewModel: DashboardViewModel,
) : (PermissionResult.Denied) -> Unit {
    override fun invoke(value: PermissionResult.Denied) = viewModel.handleDeniedPermissions(value)
}
