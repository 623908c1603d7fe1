/*
 * Passes each received Intent, null included, to the view model as an OnNewIntent action.
 */
package com.cymenex.zego.feature.signin

import android.content.Intent

internal class OnNewIntentCallback(private val viewModel: SignInViewModel) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        viewModel.emitAction(SignInViewAction.OnNewIntent(intent))
    }
}
