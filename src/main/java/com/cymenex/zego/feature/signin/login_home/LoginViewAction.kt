/*
 * Declares the two taps the login screen sends to its view model.
 */
package com.cymenex.zego.feature.signin.login_home

sealed interface LoginViewAction {
    data object GetAQuoteClick : LoginViewAction
    data object RequestMagicLinkClick : LoginViewAction
}
