/*
 * Maps an integer action id to one of two fragment calls.
 */
package app.dashboard

import com.cymenex.zego.feature.dashboard.ui.DashboardFragment

class DashboardFragmentAction(
    private val dashboardFragment: DashboardFragment,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
      // Only 0 requests permission, and any other id dismisses the error.
      when (actionId) {
        0 -> dashboardFragment.requestNotificationsPermission()
        else -> dashboardFragment.dismissError()
      }
    }
}
