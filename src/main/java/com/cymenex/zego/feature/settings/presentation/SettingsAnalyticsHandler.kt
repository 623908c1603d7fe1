/*
 * Turns the settings screen's lifecycle and user actions into AnalyticsManager calls. Init logs a
 * screen view, and each action logs one or two items chosen only by the action, never by the
 * current state. New view-model events and state changes log nothing.
 */
package com.cymenex.zego.feature.settings.presentation

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

internal class SettingsAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseAnalyticsHandler<SettingUiModel, SettingsAction, SettingsViewModelEvent> {
    /**
     * The when has one branch per SettingsAction subtype, so every tap maps to a fixed tracking
     * call.
     */
    override fun logOnNewAction(viewAction: SettingsAction, currentState: SettingUiModel) {
        when (viewAction) {
            SettingsAction.Leaderboard -> analyticsManager.send(TrackingEvent.LEADERBOARD_CLICKED)
            SettingsAction.PersonalDetails ->
                analyticsManager.send(TrackingEvent.PERSONAL_DETAILS_TAPPED)
            SettingsAction.TermsAndConditions ->
                analyticsManager.send(TrackingEvent.SETTINGS_TC_TAPPED)
            SettingsAction.PrivacyPolicy ->
                analyticsManager.send(TrackingEvent.SETTINGS_PRIVACY_POLICY_TAPPED)
            SettingsAction.FAQs -> analyticsManager.send(TrackingEvent.SETTINGS_FAQ_TAPPED)
            SettingsAction.UserFeedback ->
                analyticsManager.send(TrackingEvent.USER_FEEDBACK_INSTABUG)
            is SettingsAction.ContactUs ->
                analyticsManager.send(TrackingEvent.SETTINGS_CONTACTED_TAPPED)
            // This is the only action recorded as a screen view rather than a sent event.
            SettingsAction.SignOutRequest -> analyticsManager.screen(TrackingEvent.SIGN_OUT_DIALOG)
            // Sends two events in this order: the tap first, then the logged-out event.
            SettingsAction.SignOut -> {
                analyticsManager.send(TrackingEvent.SIGN_OUT_CTA_TAPPED)
                analyticsManager.send(TrackingEvent.SIGN_OUT_LOGGED_OUT)
            }
            SettingsAction.ReferAFriend ->
                analyticsManager.send(TrackingEvent.ACCOUNT_REFERRAL_BANNER_CLICK)
        }
    }

    /**
     * Intentionally empty: events produce no analytics.
     */
    override fun logOnNewEvent(event: SettingsViewModelEvent, model: SettingUiModel) {}

    /**
     * Fires once for the screen itself, separate from the per-action events.
     */
    override fun logOnInit(currentState: SettingUiModel) {
        analyticsManager.screen(TrackingEvent.SETTINGS_SETTINGS)
    }

    override fun logOnNewState(previousState: SettingUiModel, newState: SettingUiModel) {}
}
