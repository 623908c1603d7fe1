/*
 * Reads the notifications permission, emits it as a view event, then queues a banner update with
 * variant 2, which falls into the reducer's notifications branch.
 */
package dashboard

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.NotificationsPermissionChecked

class NotificationsPermissionCheck(
    private val viewModel: DashboardViewModel,
) {
    suspend operator fun invoke() {
        val granted = viewModel.getPermissionsUseCase.isNotificationsPermissionEnabled()
        viewModel.emitViewEvent(NotificationsPermissionChecked(granted))
        viewModel.emitStateUpdate(PermissionBannerUpdate(viewModel, granted, 2))
    }
}
