/*
 * Declares the one-off events the login view model emits: open the sign-in sheet, or go to the
 * quote flow.
 */
package com.cymenex.zego.feature.signin.login_home

sealed interface LoginViewEvent {
    data object OpenLoginDialog : LoginViewEvent
    data object NavigateToQuote : LoginViewEvent
}
