/*
 * Feeds the view model's view events into a collector holding the success and failure callbacks,
 * suspending while collection runs.
 */
package app.renewal

import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalEventCollector
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel

suspend fun collectViewEvents(
    viewModel: PolicyRenewalViewModel,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) {
    viewModel.viewEvents.collect(PolicyRenewalEventCollector(onSuccess, onFailure))
}
