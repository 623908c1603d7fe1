/*
 * Click callback that forwards a RequestMagicLinkClick action to the view model.
 */
package com.cymenex.zego.feature.signin.login_home

class RequestMagicLinkClickLambda(
    private val viewModel: LoginViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(LoginViewAction.RequestMagicLinkClick)
    }
}
