/*
 * Sends one screen-view analytics event for the vehicle gross weight question when the weight view
 * model is created; state, event and action changes log nothing.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.weight_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class WeightInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore
) : BaseAnalyticsHandler<Unit, Unit, Unit> {

    override fun logOnNewState(currentState: Unit, previousState: Unit) {}

    override fun logOnNewEvent(currentState: Unit, event: Unit) {}

    override fun logOnNewAction(currentState: Unit, action: Unit) {}

    /**
     * Tags the VEHICLE_MTA screen event with the question text plus the product type from the
     * shared MTA store, converted by toMTAAnalyticsEvent.
     */
    override fun logOnInit(currentState: Unit) {
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            mapOf(
                "screenState" to "What is this vehicle gross weight?",
                mtaMutableStore.productType.toMTAAnalyticsEvent()
            )
        )
    }
}
