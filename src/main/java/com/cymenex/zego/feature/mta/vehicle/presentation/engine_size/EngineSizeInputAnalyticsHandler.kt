/*
 * Reports analytics for the engine-size screen. Only the init hook sends anything: a screen event
 * tagged with the vehicle MTA event, a fixed screen-state label and the product type from the
 * shared MTA store. The state, action and event hooks do nothing.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class EngineSizeInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore,
) : BaseAnalyticsHandler<EngineSizeInputState, EngineSizeInputAction, Unit> {

    override fun logOnNewState(newState: EngineSizeInputState, oldState: EngineSizeInputState) {
        // Not used.
    }

    override fun logOnNewAction(
        action: EngineSizeInputAction,
        currentState: EngineSizeInputState
    ) {
        // Not used.
    }

    override fun logOnNewEvent(event: Unit, currentState: EngineSizeInputState) {
        // Not used.
    }

    /**
     * The view model's init block calls this once. The current state is ignored, and the store's
     * product type is read at that moment.
     */
    override fun logOnInit(currentState: EngineSizeInputState) {
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            properties = mapOf(
                "screenState" to "What is your vehicle’s engine size?",
                mtaMutableStore.productType.toMTAAnalyticsEvent(),
            )
        )
    }
}
