/*
 * Sign-in screen state: empty, or the email a magic link went to.
 */
package com.cymenex.zego.feature.signin

sealed class SignInViewState {
    object VoidState : SignInViewState()
    data class Email(val email: String) : SignInViewState()
}
