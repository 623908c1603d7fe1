/*
 * Click callback that forwards a GetAQuoteClick action to the view model.
 */
package com.cymenex.zego.feature.signin.login_home

class GetAQuoteClickLambda(
    private val viewModel: LoginViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.emitAction(LoginViewAction.GetAQuoteClick)
    }
}
