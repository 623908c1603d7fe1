/*
 * Every user intent the settings screen can raise, each a stateless singleton object.
 * SettingsAnalyticsHandler maps each one to tracking calls.
 */
package com.cymenex.zego.feature.settings.presentation

public sealed interface SettingsAction {
    public object Leaderboard : SettingsAction

    public object PersonalDetails : SettingsAction

    public object TermsAndConditions : SettingsAction

    public object PrivacyPolicy : SettingsAction

    public object FAQs : SettingsAction

    public object UserFeedback : SettingsAction

    public object ContactUs : SettingsAction

    /**
     * Logged as a screen view, not as an event. SignOut is a separate action.
     */
    public object SignOutRequest : SettingsAction

    public object SignOut : SettingsAction

    public object ReferAFriend : SettingsAction
}
