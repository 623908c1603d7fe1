/*
 * Turns a one-argument summary callback into a no-argument action by capturing the summary it will
 * receive.
 */
package app.policies.details

import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary

class PolicySummaryAction(
    private val callback: (PolicySummary) -> Unit,
    private val summary: PolicySummary
) : () -> Unit {

    override fun invoke() {
        callback(summary)
    }
}
