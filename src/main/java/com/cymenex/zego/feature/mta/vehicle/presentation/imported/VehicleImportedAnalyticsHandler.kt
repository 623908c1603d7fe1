/*
 * Sends one screen-tracking event when the imported-vehicle question screen opens. The event
 * carries the question text and the product type read from the shared store. State changes, user
 * actions and one-off events are accepted through the base handler contract but record nothing.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class VehicleImportedAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore,
) : BaseAnalyticsHandler<VehicleImportedInputViewState, VehicleImportedInputAction, Unit> {
    /**
     * Called from the view model's init block, so the screen event is sent once per view model,
     * not once per recomposition.
     */
    override fun logOnInit(currentState: VehicleImportedInputViewState) {
        analyticsManager.screen(
            event = TrackingEvent.VEHICLE_MTA,
            properties = mapOf(
                "screenState" to "Has your vehicle been imported?",
                mtaMutableStore.productType.toMTAAnalyticsEvent(),
            ),
        )
    }

    override fun logOnNewState(
        currentState: VehicleImportedInputViewState,
        newState: VehicleImportedInputViewState,
    ) {
    }

    override fun logOnNewAction(
        action: VehicleImportedInputAction,
        state: VehicleImportedInputViewState,
    ) {
    }

    override fun logOnNewEvent(event: Unit, state: VehicleImportedInputViewState) {}
}
