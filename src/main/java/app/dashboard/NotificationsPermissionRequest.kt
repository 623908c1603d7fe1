package app.dashboard

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment

import kotlinx.coroutines.CoroutineScope

internal class NotificationsPermissionRequest(
    private val fragment: DashboardFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. requireActivity throws when detached; the cast throws unless
     * the activity implements VelrifenHandler.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.requestNotificationsPermission(
            fragment.requireActivity() as VelrifenHandler,
        )
    }
}
