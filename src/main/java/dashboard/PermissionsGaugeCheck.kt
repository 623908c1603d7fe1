/*
 * Decides which of two callbacks to run by comparing the permission result with the current score
 * state.
 */
package dashboard

import com.cymenex.zego.domain.permissions.PermissionResult
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreState

class PermissionsGaugeCheck(
    private val viewModel: DashboardViewModel,
    private val onGaugeInactive: () -> Unit,
    private val onGaugeActive: () -> Unit,
) {
    suspend operator fun invoke() {
        // The flag is true when the gauge does not match the permissions: denied while not
        // InactiveGauge, or granted while still InactiveGauge. For example, Granted with
        // InactiveGauge gives true and runs onGaugeInactive.
        val gaugeInactive = when (viewModel.getPermissions()) {
            is PermissionResult.Denied -> viewModel.state.value.scoreState !is ScoreState.InactiveGauge
            is PermissionResult.Granted -> viewModel.state.value.scoreState is ScoreState.InactiveGauge
        }
        if (gaugeInactive) {
            onGaugeInactive()
        } else {
            onGaugeActive()
        }
    }
}
