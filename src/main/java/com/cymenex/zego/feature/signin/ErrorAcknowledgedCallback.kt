/*
 * Wraps a no-argument callback that sends ErrorAcknowledged to the view model.
 */
package com.cymenex.zego.feature.signin

internal class ErrorAcknowledgedCallback(private val viewModel: SignInViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(SignInViewAction.ErrorAcknowledged)
    }
}
