/*
 * Sends one screen-view analytics event for the vehicle body-type question when logOnInit runs.
 * The event is tagged with the product type read from the shared MTA store at that moment.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.body_type

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class BodyTypeInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore
) : BaseAnalyticsHandler<Unit, Unit, Unit> {

    override fun logOnInit(currentState: Unit) {
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            mapOf(
                "screenState" to "What is your vehicle’s body type?",
                mtaMutableStore.productType.toMTAAnalyticsEvent()
            )
        )
    }

    /**
     * These three hooks do nothing, because the event, action and state types are all Unit and so
     * carry nothing to log.
     */
    override fun logOnNewEvent(event: Unit, currentState: Unit) {}
    override fun logOnNewAction(action: Unit, currentState: Unit) {}
    override fun logOnNewState(state: Unit, oldState: Unit) {}
}
