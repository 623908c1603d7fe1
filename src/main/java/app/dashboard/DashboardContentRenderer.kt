/*
 * Picks one dashboard composable from a fixed kind. Kind 0 draws the score gauge, and any other
 * value draws the tracking content, both bound to the same view model.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.dashboard.ui.DashboardScoreGauge
import com.cymenex.zego.feature.dashboard.ui.TrackingContent
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel

internal class DashboardContentRenderer(
    private val viewModel: DashboardViewModel,
    private val kind: Int,
) {
    @Composable
    public fun render() {
        when (kind) {
            0 -> DashboardScoreGauge(viewModel)
            else -> TrackingContent(viewModel)
        }
    }
}
