/*
 * Sends a single screen-view analytics event when the calverel input screen starts, and records
 * nothing for later states, actions or events.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.toMTAAnalyticsEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import javax.inject.Inject

class CalverelInputAnalyticsHandler @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val mtaMutableStore: MtaMutableStore,
) : BaseAnalyticsHandler<CalverelInputViewState, CalverelInputAction, Unit> {

    override fun logOnInit(currentState: CalverelInputViewState) {
        // The properties map joins a fixed screenState label with the pair that
        // toMTAAnalyticsEvent returns for the product type, which is read from the shared MTA
        // store at call time.
        analyticsManager.screen(
            TrackingEvent.VEHICLE_MTA,
            mapOf(
                "screenState" to "Do you have a forward facing dash cam installed?",
                mtaMutableStore.productType.toMTAAnalyticsEvent(),
            ),
        )
    }

    /**
     * Left empty, so answer changes are not tracked here.
     */
    override fun logOnNewState(state: CalverelInputViewState, newState: CalverelInputViewState) {
        // N/A
    }

    override fun logOnNewAction(action: CalverelInputAction, state: CalverelInputViewState) {
        // N/A
    }

    override fun logOnNewEvent(event: Unit, state: CalverelInputViewState) {
        // N/A
    }
}
