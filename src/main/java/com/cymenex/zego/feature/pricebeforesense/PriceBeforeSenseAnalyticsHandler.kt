/*
 * Sends analytics for the price-before-sense screen: a screen-state event on init, and a tap event
 * when renew is clicked, both tagged renewal_quote.
 */
package com.cymenex.zego.feature.pricebeforesense

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.sendScreenState
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class PriceBeforeSenseAnalyticsHandler @Inject constructor(private val analyticsManager: AnalyticsManager) :
    BaseAnalyticsHandler<PriceBeforeSenseViewState, PriceBeforeSenseAction, PriceBeforeSenseEvent> {
    /**
     * currentState is ignored, so the same event is sent for every state.
     */
    override fun logOnInit(currentState: PriceBeforeSenseViewState) {
        analyticsManager.sendScreenState("screenState", "renewal_quote", TrackingEvent.RENEWAL_SCREEN)
    }

    /**
     * State changes and events are not tracked.
     */
    override fun logOnNewState(currentState: PriceBeforeSenseViewState, newState: PriceBeforeSenseViewState) {
    }

    override fun logOnNewEvent(event: PriceBeforeSenseEvent, state: PriceBeforeSenseViewState) {
    }

    override fun logOnNewAction(viewAction: PriceBeforeSenseAction, currentState: PriceBeforeSenseViewState) {
        // The equality check works because RenewNowClicked is an object, and no other action sends
        // anything.
        if (viewAction == PriceBeforeSenseAction.RenewNowClicked) {
            analyticsManager.send(TrackingEvent.POLICIES_RENEW_POLICY_TAPPED, mapOf("screenState" to "renewal_quote"))
        }
    }
}
