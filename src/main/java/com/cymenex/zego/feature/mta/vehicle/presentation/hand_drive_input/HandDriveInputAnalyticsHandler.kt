/*
 * Sends one screen-view analytics event when logOnInit is called. The event is tagged with the
 * vehicle MTA event and the product type read from the shared MTA store. The other hooks log
 * nothing.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class HandDriveInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore
) : BaseAnalyticsHandler<HandDriveInputState, HandDriveInputAction, Unit> {
    override fun logOnInit(currentState: HandDriveInputState) {
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            mapOf(
                "screenState" to "Is your vehicle right hand or left hand drive?",
                mtaMutableStore.productType.toMTAAnalyticsEvent()
            )
        )
    }

    /**
     * New events, states and actions are ignored here, so picking a side sends no event from this
     * handler.
     */
    override fun logOnNewEvent(event: Unit, state: HandDriveInputState) {}
    override fun logOnNewState(oldState: HandDriveInputState, newState: HandDriveInputState) {}
    override fun logOnNewAction(action: HandDriveInputAction, state: HandDriveInputState) {}
}
