/*
 * Confirms sign-out by sending the SignOut action to the view model, then hides the dialog by
 * clearing the shared flag.
 */
package com.cymenex.zego.feature.settings.presentation

import androidx.compose.runtime.MutableState

internal class SignOutConfirmAction(
    private val viewModel: SettingsViewModel,
    private val signOutDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(
            SettingsAction.SignOut
        )
        signOutDialogState.value = false
    }
}
