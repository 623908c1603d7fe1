/*
 * Forwards one click on the confirm-email banner to two view models as two separate actions.
 */
package app.dashboard

import com.cymenex.zego.feature.dashboard.viewmodel.ConfirmEmailBannerClick
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewAction
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel

class ConfirmEmailBannerClickAction(
    private val dashboardViewModel: DashboardViewModel,
    private val homeViewModel: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
      // The dashboard view model gets its action first, then the home view model.
      dashboardViewModel.emitAction(ConfirmEmailBannerClick)
      homeViewModel.emitAction(HomeViewAction.DashboardConfirmEmailBannerClick)
    }
}
