/*
 * Sends a screen-view analytics call for the vehicle ownership question when the screen
 * initialises, tagged with the product type held in the shared MTA store.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class OwnershipInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore
) : BaseAnalyticsHandler<OwnershipInputState, OwnershipInputAction, Unit> {
    override fun logOnInit(currentState: OwnershipInputState) {
        // The map holds a fixed screen label plus the pair that toMTAAnalyticsEvent builds from
        // the product type, read from the store at call time.
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            mapOf(
                "screenState" to "Who owns the vehicle?",
                mtaMutableStore.productType.toMTAAnalyticsEvent()
            )
        )
    }

    /**
     * State changes, events and actions send no tracking calls.
     */
    override fun logOnNewState(newState: OwnershipInputState, oldState: OwnershipInputState) {}

    override fun logOnNewEvent(event: Unit, state: OwnershipInputState) {}

    override fun logOnNewAction(action: OwnershipInputAction, state: OwnershipInputState) {}
}
