/*
 * Lists the one-off events that drive the settings screen: navigation targets, a sign-out dialog
 * request and a feedback request. The two data classes carry nullable customer details through to
 * the handler.
 */
package com.cymenex.zego.feature.settings.presentation

internal sealed interface SettingsViewModelEvent {
    object ShowSignOutDialog : SettingsViewModelEvent
    data class GoToLeaderboard(val customerNumber: String?) : SettingsViewModelEvent
    object GoToFAQs : SettingsViewModelEvent
    object GoToPrivacyPolicy : SettingsViewModelEvent
    object GoToHelp : SettingsViewModelEvent
    object GoToPersonalDetails : SettingsViewModelEvent
    object GoToTermsAndConditions : SettingsViewModelEvent
    object GoToLogin : SettingsViewModelEvent
    object UserFeedback : SettingsViewModelEvent
    data class ReferAFriend(
        val customerName: String?,
        val customerEmail: String?
    ) : SettingsViewModelEvent
}
