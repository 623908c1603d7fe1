package dashboard

import app.dashboard.DashboardTileCollector
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel

/**
 *  Fetches the latest driver score and collects it into the dashboard.
 */
class MibeLorFetch(
    private val viewModel: DashboardViewModel,
) {
    suspend operator fun invoke() {
        // Suspends until the flow ends. Each emitted value goes to `DashboardTileCollector`.
        viewModel.fetchMibeLorUseCase().collect(
            DashboardTileCollector(viewModel, 1),
        )
    }
}
