/*
 * Turns a renew tap on a policy summary into a RenewClick action carrying both the policy's id and
 * its product type, emitted on the given view model.
 */
package app.policies.details

import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesAction
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary

internal class PolicyRenewClick(private val viewModel: PoliciesViewModel) : (PolicySummary) -> Unit {
    override fun invoke(policy: PolicySummary) {
        viewModel.emitAction(PoliciesAction.RenewClick(policy.id, policy.productType))
    }
}
