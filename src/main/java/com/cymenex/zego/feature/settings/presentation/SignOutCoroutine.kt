/*
 * Runs the sign-out steps in a fixed order: a state update, the sign-out call, ending the chat, a
 * second state update, then navigation to login.
 */
package com.cymenex.zego.feature.settings.presentation

import app.settings2.SettingsDispatchLambda

internal class SignOutCoroutine(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        viewModel.emitStateUpdate(SettingsDispatchLambda(viewModel, 1))
        viewModel.signOut.invoke()
        viewModel.chatManager.endChat()
        viewModel.emitStateUpdate(SettingsDispatchLambda(viewModel, 2))
        viewModel.emitViewEvent(SettingsViewModelEvent.GoToLogin)
    }
}
