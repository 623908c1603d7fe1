package app.policies.details

import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary

/**
 * Binds one summary, so each row's callback fires for its own policy.
 */
class PolicySummaryCallback(private val callback: (PolicySummary) -> Unit, private val summary: PolicySummary) : (PolicySummary) -> Unit {

    // The passed summary is ignored; the callback always receives the captured one.
    override fun invoke(received: PolicySummary) {
        callback(summary)
    }
}
