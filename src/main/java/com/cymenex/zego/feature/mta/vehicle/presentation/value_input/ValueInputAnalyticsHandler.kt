/*
 * Reports analytics for the vehicle value screen. Of the four hooks the view model's base class
 * can call, only screen initialisation sends anything; the action, state and event hooks do
 * nothing.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class ValueInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore,
) : BaseAnalyticsHandler<ValueInputState, ValueInputAction, Unit> {

    override fun logOnNewAction(action: ValueInputAction, state: ValueInputState) {
        // no-op
    }

    override fun logOnNewState(state: ValueInputState, newState: ValueInputState) {
        // no-op
    }

    override fun logOnInit(currentState: ValueInputState) {
        // Sends one screen event with two map entries: the fixed question text under screenState,
        // and the pair built from the stored product type.
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            mapOf(
                "screenState" to "How much is your vehicle worth?",
                mtaMutableStore.productType.toMTAAnalyticsEvent()
            )
        )
    }

    override fun logOnNewEvent(event: Unit, state: ValueInputState) {
        // no-op
    }
}
