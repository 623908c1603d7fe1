/*
 * One-off events SignInViewModel emits for SignInScreen to navigate or show an error dialog.
 */
package com.cymenex.zego.feature.signin

sealed interface SignInViewEvent {

    data object StartOnboarding : SignInViewEvent

    data object StartHome : SignInViewEvent

    data class MagicLinkSent(val email: String) : SignInViewEvent

    data class Error(val value: SignInErrorModel) : SignInViewEvent
}
