/*
 * Actions SignInScreen sends to SignInViewModel: new intents and error acknowledgements.
 */
package com.cymenex.zego.feature.signin

import android.content.Intent

sealed class SignInViewAction {

    data class OnNewIntent(val intent: Intent?) : SignInViewAction()

    data object ErrorAcknowledged : SignInViewAction()
}
