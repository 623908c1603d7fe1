/*
 * Sends one screen-state analytics event, with the value "permission summary" under the onboarding
 * screen tracking event, when the screen is initialised. The state, event and action hooks are
 * empty, and all three type parameters are Unit, so nothing else is ever logged.
 */
package com.cymenex.zego.feature.onboarding.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.sendScreenState
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class GetStartedAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseAnalyticsHandler<Unit, Unit, Unit> {

    override fun logOnInit(currentState: Unit) {
        analyticsManager.sendScreenState("screenState", "permission summary", TrackingEvent.ONBOARDING_SCREEN)
    }

    override fun logOnNewState(newState: Unit, currentState: Unit) {}

    override fun logOnNewEvent(newEvent: Unit, currentState: Unit) {}

    override fun logOnNewAction(newAction: Unit, currentState: Unit) {}
}
