/*
 * Callable object that sends OpenEmailProvider to the given view model.
 */
package com.cymenex.zego.feature.signin.email_sent

class OpenEmailProviderCallback(private val viewModel: MagicLinkSentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(MagicLinkSentAction.OpenEmailProvider)
    }
}
