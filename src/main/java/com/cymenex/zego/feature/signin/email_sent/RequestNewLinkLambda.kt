/*
 * Turns each email address it is called with into a RequestNewLink action emitted on the view
 * model.
 */
package com.cymenex.zego.feature.signin.email_sent

class RequestNewLinkLambda(private val viewModel: MagicLinkSentViewModel) :
    Function1<String, Unit> {

    override fun invoke(emailAddress: String) {
        viewModel.emitAction(
            MagicLinkSentAction.RequestNewLink(emailAddress)
        )
    }
}
