/*
 * Turns each loading URL into an OnUrlLoading action sent to the renewal view model.
 */
package com.cymenex.zego.feature.policies.presentation.renew

class UrlLoadingActionEmitter(private val viewModel: PolicyRenewalViewModel) :
    (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.emitAction(PolicyRenewalAction.OnUrlLoading(url))
    }
}
