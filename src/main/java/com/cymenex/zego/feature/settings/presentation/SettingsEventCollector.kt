/*
 * Routes each settings view-model event to a navigation callback supplied by the caller, to the
 * feedback controller, or to the shared sign-out dialog flag. It acts as a flow collector, so
 * events are handled one at a time in the order the flow delivers them. Every event type in the
 * sealed interface has its own branch.
 */
package com.cymenex.zego.feature.settings.presentation

import androidx.compose.runtime.MutableState

import com.cymenex.zego.feature.feedback.FeedbackController

import kotlinx.coroutines.flow.FlowCollector

internal class SettingsEventCollector(
    private val onFaqs: () -> Unit,
    private val onHelp: () -> Unit,
    private val onLeaderboard: (String?) -> Unit,
    private val onLogin: () -> Unit,
    private val onPersonalDetails: () -> Unit,
    private val onPrivacyPolicy: () -> Unit,
    private val onTermsAndConditions: () -> Unit,
    private val onReferAFriend: (customerName: String?, customerEmail: String?) -> Unit,
    private val feedbackController: FeedbackController,
    private val signOutDialogState: MutableState<Boolean>
) : FlowCollector<SettingsViewModelEvent> {
    override suspend fun emit(value: SettingsViewModelEvent) {
        when (value) {
            SettingsViewModelEvent.GoToFAQs -> onFaqs()
            SettingsViewModelEvent.GoToHelp -> onHelp()
            is SettingsViewModelEvent.GoToLeaderboard -> onLeaderboard(value.customerNumber)
            SettingsViewModelEvent.GoToLogin -> onLogin()
            SettingsViewModelEvent.GoToPersonalDetails -> onPersonalDetails()
            SettingsViewModelEvent.GoToPrivacyPolicy -> onPrivacyPolicy()
            SettingsViewModelEvent.GoToTermsAndConditions -> onTermsAndConditions()
            is SettingsViewModelEvent.ReferAFriend -> onReferAFriend(
                value.customerName,
                value.customerEmail
            )
            // This only opens the dialog. SignOutConfirmAction clears the same flag after it
            // dispatches the sign-out.
            SettingsViewModelEvent.ShowSignOutDialog -> signOutDialogState.value = true
            SettingsViewModelEvent.UserFeedback -> feedbackController.requestFeedback()
        }
    }
}
