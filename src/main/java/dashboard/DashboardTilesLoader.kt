/*
 * Collects the view model's dashboard tiles into a DashboardTileCollector, suspending while
 * collection runs.
 */
package dashboard

import app.dashboard.DashboardTileCollector
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel

class DashboardTilesLoader(
    private val viewModel: DashboardViewModel
) {
    suspend fun load() {
        viewModel.fetchDashboardTiles().collect(DashboardTileCollector(viewModel, 2))
    }
}
