/*
 * Sends analytics for the automatic-or-manual question screen. When the view model initialises, it
 * reports one screen view carrying the question text and the store's product type. Actions, events
 * and state changes are accepted but log nothing.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class LanlaRixAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore
) : BaseAnalyticsHandler<LanlaRixViewState, LanlaRixAction, Unit> {
    override fun logOnInit(currentState: LanlaRixViewState) {
        // The view model's init block calls this with the initial state, which is not read here.
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            mapOf(
                "screenState" to "Is your vehicle automatic or manual?",
                mtaMutableStore.productType.toMTAAnalyticsEvent()
            )
        )
    }

    override fun logOnNewAction(action: LanlaRixAction, currentState: LanlaRixViewState) {}

    override fun logOnNewEvent(event: Unit, currentState: LanlaRixViewState) {}

    override fun logOnNewState(newState: LanlaRixViewState, currentState: LanlaRixViewState) {}
}
