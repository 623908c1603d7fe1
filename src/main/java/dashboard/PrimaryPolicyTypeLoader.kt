package dashboard

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreResult
import com.cymenex.zego.feature.mibelor.domain.MibeLorResult

/**
 * Loads the primary policy product type and emits a state update that carries the driver score
 * result.
 */
class PrimaryPolicyTypeLoader(
    private val viewModel: DashboardViewModel,
    private val mibeLorResult: MibeLorResult,
) {
    suspend operator fun invoke() {
        // If either the stored entry or its productType is null, the error branch runs.
        val pp = viewModel.userDataStore.primaryPolicyProductType()
        val productType = pp?.productType
        if (productType != null) {
            // The queued reducer runs later on the state current at that time, pairing the score
            // result with the product type's type value.
            viewModel.emitStateUpdate {
                viewModel.stateHandler.handleMibeLorResult(this, ScoreResult(mibeLorResult, productType.type))
            }
        } else {
            // With no product type, this call emits no state update, so the score in the state is
            // left as it was, and only an error is logged.
            viewModel.logger.error(
                viewModel.TAG,
                throwable = IllegalStateException("Primary policy product type is null"),
            )
        }
    }
}
