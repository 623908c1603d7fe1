/*
 * Maps the lifecycle and actions of the magic-link-sent screen to AnalyticsManager calls. The
 * state type is Unit, so no state is read, and events and state changes are not tracked.
 */
package com.cymenex.zego.feature.signin.email_sent

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.sendWithProperty
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class MagicLinkSentAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseAnalyticsHandler<Unit, MagicLinkSentAction, MagicLinkSentEvent> {

    override fun logOnInit(currentState: Unit) =
        analyticsManager.sendWithProperty(TrackingEvent.ONBOARDING_SCREEN, "screenState", "email link sent")

    override fun logOnNewAction(viewAction: MagicLinkSentAction, currentState: Unit) {
        when (viewAction) {
            is MagicLinkSentAction.RequestNewLink -> {
                // The email in RequestNewLink is not included in the tracking event.
                analyticsManager.send(TrackingEvent.REQUEST_NEW_LINK_TAPPED)
            }
            MagicLinkSentAction.OpenEmailProvider -> {
                analyticsManager.send(TrackingEvent.OPEN_EMAIL_PROVIDER_TAPPED)
            }
        }
    }

    /**
     * Events and state changes send nothing.
     */
    override fun logOnNewEvent(event: MagicLinkSentEvent, currentState: Unit) {}

    override fun logOnNewState(previousState: Unit, currentState: Unit) {}
}
