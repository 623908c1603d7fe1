package app.dashboard

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardPermissionsChanged
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.WindowFocusChanged
import com.cymenex.zego.feature.home.presentation.viewmodel.PermissionsChanged
import com.cymenex.zego.feature.mibelor.domain.MibeLorResult
import kotlinx.coroutines.flow.FlowCollector
import com.cymenex.zego.feature.home.presentation.viewmodel.WindowFocusChanged as HomeWindowFocusChanged

/**
 * Collects the dashboard's flows into the view model; kind picks the flow: 0 the home screen's main
 * events, 1 the driver score results, 2 the insight tiles.
 */
class DashboardTileCollector(
    private val viewModel: DashboardViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Home events the dashboard reacts to become its own actions; the rest are not for it.
            0 -> when (value) {
                PermissionsChanged -> viewModel.emitAction(DashboardPermissionsChanged)
                HomeWindowFocusChanged -> viewModel.emitAction(WindowFocusChanged)
                else -> Unit
            }
            1 -> viewModel.handleScoreResult(value as MibeLorResult)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val tiles = value as List<DashboardTile>
                viewModel.emitStateUpdate { viewModel.stateHandler.handleDashboardTiles(this, tiles) }
            }
        }
    }
}
