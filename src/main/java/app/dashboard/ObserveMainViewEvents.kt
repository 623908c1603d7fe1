/*
 * Collects the home view model's mainViewEvents into a DashboardTileCollector built with the
 * dashboard view model and 0, suspending while collection runs.
 */
package app.dashboard

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel

class ObserveMainViewEvents(
    private val homeViewModel: HomeViewModel,
    private val dashboardViewModel: DashboardViewModel,
) {
    suspend operator fun invoke() {
        homeViewModel.mainViewEvents.collect(DashboardTileCollector(dashboardViewModel, 0))
    }
}
