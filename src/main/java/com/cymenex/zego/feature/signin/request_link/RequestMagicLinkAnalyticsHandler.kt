/*
 * Maps magic-link screen callbacks to analytics. It logs a screen view on init, a tap event for
 * Continue, a success event when the link is sent, and a failure screen view on an error card.
 * Each hook gets the current state so it can filter.
 */
package com.cymenex.zego.feature.signin.request_link

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class RequestMagicLinkAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseAnalyticsHandler<MagicLinkViewState, MagicLinkViewAction, MagicLinkEvent> {

    override fun logOnInit(currentState: MagicLinkViewState) {
        analyticsManager.screen(TrackingEvent.LOGIN_REQUEST_MAGIC_LINK)
    }
    override fun logOnNewAction(viewAction: MagicLinkViewAction, currentState: MagicLinkViewState) {
        // Continue is tracked only while the state is EnterEmail, so a click in any other state
        // logs nothing. Other actions are not logged.
        when (viewAction) {
            is ContinueButtonClick -> if (currentState is EnterEmail) analyticsManager.send(TrackingEvent.SEND_MAGIC_LINK_TAPPED)
            else -> {}
        }
    }

    override fun logOnNewEvent(viewEvent: MagicLinkEvent, currentState: MagicLinkViewState) {
        // LinkSent is the only event this handler logs.
        when (viewEvent) {
            is MagicLinkEvent.LinkSent -> analyticsManager.send(TrackingEvent.REQUEST_MAGIC_LINK_SUCCESSFUL)
        }
    }

    override fun logOnNewState(state: MagicLinkViewState, oldState: MagicLinkViewState) {
        // oldState is not checked, so every new state that is a ShowErrorCard logs the failure
        // screen again.
        when (state) {
            is ShowErrorCard -> analyticsManager.screen(
                TrackingEvent.ONBOARDING_SCREEN,
                mapOf("screenState" to "request magic link failed"),
            )
            else -> Unit
        }
    }
}
