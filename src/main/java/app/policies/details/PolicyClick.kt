/*
 * Turns a tap on a policy summary into a PolicyClick action carrying that policy's id, emitted on
 * the given view model.
 */
package app.policies.details

import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesAction
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary

internal class PolicyClick(private val viewModel: PoliciesViewModel) : (PolicySummary) -> Unit {
    override fun invoke(item: PolicySummary) {
        viewModel.emitAction(PoliciesAction.PolicyClick(item.id))
    }
}
