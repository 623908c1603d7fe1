/*
 * Turns a documents tap on a policy summary into a DocumentsClick action carrying that policy's
 * id, emitted on the given view model.
 */
package app.policies.details

import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesAction
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary

internal class PolicyDocumentsClick(private val viewModel: PoliciesViewModel) : (PolicySummary) -> Unit {
    override fun invoke(policy: PolicySummary) {
        viewModel.emitAction(PoliciesAction.DocumentsClick(policy.id))
    }
}
