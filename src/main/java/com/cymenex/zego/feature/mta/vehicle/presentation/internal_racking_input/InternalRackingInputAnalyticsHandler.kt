/*
 * Records analytics for the internal racking question screen. Only initialisation sends anything:
 * a screen event tagged VEHICLE_MTA whose properties hold the question text and an entry derived
 * from the stored product type. Actions and events are typed Unit, and state changes go unlogged.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class InternalRackingInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore,
) : BaseAnalyticsHandler<InternalRackingInputState, Unit, Unit> {
    override fun logOnInit(currentState: InternalRackingInputState) {
        analyticsManager.screen(
                event = TrackingEvent.VEHICLE_MTA,
                properties = mapOf(
                        "screenState" to "Does the vehicle have internal racking?",
                        mtaMutableStore.productType.toMTAAnalyticsEvent()
                )
        )
    }

    /**
     * These bodies are empty, so the screen's actions, events and state transitions add nothing to
     * analytics beyond the initial screen event.
     */
    override fun logOnNewAction(action: Unit, currentState: InternalRackingInputState) {}

    override fun logOnNewEvent(event: Unit, currentState: InternalRackingInputState) {}

    override fun logOnNewState(oldState: InternalRackingInputState, newState: InternalRackingInputState) {}
}
