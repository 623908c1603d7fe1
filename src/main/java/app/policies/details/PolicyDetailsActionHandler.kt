package app.policies.details

import com.cymenex.zego.feature.policies.presentation.viewmodel.ContinuousCoverStatusChanged
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel

/**
 * Callbacks of the policy details screen, selected by [kind]:
 * 0 refreshes the policy on a lifecycle event, 1 forwards a continuous cover toggle,
 * any other value handles a refreshing state.
 */
class PolicyDetailsActionHandler(
    private val viewModel: PolicyDetailsViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each kind casts the argument its own way: kind 1 needs a Boolean and any kind other than 0
     * or 1 needs a PolicyDetailsState, or the cast throws. Kind 0 ignores the argument.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            viewModel.refreshPolicy()
            Unit
        }
        1 -> {
            viewModel.emitAction(ContinuousCoverStatusChanged(argument as Boolean))
            Unit
        }
        else -> viewModel.stateHandler.handleRefreshingPolicyDetails(argument as PolicyDetailsState)
    }
}
