package com.cymenex.zego.feature.onboarding.analytics

import com.google.android.gms.measurement.internal.a_2
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

/**
 * All three type parameters are Unit, so only logOnInit carries anything; the state, event and
 * action hooks are left empty.
 */
internal class GetStartedAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseAnalyticsHandler<Unit, Unit, Unit> {

    override fun logOnInit(currentState: Unit) {
        a_2.r("screenState", "permission summary", analyticsManager, TrackingEvent.ONBOARDING_SCREEN, false, 4, null)
    }

    override fun logOnNewState(newState: Unit, currentState: Unit) {}

    override fun logOnNewEvent(newEvent: Unit, currentState: Unit) {}

    override fun logOnNewAction(newAction: Unit, currentState: Unit) {}
}
